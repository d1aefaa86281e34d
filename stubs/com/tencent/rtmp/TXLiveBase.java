// Stand-in for Tencent LiteAV's TXLiveBase (SDK version).
package com.tencent.rtmp;

public class TXLiveBase {
    public static String getSDKVersionStr() {
        // A fixed text, unlike LiteAV, which returns the version of the SDK in use.
        return "0.0.0-standin";
    }
}
