/*
 * Builds one BaseOrderListFragment for each entry of typeTabName and gives each one the tab's text
 * as its "title" argument. All pages are placed in a ViewPager, which is linked to a sliding tab
 * strip. The pager adapter and the strip share the same title array, so the tab texts, the
 * fragment order and the "tab_num" indices always stay in step. initView reads the requested tab
 * number, and initData selects that tab once the pages exist. Both Back and closeActivity finish
 * the screen with a slide-out-to-the-right animation.
 */
package com.sybedor.shangcheng.activity;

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
import com.sybedor.shangcheng.fragment.me.BaseOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one BaseOrderListFragment per tab; the tab title is the filter the fragment sends.
 */
public class MeOrderListActivity extends BaseTitleActivity {
    @BindView(R.id.courze_live_viewpager)
    ViewPager vp;
    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;

    /**
     * Index = the "tab_num" callers pass (4 = 待评价 after confirming receipt, 5 = 退换货).
     */
    private String[] typeTabName = {"全部", "待付款", "待发货", "待收货", "待评价", "退换货"};
    private int mCurrentTabNumber;

    /**
     * tabNum is an index into typeTabName: for example, 0 opens 全部 and 3 opens 待收货.
     */
    public static void start(Context context, int tabNum) {
        Intent intent = new Intent(context, MeOrderListActivity.class);
        intent.putExtra("tab_num", tabNum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_orders;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("我的订单");
        setmBackOnClickListener();
        // When the extra is missing, the value falls back to 0, which is the 全部 tab.
        mCurrentTabNumber = getIntent().getIntExtra("tab_num", 0);
    }

    @Override
    protected void initData() {
        super.initData();
        List<BaseFragment> fragmentList = new ArrayList<>();
        for (String tabName : typeTabName) {
            // Each tab gets a new instance; the only difference between the six fragments is the
            // title argument.
            BaseOrderListFragment f = new BaseOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", tabName);
            f.setArguments(bundle);
            fragmentList.add(f);
        }
        // All pages stay alive: a page whose view is rebuilt would register with EventBus twice.
        vp.setOffscreenPageLimit(typeTabName.length - 1);
        // The same title array is passed to the adapter, so the tab at index i is labelled with
        // the title that fragment i was given.
        vp.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, typeTabName));
        easy_indicator.setViewPager(vp);
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);
        // This is done last because ViewPager ignores setCurrentItem while it has no adapter or no
        // pages.
        vp.setCurrentItem(mCurrentTabNumber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // The 0 means the screen being returned to gets no enter animation, while this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
