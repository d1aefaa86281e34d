// Stand-in for PagerSlidingTabStrip (com.gxz): tabs from the ViewPager's adapter page titles; a tap selects the page.
package com.gxz;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs here are plain text views with no indicator line drawn under the selected tab, unlike the
 * library, which paints one that follows the page while it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabs;
    private ViewPager mPager;
    private boolean mShouldExpand;
    private boolean mSmoothScroll;
    private boolean mFadeEnabled;
    private float mZoomMax;
    private int mTabPadding = 12;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        buildTabs();
    }

    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        buildTabs();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        mFadeEnabled = fadeEnabled;
        if (mPager != null) select(mPager.getCurrentItem());
    }

    public void setZoomMax(float zoomMax) {
        mZoomMax = zoomMax;
        if (mPager != null) select(mPager.getCurrentItem());
    }

    public void setTabPaddingLeftRight(int dp) {
        mTabPadding = dp;
        buildTabs();
    }

    public void setSmoothScrollWhenClickTab(boolean smooth) {
        mSmoothScroll = smooth;
    }

    private void buildTabs() {
        if (mPager == null) {
            return;
        }
        mTabs.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTabPadding, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position, mSmoothScroll);
                }
            });
            mTabs.addView(tab, mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(mPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == position);
            float scale = i == position ? 1f + mZoomMax : 1f;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
            tab.setAlpha(mFadeEnabled && i != position ? 0.6f : 1f);
        }
    }
}
