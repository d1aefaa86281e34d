/*
 * Derives the dialog width from the current screen width: 1080 px gives 864 px, with the fraction
 * truncated.
 */
package com.sybedor.shangcheng.utils;

import com.sybedor.shangcheng.App;

public class ScreenUtil {

    /**
     * Width of a dialog's inner layout: 80% of the screen width.
     */
    public static int getDialogWidth() {
        return (int) (App.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
