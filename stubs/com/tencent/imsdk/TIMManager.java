// Stand-in for Tencent IM SDK's TIMManager (login, listeners, conversations).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The identifier becomes the current user; the signature is not checked (there is no signing service). */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty()) {
            IMServer.error(cb, IMServer.ERR_INVALID_PARAM, "identifier is empty");
            return;
        }
        String before = IMServer.loginUser;
        IMServer.loginUser = identifier;
        if (IMServer.begin(cb) == null) {
            IMServer.loginUser = before;
            return;
        }
        IMServer.profile(identifier);
        IMServer.ok(cb);
    }

    /** The logged-in user, or "" when nobody is logged in. */
    public String getLoginUser() {
        return IMServer.loginUser == null ? "" : IMServer.loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!IMServer.listeners.contains(listener)) IMServer.listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        IMServer.listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The current user's conversations that hold a message, the most recent first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> out = new ArrayList<>();
        Map<String, IMServer.Conv> mine = IMServer.convs.get(IMServer.actor());
        if (mine == null) return out;
        for (String key : mine.keySet()) {
            int colon = key.indexOf(':');
            out.add(new TIMConversation(TIMConversationType.valueOf(key.substring(0, colon)), key.substring(colon + 1)));
        }
        Collections.sort(out, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                return Long.compare(b.getLastMsgs(1).get(0).seq, a.getLastMsgs(1).get(0).seq);
            }
        });
        return out;
    }
}
