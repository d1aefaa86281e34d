// Stand-in for Tencent LiteAV's TXLivePushConfig (push settings).
package com.tencent.rtmp;

public class TXLivePushConfig {
    public boolean touchFocus = true;

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }
}
