/*
 * Adapts a list the caller owns. The adapter keeps the reference, so rows added to that list
 * appear after notifyDataSetChanged. getView draws each row as one spannable line: the sender and
 * a space coloured by type, then the plain message text.
 */
package com.sybedor.shangcheng.liveroom.im;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybedor.shangcheng.R;

import java.util.List;

/**
 * Chat rows of a live room: the sender in a colour by type, then the text. The list keeps to the
 * newest row.
 */
public class TCChatMsgListAdapter extends BaseAdapter {

    /**
     * Indexed by TCChatEntity type 0 to 4.
     */
    private static final int[] SENDER_COLORS = {0xFFFFD54F, 0xFF81D4FA, 0xFFB0BEC5, 0xFFFF8A80, 0xFFA5D6A7};
    private Context mContext;
    private List<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list) {
        this.mContext = context;
        this.mList = list;
        // Always-scroll mode moves the list to its last row whenever the data changes.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TCChatEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the caller trims old rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and its text view is looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_msg, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.chat_content);
        TCChatEntity entity = getItem(position);
        String sender = entity.getSenderName() == null ? "" : entity.getSenderName();
        SpannableStringBuilder text = new SpannableStringBuilder(sender + " ");
        // A type outside the array falls back to index 0: type 7 gets the chat colour.
        int type = entity.getType() >= 0 && entity.getType() < SENDER_COLORS.length ? entity.getType() : 0;
        // The span is set before the text is appended and is exclusive at both ends, so only the
        // sender and the space are coloured.
        text.setSpan(new ForegroundColorSpan(SENDER_COLORS[type]), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(entity.getContext() == null ? "" : entity.getContext());
        textView.setText(text);
        return convertView;
    }
}
