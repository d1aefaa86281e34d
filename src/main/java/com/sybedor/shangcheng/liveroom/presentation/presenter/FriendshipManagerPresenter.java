/*
 * Static helpers around the IM friendship APIs. Accepting a request goes straight to the SDK.
 * Changing the nickname or avatar goes through loginThen: it runs the change at once when an IM
 * user is logged in. Otherwise it logs in with the stored app user id and signature, runs the
 * change on success, and passes a login error to the same callback the change would use.
 */
package com.sybedor.shangcheng.liveroom.presentation.presenter;

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.utils.TextUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendAddResponse;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

/**
 * The user's IM profile and friend requests. The profile calls log the app's user in to IM first
 * when nobody is logged in.
 */
public class FriendshipManagerPresenter {

    /**
     * Accepts the friend request of identify.
     */
    public static void acceptFriendRequest(String identify, TIMValueCallBack<TIMFriendResult> callBack) {
        // Not wrapped in loginThen, so it relies on an IM login already being in place.
        TIMFriendshipManagerExt.getInstance().addFriendResponse(new TIMFriendAddResponse(identify), callBack);
    }

    public static void setMyNick(final String name, final TIMCallBack callBack) {
        loginThen(callBack, new Runnable() {
            @Override
            public void run() {
                TIMFriendshipManager.getInstance().setNickName(name, callBack);
            }
        });
    }

    public static void setMyHeadImg(final String url, final TIMCallBack callBack) {
        loginThen(callBack, new Runnable() {
            @Override
            public void run() {
                TIMFriendshipManager.getInstance().setFaceUrl(url, callBack);
            }
        });
    }

    private static void loginThen(final TIMCallBack callBack, final Runnable action) {
        // Any non-empty login user counts as logged in; its id is not compared with
        // AuthPreferences.
        if (!TextUtil.isEmpty(TIMManager.getInstance().getLoginUser())) {
            action.run();
            return;
        }
        TIMManager.getInstance().login(AuthPreferences.getUserId(), AuthPreferences.getUserSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // The caller sees a failed login as a failure of its own call, carrying the
                // login's code and description.
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                action.run();
            }
        });
    }
}
