/*
 * A single-line EditText whose keyboard action is set to search; the constructor installs one
 * editor-action listener that forwards either the search action or an Enter key-down to whichever
 * OnSearchClickListener was set last, so the listener can be set or replaced at any time after
 * construction.
 */
package com.sybedor.shangcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A one-line search box that reports the keyboard's search (or enter) key to its listener.
 */
public class SearchEditText extends EditText {

    public interface OnSearchClickListener {
        void onSearchClick(View v);
    }

    /**
     * Read on every editor action rather than captured, so while it is null the action falls
     * through unhandled.
     */
    private OnSearchClickListener mListener;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives with an event, and only its key-down counts, so a
                // matching key-up, if reported, does not search a second time.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                // Returns true only when a listener took the action; with none set, false leaves
                // the key to the default handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && mListener != null) {
                    mListener.onSearchClick(v);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        mListener = listener;
    }
}
