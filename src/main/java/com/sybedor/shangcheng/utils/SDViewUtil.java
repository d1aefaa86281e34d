/*
 * Replaces a container's content with a single view, detaching the view from any other parent
 * first.
 */
package com.sybedor.shangcheng.utils;

import android.view.View;
import android.view.ViewGroup;

public class SDViewUtil {

    /**
     * Makes child the only child of parent.
     */
    public static void replaceView(ViewGroup parent, View child) {
        // addView throws IllegalStateException for a view that still has a parent. When child
        // already sits in parent, removeAllViews detaches it instead.
        if (child.getParent() instanceof ViewGroup && child.getParent() != parent) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        parent.removeAllViews();
        parent.addView(child);
    }
}
