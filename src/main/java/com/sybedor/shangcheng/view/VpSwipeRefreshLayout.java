/*
 * Intercepts touch only for vertical pulls. onInterceptTouchEvent records where a gesture starts,
 * and once a move travels sideways further than both the touch slop and its own vertical distance,
 * it latches a flag that keeps refusing interception until the gesture ends. Every other event is
 * handed to SwipeRefreshLayout's own interception, so refreshes still start from vertical pulls.
 */
package com.sybedor.shangcheng.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children (e.g. a banner pager) and
 * only takes vertical pulls.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Distance in pixels a finger must travel before a move counts as a drag, already scaled for
     * the device.
     */
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /**
     * Latched for the rest of one gesture, from its first sideways move until up or cancel; a new
     * down also clears it.
     */
    private boolean mHorizontalDrag;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example with a slop of 16: a move of dx 20, dy 5 is left to the child; dx 20, dy
                // 30 goes to super, which may start a refresh.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
