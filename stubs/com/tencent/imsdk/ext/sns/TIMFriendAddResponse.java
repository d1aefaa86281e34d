// Stand-in for Tencent IM SDK's ext.sns.TIMFriendAddResponse (the answer to a friend request: accept).
package com.tencent.imsdk.ext.sns;

public class TIMFriendAddResponse {
    final String identifier;

    public TIMFriendAddResponse(String identifier) {
        this.identifier = identifier;
    }
}
