package com.sybedor.shangcheng.liveroom.im;

import android.content.Context;

public class TCIMInitMgr {
    /**
     * Static flag, so it is set once for the whole process and not per context.
     */
    private static boolean isSDKInit = false;

    /**
     * 标记IM SDK已初始化
     * Marks the IM SDK as initialized
     */
    public static void init(Context context) {
        if (isSDKInit) {
            return;
        }
        isSDKInit = true;
    }
}
