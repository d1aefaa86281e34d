// Stand-in for Tencent IM SDK's ext.sns.TIMFriendFutureItem (one entry of the friend-request list).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.IMServer;
import com.tencent.imsdk.TIMUserProfile;

public class TIMFriendFutureItem {
    private final String identifier;
    private final TIMFutureFriendType type;
    private final String addWording;

    public TIMFriendFutureItem(String identifier, TIMFutureFriendType type, String addWording) {
        this.identifier = identifier;
        this.type = type;
        this.addWording = addWording;
    }

    /** The other user. */
    public String getIdentifier() {
        return identifier;
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public String getAddWording() {
        return addWording;
    }

    /**
     * Looked up live, blank if unknown; the SDK returns one delivered with the list.
     */
    public TIMUserProfile getProfile() {
        return IMServer.profile(identifier);
    }
}
