// Stand-in for Xiaomi push commonutils (com.xiaomi.channel.commonutils.logger): writes to the Android log.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class Logger {
    public static void log(String msg, Throwable t) {
        Log.w("MiPush", msg, t);
    }
}
