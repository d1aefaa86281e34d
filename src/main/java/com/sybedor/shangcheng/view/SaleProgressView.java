/*
 * setTotalAndCurrentCount stores a clamped count and invalidates the view. onDraw then paints a
 * grey rounded track across the full bounds, and over it an R.color.main_color bar whose width is
 * the current share of the view's width.
 */
package com.sybedor.shangcheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.sybedor.shangcheng.R;

/**
 * A rounded bar filled in the proportion current / total.
 */
public class SaleProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mTotal;
    private int mCurrent;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalAndCurrentCount(int total, int current) {
        mTotal = total;
        // Clamped to the range 0..total, so 70 of 50 draws a full bar and -3 draws none. A total
        // of 0 or less forces current to 0.
        mCurrent = Math.max(0, Math.min(current, total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // Skips the bar when there is nothing to fill, which also avoids dividing by zero.
        if (mTotal > 0 && mCurrent > 0) {
            // For example, width 300 with 20 of 50 sets right to 120. The left, top, bottom and
            // radius carry over from the track.
            mRect.right = getWidth() * (float) mCurrent / mTotal;
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
