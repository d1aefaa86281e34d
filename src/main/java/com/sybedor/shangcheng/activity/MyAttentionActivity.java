/*
 * Shows followed goods and followed shops as two pages of a ViewPager under a sliding tab strip,
 * with the status bar and toolbar both painted in main_color. The fragment list and typeTabName
 * are matched by index, so 商品 labels AttentionGoodsFragment and 店铺 labels AttentionStoreFragment.
 * No extra is read, so the screen always opens on the first tab. Both Back and closeActivity
 * finish the screen with a slide-out-to-the-right animation.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.OrderFragmentPagerAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.fragment.AttentionGoodsFragment;
import com.sybedor.shangcheng.fragment.AttentionStoreFragment;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注: followed goods and followed shops, one tab each.
 */
public class MyAttentionActivity extends BaseTitleActivity {
    @BindView(R.id.courze_live_viewpager)
    ViewPager vp;
    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;

    private String[] typeTabName = {"商品", "店铺"};

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Reuses the coupon screen's layout, which must contain courze_live_viewpager and
        // easy_indicator for the binding to succeed.
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        setTitleName("我的关注");
    }

    @Override
    protected void initData() {
        super.initData();
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AttentionGoodsFragment());
        fragmentList.add(new AttentionStoreFragment());
        // With only two pages, the pager's default offscreen limit of 1 already keeps both pages
        // alive.
        vp.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, typeTabName));
        easy_indicator.setViewPager(vp);
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);
        // Tapping a tab scrolls the pager to that page instead of jumping straight to it.
        easy_indicator.setSmoothScrollWhenClickTab(true);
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
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
