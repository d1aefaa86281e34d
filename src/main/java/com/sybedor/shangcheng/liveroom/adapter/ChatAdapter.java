/*
 * Declares a view-holder type only: a plain set of public row views that nothing here fills, left
 * to whoever inflates a chat row.
 */
package com.sybedor.shangcheng.liveroom.adapter;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of one chat row, as messages draw into them: the left (others) and right (own) panels with
 * their bubbles, the sending state, and a centred system line.
 */
public class ChatAdapter {

    public static class ViewHolder {
        public ViewGroup leftPanel;
        public ViewGroup rightPanel;
        public ViewGroup leftMessage;
        public ViewGroup rightMessage;
        public ProgressBar sending;
        public TextView error;
        public TextView systemMessage;
    }
}
