// Stand-in for Tencent LiteAV's TXLivePusher (camera preview and RTMP push): records what it is asked.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    // Recorded for tests.
    public TXLivePushConfig config;
    public String url;
    public boolean pushing;
    public TXCloudVideoView preview;
    public boolean frontCamera = true;
    /** style, beauty, white, ruddy of the last setBeautyFilter. */
    public int[] beautyFilter;
    public ITXLivePushListener listener;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /** 0 when started, -1 for an empty url. */
    public int startPusher(String url) {
        // Unlike LiteAV, no stream is sent; only url and pushing are recorded.
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        // No camera is opened, unlike LiteAV; the view is only recorded.
        preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        beautyFilter = new int[]{style, beautyLevel, whitenessLevel, ruddinessLevel};
        return true;
    }
}
