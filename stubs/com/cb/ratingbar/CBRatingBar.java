// Stand-in for CBRatingBar (com.cb.ratingbar): draws the star count set; with touch on, a tap picks a star count and reports it.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CBRatingBar extends View {

    public interface OnStarTouchListener {
        void onStarTouch(int touchCount);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mSpace;
    private OnStarTouchListener mListener;
    private int mStarCount = 5;
    private int mTouchCount = -1;
    private boolean mCanTouch = true;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Star size and spacing are fixed at 16dp and 4dp here, and no XML attribute is read. The
        // library takes size, spacing and colours from its styled attributes.
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (16 * density);
        mSpace = (int) (4 * density);
    }

    public CBRatingBar setOnStarTouchListener(OnStarTouchListener listener) {
        mListener = listener;
        return this;
    }

    public CBRatingBar setStarCount(int starCount) {
        mStarCount = Math.max(0, starCount);
        mTouchCount = -1;
        requestLayout();
        invalidate();
        return this;
    }

    public int getStarCount() {
        return mStarCount;
    }

    public CBRatingBar setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
        return this;
    }

    /** Stars are covered whole here, so the direction a part-star fills in changes nothing. */
    public CBRatingBar setCoverDir(int coverDir) {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mStarCount * mStarSize + Math.max(0, mStarCount - 1) * mSpace;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanTouch || mStarCount == 0) {
            return false;
        }
        int count = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mSpace)) + 1;
        mTouchCount = Math.max(1, Math.min(mStarCount, count));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mListener != null) {
                mListener.onStarTouch(mTouchCount);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int covered = mTouchCount < 0 ? mStarCount : mTouchCount;
        for (int i = 0; i < mStarCount; i++) {
            mPaint.setColor(i < covered ? Color.rgb(0xFF, 0xB4, 0x00) : Color.LTGRAY);
            drawStar(canvas, getPaddingLeft() + i * (mStarSize + mSpace), getPaddingTop());
        }
    }

    private void drawStar(Canvas canvas, float left, float top) {
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        mStar.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float len = p % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (len * Math.cos(angle));
            float y = cy - (float) (len * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
        canvas.drawPath(mStar, mPaint);
    }
}
