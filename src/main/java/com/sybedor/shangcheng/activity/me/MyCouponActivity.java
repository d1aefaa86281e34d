/*
 * Shows the user's coupons in a swipeable pager with a tab strip. There is one CouponListFragment
 * per coupon status title, and each fragment gets its title as the "title" argument. initData
 * builds the fragments and hands them to the pager adapter with the same title array. The tab
 * strip is attached and styled, and the first page is selected. initView sets up the status bar
 * and toolbar.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.OrderFragmentPagerAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.fragment.me.CouponListFragment;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseTitleActivity {
    @BindView(R.id.courze_live_viewpager)
    ViewPager vp;
    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;
    private List<BaseFragment> fragmentList;
    /**
     * The order of this array sets the page order. Each fragment receives its title string as its
     * "title" argument.
     */
    private String[] typeTabName = {"全部", "未使用", "可使用", "未到期", "已过期"};

    private static final String TAG = "MyCouponActivity";

    @Override
    protected void initData() {
        super.initData();
        fragmentList = new ArrayList<>();
        // One fragment is created per title, for example index 1 gets a bundle with title "未使用".
        // The list ends with five fragments, in the same order as typeTabName.
        for (int i = 0; i < typeTabName.length; i++) {
            CouponListFragment frag = new CouponListFragment();
            Bundle bud = new Bundle();
            bud.putString("title", typeTabName[i]);
            frag.setArguments(bud);
            fragmentList.add(frag);
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter takes the fragments and the titles as parallel sequences, so index i of
            // each must describe the same page.
            OrderFragmentPagerAdapter adapter = new OrderFragmentPagerAdapter(
                    getSupportFragmentManager(), fragmentList, typeTabName);
            vp.setAdapter(adapter);
            // The tab strip reads its tabs from the pager's adapter, so it is attached only after
            // setAdapter.
            easy_indicator.setViewPager(vp);
        }
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);
        easy_indicator.setTabPaddingLeftRight(16);
        easy_indicator.setSmoothScrollWhenClickTab(true);
        // Selects the first page, the "全部" tab.
        vp.setCurrentItem(0);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        setTitleName("我的优惠券");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    /**
     * 0 as the enter animation means only the slide-right exit animation is shown.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
