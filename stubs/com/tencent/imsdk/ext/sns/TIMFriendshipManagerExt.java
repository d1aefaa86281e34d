// Stand-in for Tencent IM SDK's ext.sns.TIMFriendshipManagerExt (friend requests and the friend list).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.IMServer;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt INSTANCE = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return INSTANCE;
    }

    /** The current user's friend requests, in and out, and the ones the user has accepted (DECIDE). */
    public void getFutureFriends(TIMValueCallBack<List<TIMFriendFutureItem>> cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.ok(cb, new ArrayList<>(IMServer.futureFriends(me).values()));
    }

    /** Accepts the request that identifier sent to the current user. */
    public void addFriendResponse(TIMFriendAddResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        if (!IMServer.acceptFriend(me, response.identifier)) {
            IMServer.error(cb, IMServer.ERR_NO_FRIEND_REQUEST, "no friend request from " + response.identifier);
            return;
        }
        IMServer.ok(cb, new TIMFriendResult());
    }

}
