// Stand-in for Tencent IM SDK's TIMConversation (a C2C or group conversation of the current user).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends msg as the current user; a group message needs the sender to be a member. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String me = IMServer.begin(cb);
        if (me == null) {
            msg.status = TIMMessageStatus.SendFail;
            return;
        }
        if (type == TIMConversationType.Group) {
            IMServer.Group g = IMServer.groups.get(peer);
            int code = g == null ? IMServer.ERR_GROUP_NOT_FOUND : g.members.containsKey(me) ? 0 : IMServer.ERR_NO_PERMISSION;
            if (code != 0) {
                msg.status = TIMMessageStatus.SendFail;
                IMServer.error(cb, code, g == null ? "group not found" : "not a group member");
                return;
            }
        }
        IMServer.post(me, type, peer, msg);
        msg.status = TIMMessageStatus.SendSucc;
        IMServer.ok(cb, msg);
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> out = new ArrayList<>();
        IMServer.Conv c = IMServer.conv(IMServer.actor(), type, peer, false);
        if (c != null) {
            for (int i = c.msgs.size() - 1; i >= 0 && out.size() < count; i--) out.add(c.msgs.get(i));
        }
        return out;
    }

    public long getUnreadMessageNum() {
        IMServer.Conv c = IMServer.conv(IMServer.actor(), type, peer, false);
        return c == null ? 0 : c.unread;
    }

}
