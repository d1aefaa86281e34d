/*
 * Shows a supplier's orders as five swipeable tabs: all, awaiting payment, awaiting shipment,
 * awaiting receipt, and returns or exchanges. start() puts the tab index and supplier id into the
 * Intent. initView reads them back into fields. initData then builds one BaseStoreOrderFragment
 * per tab title, gives the fragments to the pager adapter, links the tab strip and selects the
 * requested tab. initData reads both fields that initView sets, so it needs initView to have run
 * first.
 */
package com.sybedor.shangcheng.activity.shop;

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
import com.sybedor.shangcheng.liveroom.fragment.BaseStoreOrderFragment;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *   商家订单
 */

public class StoreOrdersActivity extends BaseTitleActivity {
    private static final String TAG = StoreOrdersActivity.class.getSimpleName();
    @BindView(R.id.courze_live_viewpager)
    ViewPager vp;
    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;
    private List<BaseFragment> fragmentList;
    private int mCurrentTabNumber;
    //商户ID
    private String supplier_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_orders;
    }

    /**
     * 订单类别标题
     */
    private String[] typeTabName = {"全部", "待付款", "待发货", "待收货","退换货"};

    /**
     * The extra keys "tab_num" and "supplier_id" must match the ones read in initView.
     * currentTabNumber indexes typeTabName, so 0 opens "全部" and 4 opens "退换货".
     */
    public static void start(Context context, String id, int currentTabNumber) {
        Intent intent = new Intent(context, StoreOrdersActivity.class);
        intent.putExtra("tab_num", currentTabNumber);
        intent.putExtra("supplier_id", id);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleName("商家订单");
        setmBackOnClickListener();

        // A missing tab_num falls back to 0, the first tab. A missing supplier_id leaves the field
        // null, and that null is then put into every fragment's arguments.
        mCurrentTabNumber = getIntent().getIntExtra("tab_num", 0);
        supplier_id = getIntent().getStringExtra("supplier_id");
        LogUtil.i(TAG, "mCurrentTabNumber=" + mCurrentTabNumber);
        LogUtil.i(TAG, "supplier_id=" + supplier_id);
    }

    @Override
    protected void initData() {
        super.initData();
        /**
         * 初始化fragment
         */
        fragmentList = new ArrayList<>();
        // Fragments are added in title order, so fragment i and tab title i share pager position
        // i.
        for (int i = 0; i < typeTabName.length; i++) {
            BaseStoreOrderFragment f = new BaseStoreOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", typeTabName[i]);
            bundle.putString("supplier_id", supplier_id);
            f.setArguments(bundle);
            fragmentList.add(f);
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            OrderFragmentPagerAdapter adapter = new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, typeTabName);
            vp.setAdapter(adapter);
            // The tab strip is attached only after the pager has its adapter, so the strip can
            // read the tab count and titles from it.
            easy_indicator.setViewPager(vp);

        }
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);

        // The requested tab is selected after the adapter is set; for example, start(context, id,
        // 2) opens on "待发货".
        vp.setCurrentItem(mCurrentTabNumber);

    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // An enter animation of 0 means no animation for the screen being returned to; only the
        // slide-right exit plays.
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
