package com.sybedor.shangcheng.view.statusbarview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtil {

    private static final String FAKE_BAR_TAG = "status_bar_util_fake_bar";

    /**
     * Colours the status bar, darkened by statusBarAlpha (0 = the colour as given, 255 = black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        int barColor = darken(color, statusBarAlpha);
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared because setStatusBarColor has no effect while it is
            // set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(barColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decor = (ViewGroup) window.getDecorView();
            View bar = decor.findViewWithTag(FAKE_BAR_TAG);
            if (bar == null) {
                bar = new View(activity);
                bar.setTag(FAKE_BAR_TAG);
                decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity), Gravity.TOP));
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    // Makes the first content child pad itself by the system insets, so it starts
                    // below the overlaid bar instead of under it.
                    content.getChildAt(0).setFitsSystemWindows(true);
                }
            }
            bar.setBackgroundColor(barColor);
        }
    }

    /**
     * Lets the content (an image at the top) show through a transparent status bar, and moves
     * needOffsetView down by the bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            return;
        }
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Added to the margin already there, e.g. 8 px plus a 48 px bar gives 56; a view whose
            // params carry no margins is left in place.
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; if it is missing, the id is
        // 0 and the height returned is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    private static int darken(int color, int alpha) {
        // a is the share of each channel kept: alpha 0 keeps 1.0 and 255 keeps 0. Example: a red
        // of 200 with alpha 51 gives a = 0.8, and 200 * 0.8 + 0.5 = 160.5, truncated to 160. The
        // colour's own alpha channel passes through unchanged.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
