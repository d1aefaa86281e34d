/*
 * Base for chat messages drawn into reused ChatAdapter rows; it wraps a TIMMessage that a subclass
 * supplies. Subclasses fill the bubble that getBubbleView picks: the right one for the user's own
 * messages and the left one for everyone else's, as isSelf reports. clearView empties bubbles left
 * from a previous use of the row. checkRevoke replaces the whole row with a single system line.
 * showStatus shows the sending or failed mark.
 */
package com.sybedor.shangcheng.liveroom.model.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybedor.shangcheng.liveroom.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * A chat message drawn into a ChatAdapter row.
 */
public abstract class Message {

    /**
     * Every method here reads it, so a subclass must set it before any of them is called.
     */
    protected TIMMessage message;

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    public abstract String getSummary();

    public abstract void save();

    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * Shows the panel of the message's side and returns its bubble.
     */
    public ViewGroup getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        // Hides the system line in case this row last showed a revoked message.
        viewHolder.systemMessage.setVisibility(View.GONE);
        viewHolder.leftPanel.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        viewHolder.rightPanel.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        return isSelf() ? viewHolder.rightMessage : viewHolder.leftMessage;
    }

    /**
     * Empties both bubbles of a reused row.
     */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.leftMessage.removeAllViews();
        viewHolder.leftMessage.setOnClickListener(null);
        viewHolder.rightMessage.removeAllViews();
        viewHolder.rightMessage.setOnClickListener(null);
    }

    /**
     * A revoked message shows only its revoke line; true when that is the case.
     */
    public boolean checkRevoke(ChatAdapter.ViewHolder viewHolder) {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return false;
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getRevokeSummary());
        return true;
    }

    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        TIMMessageStatus status = message.status();
        // Both marks are hidden for any status other than Sending and SendFail, e.g. once a send
        // has succeeded.
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }

    /**
     * The revoke line, or null when the message was not revoked.
     */
    public String getRevokeSummary() {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return null;
        }
        // An own message gives "你撤回了一条消息"; others use the sender's identifier, not a nickname.
        return (isSelf() ? "你" : message.getSender()) + "撤回了一条消息";
    }
}
