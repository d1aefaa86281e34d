// Stand-in for SuperSwipeRefreshLayout (com.github.nuptboyzhb.lib): pull down past the header refreshes, push up past the footer loads more.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private static final int NONE = 0, PULL = 1, PUSH = 2;

    private final int mTouchSlop;
    private View mHeader;
    private View mFooter;
    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mTargetScrollWithLayout = true;
    private int mPullOffset;
    private int mPushOffset;
    private int mDrag = NONE;
    private boolean mEnable;
    private float mDownY;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Does nothing before setHeaderView is called. The library keeps its own header container from
     * construction, so the order of these calls matters only here.
     */
    public void setHeaderViewBackgroundColor(int color) {
        if (mHeader != null) mHeader.setBackgroundColor(color);
    }

    public void setHeaderView(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header);
    }

    public void setFooterView(View footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        addView(footer);
    }

    public void setTargetScrollWithLayout(boolean scrollWithLayout) {
        mTargetScrollWithLayout = scrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mPullOffset = refreshing && mHeader != null ? mHeader.getMeasuredHeight() : 0;
        requestLayout();
    }

    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        mPushOffset = loadMore && mFooter != null ? mFooter.getMeasuredHeight() : 0;
        requestLayout();
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = NONE;
                mEnable = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDrag == NONE && !mRefreshing && !mLoadingMore && target != null) {
                    if (dy > mTouchSlop && mPullListener != null && mHeader != null && !target.canScrollVertically(-1)) {
                        mDrag = PULL;
                    } else if (-dy > mTouchSlop && mPushListener != null && mFooter != null && !target.canScrollVertically(1)) {
                        mDrag = PUSH;
                    }
                    if (mDrag != NONE) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDrag == PULL) {
                    mPullOffset = (int) Math.max(0, dy / 2);
                    mPullListener.onPullDistance(mPullOffset);
                    setEnable(mPullOffset >= mHeader.getMeasuredHeight());
                    requestLayout();
                    return true;
                } else if (mDrag == PUSH) {
                    mPushOffset = (int) Math.max(0, -dy / 2);
                    mPushListener.onPushDistance(mPushOffset);
                    setEnable(mPushOffset >= mFooter.getMeasuredHeight());
                    requestLayout();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = mDrag;
                mDrag = NONE;
                // The header or footer jumps to its resting offset in one layout pass, where the
                // library animates it there.
                if (drag == PULL) {
                    setRefreshing(mEnable);
                    if (mEnable) mPullListener.onRefresh();
                    return true;
                } else if (drag == PUSH) {
                    setLoadMore(mEnable);
                    if (mEnable) mPushListener.onLoadMore();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setEnable(boolean enable) {
        if (enable == mEnable) return;
        mEnable = enable;
        if (mDrag == PULL) mPullListener.onPullEnable(enable);
        else mPushListener.onPushEnable(enable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child == mHeader || child == mFooter
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View target = target();
        if (target != null) {
            int shift = mTargetScrollWithLayout ? mPullOffset - mPushOffset : 0;
            target.layout(left, top + shift, left + target.getMeasuredWidth(), top + shift + target.getMeasuredHeight());
        }
        if (mHeader != null) {
            mHeader.layout(left, top + mPullOffset - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top + mPullOffset);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom - mPushOffset, left + mFooter.getMeasuredWidth(), bottom - mPushOffset + mFooter.getMeasuredHeight());
        }
    }
}
