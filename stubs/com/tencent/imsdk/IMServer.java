// Stand-in for the Tencent IM chat service: the in-process state behind the com.tencent.imsdk stand-ins.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** All callbacks run synchronously on the caller's thread. */
public final class IMServer {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAM = 6017;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_GROUP_ID_IN_USE = 10021;
    public static final int ERR_NO_FRIEND_REQUEST = 30001;

    static class Group {
        String owner;
        final Map<String, Long> members = new LinkedHashMap<>();
    }

    static class Conv {
        final List<TIMMessage> msgs = new ArrayList<>();
        long unread;
    }

    static String loginUser;
    static long seq;
    private static String acting;
    static final Map<String, Group> groups = new HashMap<>();
    /** user -> "type:peer" -> conversation */
    static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private static final Map<String, Map<String, TIMFriendFutureItem>> futureFriends = new HashMap<>();
    static final List<TIMMessageListener> listeners = new ArrayList<>();

    private IMServer() {
    }

    /** Test hook: forget every user, group, message, friend and listener. */
    public static void reset() {
        loginUser = null;
        acting = null;
        groups.clear();
        convs.clear();
        profiles.clear();
        futureFriends.clear();
        listeners.clear();
    }

    /** Test hook: run r as another user of the service (another phone); the device keeps its login and listeners. */
    public static void actAs(String user, Runnable r) {
        String old = acting;
        acting = user;
        try {
            r.run();
        } finally {
            acting = old;
        }
    }

    /** The user the current call acts for, or null when nobody is logged in. */
    public static String actor() {
        return acting != null ? acting : loginUser;
    }

    /** Reports "not logged in" to cb; returns the acting user when the call may go on. */
    public static String begin(Object cb) {
        if (actor() == null) return error(cb, ERR_NOT_LOGGED_IN, "not logged in");
        return actor();
    }

    @SuppressWarnings("unchecked")
    public static <T> T error(Object cb, int code, String desc) {
        if (cb instanceof TIMCallBack) ((TIMCallBack) cb).onError(code, desc);
        if (cb instanceof TIMValueCallBack) ((TIMValueCallBack<Object>) cb).onError(code, desc);
        return null;
    }

    public static void ok(TIMCallBack cb) {
        if (cb != null) cb.onSuccess();
    }

    public static <T> void ok(TIMValueCallBack<T> cb, T value) {
        if (cb != null) cb.onSuccess(value);
    }

    public static TIMUserProfile profile(String user) {
        TIMUserProfile p = profiles.get(user);
        if (p == null) {
            p = new TIMUserProfile(user);
            profiles.put(user, p);
        }
        return p;
    }

    static Conv conv(String user, TIMConversationType type, String peer, boolean create) {
        Map<String, Conv> mine = convs.get(user);
        if (mine == null) {
            if (!create) return null;
            mine = new LinkedHashMap<>();
            convs.put(user, mine);
        }
        String key = type + ":" + peer;
        Conv c = mine.get(key);
        if (c == null && create) {
            c = new Conv();
            mine.put(key, c);
        }
        return c;
    }

    /** Stores msg from sender in the conversations of every receiver and hands it to the device's listeners. */
    static void post(String sender, TIMConversationType type, String peer, TIMMessage msg) {
        msg.sender = sender;
        msg.type = type;
        msg.peer = peer;
        msg.time = System.currentTimeMillis() / 1000;
        msg.seq = ++seq;
        List<String> to = new ArrayList<>();
        if (type == TIMConversationType.Group) {
            to.addAll(groups.get(peer).members.keySet());
        } else {
            to.add(sender);
            to.add(peer);
        }
        for (String user : new LinkedHashSet<>(to)) {
            String convPeer = type == TIMConversationType.Group || user.equals(sender) ? peer : sender;
            Conv c = conv(user, type, convPeer, true);
            c.msgs.add(msg);
            if (!user.equals(sender)) c.unread++;
        }
        if (loginUser != null && !loginUser.equals(sender) && to.contains(loginUser)) {
            List<TIMMessage> one = new ArrayList<>();
            one.add(msg);
            String was = acting;
            acting = null;
            try {
                for (TIMMessageListener l : new ArrayList<>(listeners)) l.onNewMessages(one);
            } finally {
                acting = was;
            }
        }
    }

    /** Members of a group with their join time (seconds), or null when there is no such group. */
    public static Map<String, Long> members(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? null : g.members;
    }

    public static String owner(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? null : g.owner;
    }

    /** Also a test hook: from asks to for friendship; the request waits in both users' future-friend lists. */
    public static void requestFriend(String from, String to, String wording) {
        futureFriend(from, to, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE, wording);
        futureFriend(to, from, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, wording);
    }

    /** user accepts the request of from (now friends); false when no such request waits. */
    public static boolean acceptFriend(String user, String from) {
        TIMFriendFutureItem in = futureFriends(user).get(from);
        if (in == null || in.getType() != TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) return false;
        futureFriend(user, from, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, in.getAddWording());
        futureFriends(from).remove(user);
        return true;
    }

    public static Map<String, TIMFriendFutureItem> futureFriends(String user) {
        Map<String, TIMFriendFutureItem> mine = futureFriends.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            futureFriends.put(user, mine);
        }
        return mine;
    }

    private static void futureFriend(String user, String other, TIMFutureFriendType type, String wording) {
        futureFriends(user).put(other, new TIMFriendFutureItem(other, type, wording));
    }
}
