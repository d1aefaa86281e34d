/*
 * Shows short toasts through App.getContext(), so no Activity is needed.
 */
package com.sybedor.shangcheng.view;

import android.text.TextUtils;
import android.widget.Toast;

import com.sybedor.shangcheng.App;

public class MyToast {

    /**
     * Shows a short toast; a null or empty message shows nothing.
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
