/*
 * Forwards info messages to android.util.Log under the caller's tag.
 */
package com.sybedor.shangcheng.utils.log;

import android.util.Log;

public class LogUtil {

    /**
     * A null message is logged as "null".
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
