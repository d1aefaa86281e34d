// Stand-in for Tencent IM SDK's TIMMessage (a message: its elements, sender, conversation, time, status).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    String sender;
    TIMConversationType type;
    String peer;
    long time = System.currentTimeMillis() / 1000;
    long seq;
    TIMMessageStatus status = TIMMessageStatus.Sending;

    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public long getElementCount() {
        return elems.size();
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(IMServer.actor());
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** The conversation as the current user sees it: the group, or for C2C the other user. */
    public TIMConversation getConversation() {
        if (type == null) return null;
        return new TIMConversation(type, type == TIMConversationType.C2C && !isSelf() ? sender : peer);
    }
}
