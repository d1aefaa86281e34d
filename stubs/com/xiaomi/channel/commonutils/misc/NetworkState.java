// Stand-in for Xiaomi push commonutils (com.xiaomi.channel.commonutils.misc): two device flags the host has not set; tests may set them.
package com.xiaomi.channel.commonutils.misc;

import android.content.Context;

public class NetworkState {
    private static volatile boolean sFlag4;
    private static volatile boolean sFlag8;

    public static void setFlags(boolean flag4, boolean flag8) {
        sFlag4 = flag4;
        sFlag8 = flag8;
    }

    public static boolean isFlag4Enabled(Context context) {
        return sFlag4;
    }

    public static boolean isFlag8Enabled(Context context) {
        return sFlag8;
    }
}
