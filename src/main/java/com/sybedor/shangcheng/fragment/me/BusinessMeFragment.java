/*
 * Builds the merchant's tabbed product list screen. Once the host activity exists, it requests the
 * merchant summary. Only on success does it create one BaseListFragment per entry of typeTabName,
 * each given its tab title and the supplier id as arguments. The pages go into the ViewPager
 * through OrderFragmentPagerAdapter, and the tab strip is attached to the pager; if the request
 * fails, no pages are created.
 */
package com.sybedor.shangcheng.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.OrderFragmentPagerAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.MerchantManageModel;

import java.util.ArrayList;
import java.util.List;

public class BusinessMeFragment extends BaseFragment {
    private static final String TAG = "BusinessMeFragment";
    @BindView(R.id.business_content)
    ViewPager vp;
    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;

    /**
     * The array order is the tab order. Each title is also the 'title' argument its list page
     * receives.
     */
    private String[] typeTabName = {"出售中", "已售完", "全部"};
    private List<BaseFragment> fragmentList;
    private String supplier_id;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_business_me;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestStoreInfo();
    }

    /**
     * initVp runs only from the success callback, so every page is built with the supplier id
     * already known.
     */
    private void requestStoreInfo() {
        AppHttpService.requestMerchantManage(new HttpRequestCallback<MerchantManageModel>() {
            @Override
            public void onSuccess(MerchantManageModel data) {
                supplier_id = data.getSupplier_id();
                initVp();
            }

            @Override
            public void onFailure(String failInfo) {

            }
        });
    }

    private void initVp() {
        fragmentList = new ArrayList<>();
        // Each page gets its own Bundle, so the three titles yield three independent pages.
        for (int i = 0; i < typeTabName.length; i++) {
            BaseListFragment fragment = new BaseListFragment();
            Bundle b = new Bundle();
            b.putString("title", typeTabName[i]);
            b.putString("supplier_id", supplier_id);
            fragment.setArguments(b);
            fragmentList.add(fragment);
        }

        if (fragmentList != null && fragmentList.size() > 0) {
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            OrderFragmentPagerAdapter pagerAdapter = new OrderFragmentPagerAdapter(getChildFragmentManager(), fragmentList, typeTabName);
            vp.setAdapter(pagerAdapter);
            easy_indicator.setViewPager(vp);
        }

        // The fade and zoom settings are applied after the strip is attached to the pager, and the
        // first tab is then selected explicitly.
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);
        vp.setCurrentItem(0);
    }
}
