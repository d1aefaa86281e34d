/*
 * Each addFavor call builds a heart-character TextView in a random color from COLORS and pins it
 * bottom-center. It then animates the heart upward, sideways and to full transparency over two
 * seconds. The end action removes the view, so finished hearts do not pile up as children. Calls
 * are independent, and many hearts can be in flight at once.
 */
package com.sybedor.shangcheng.liveroom.model.like;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Floating hearts of a live room: each addFavor sends one heart up from the bottom; it fades out
 * and is removed.
 */
public class TCHeartLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF4081, 0xFFFF5252, 0xFFFFAB40, 0xFF7C4DFF, 0xFF40C4FF};
    private final Random mRandom = new Random();

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        // The heart rises 80% of the layout height, or a fixed 400 px while the height is still 0
        // before layout. With height 1000, the rise is 800 and the sideways drift falls in
        // [-133.3, 133.3), since (nextFloat - 0.5) lies in [-0.5, 0.5).
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 400;
        heart.animate()
                .translationY(-rise)
                .translationX((mRandom.nextFloat() - 0.5f) * rise / 3)
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                })
                .start();
    }
}
