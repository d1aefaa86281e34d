// Stand-in for Tencent LiteAV's TXLivePlayer (live stream player): records what it is asked.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_HLS = 3;

    // Recorded for tests.
    public TXCloudVideoView view;
    public String url;
    public int playType = -1;
    public boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** 0 when started, -1 for an empty url. */
    public int startPlay(String url, int playType) {
        // Unlike LiteAV, nothing is fetched or drawn; only url, type and playing are recorded.
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        this.playType = playType;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}
