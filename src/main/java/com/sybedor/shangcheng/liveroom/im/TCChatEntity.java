/*
 * Plain holder for one chat row: the sender label, the message text in the field named context,
 * and the type that TCChatMsgListAdapter uses to pick the sender's colour. All fields start null
 * or 0.
 */
package com.sybedor.shangcheng.liveroom.im;

/**
 * One row of the live room's chat list. type: 0 chat, 1 join, 2 quit or follow, 3 like, 4 goods.
 */
public class TCChatEntity {
    private String senderName;
    private String context;
    private int type;

    public TCChatEntity() {
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
