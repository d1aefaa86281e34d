// Stand-in for Tencent IM SDK's TIMFriendshipManager (the current user's profile, other users' profiles).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call answers cb before it returns; the Tencent SDK calls back later, once its server
 * replies.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void setNickName(String nick, TIMCallBack cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.profile(me).nickName = nick == null ? "" : nick;
        IMServer.ok(cb);
    }

    public void setFaceUrl(String url, TIMCallBack cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.profile(me).faceUrl = url == null ? "" : url;
        IMServer.ok(cb);
    }

    public void getUsersProfile(List<String> users, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (IMServer.begin(cb) == null) return;
        List<TIMUserProfile> out = new ArrayList<>();
        for (String user : users) out.add(IMServer.profile(user));
        IMServer.ok(cb, out);
    }
}
