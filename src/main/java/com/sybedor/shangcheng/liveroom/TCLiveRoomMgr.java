/*
 * Lazily creates one static LiveRoom on the first call. The method is synchronized so that
 * concurrent first calls cannot create two.
 */
package com.sybedor.shangcheng.liveroom;

import android.content.Context;

/**
 * Hands out the one LiveRoom of the process.
 */
public class TCLiveRoomMgr {
    private static LiveRoom mLiveRoom;

    public static synchronized LiveRoom getLiveRoom(Context context) {
        if (mLiveRoom == null) {
            mLiveRoom = new LiveRoom();
        }
        return mLiveRoom;
    }
}
