/*
 * Wraps one IM friend-request item and reads the display name, request wording and identifier from
 * it on each call; the type is copied out once at construction, so setType changes only this
 * wrapper and never the wrapped item.
 */
package com.sybedor.shangcheng.liveroom.model;

import com.sybedor.shangcheng.utils.TextUtil;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

/**
 * One friend request: who, with what words, and its state.
 */
public class FriendFuture {
    private TIMFriendFutureItem futureItem;
    private TIMFutureFriendType type;

    public FriendFuture(TIMFriendFutureItem futureItem) {
        this.futureItem = futureItem;
        this.type = futureItem.getType();
    }

    public String getName() {
        String nickName = futureItem.getProfile().getNickName();
        // Falls back to the identifier when the profile nickname is empty, e.g. nickname "" and
        // identifier "u1001" gives "u1001".
        return TextUtil.isEmpty(nickName) ? futureItem.getIdentifier() : nickName;
    }

    public String getMessage() {
        return futureItem.getAddWording();
    }

    public String getIdentify() {
        return futureItem.getIdentifier();
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public void setType(TIMFutureFriendType type) {
        this.type = type;
    }
}
