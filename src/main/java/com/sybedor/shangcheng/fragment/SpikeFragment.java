/*
 * Shows a screen with an auto-playing image banner above a list of the model's group entries, both
 * filled from one SpikeModel fetched by AppHttpService.requestSpikeData. onActivityCreated wires
 * the pull-to-refresh layout and issues the first request, and each pull repeats it through
 * onRefresh. A successful response feeds initBannerData and initSpikeFieldData and stops the
 * refresh spinner; a failure stops the spinner and shows the error as a toast. Tapping a row opens
 * SpikeFieldDetailActivity with that row's id.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.SpikeFieldDetailActivity;
import com.sybedor.shangcheng.adapter.spike.SpikeFieldAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.loader.BannerLoader;
import com.sybedor.shangcheng.model.SpikeModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class SpikeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG=TeamworkFragment.class.getSimpleName();

    @BindView(R.id.spike_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spike_banner)
    Banner spike_banner;
    @BindView(R.id.rv_spike_type)
    RecyclerView rv_spike_type;

    private List<String > bannerList;
    private SpikeFieldAdapter adapter;
    private List<SpikeModel.GroupListBean> spikeFieldList;

    /**
     * Called for the first load and for each refresh. It replaces both lists and builds a fresh
     * adapter on the new spikeFieldList each time, so the click listener and initSpikeFieldData
     * work on the list the current adapter shows.
     */
    private void reauestData() {
        bannerList = new ArrayList<>();
        spikeFieldList = new ArrayList<>();

        AppHttpService.requestSpikeData(new HttpRequestCallback<SpikeModel>() {
            @Override
            public void onSuccess(SpikeModel model) {
                initBannerData(model);
                initSpikeFieldData(model);
                // Both the success and the failure paths end the refresh animation, so the spinner
                // stops whichever way the request ends.
                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setRefreshing(false);
                MyToast.showToast(error);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_spike_type.setLayoutManager(linearLayoutManager);

        adapter = new SpikeFieldAdapter(spikeFieldList, getActivity());
        rv_spike_type.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpikeFieldAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes spikeFieldList, the same list the adapter was built on, so it
                // picks the tapped row's id.
                SpikeFieldDetailActivity.start(getActivity(),spikeFieldList.get(position).getId());

            }
        });
}

    /**
     * Refills the list in place instead of replacing it, because the adapter holds this list
     * object. The adapter is notified and given the model's base directory only when the new list
     * has at least one entry; an empty response clears the list with no notify call.
     */
    private void initSpikeFieldData(SpikeModel model) {
        spikeFieldList.clear();
        spikeFieldList.addAll(model.getGroup_list());
        if (spikeFieldList.size()>0){
            adapter.notifyDataSetChanged();
            adapter.setmBaseUrl(model.getBasedir());
        }
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The swipe layout is set up before the first request is issued, so its listener and
        // colours are in place before any response arrives.
        initSwipeRefreshLayout();
        reauestData();
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        rv_spike_type.setNestedScrollingEnabled(false);
    }


    /**
     * Collects each top_slider entry's img_url in order; an empty slider gives the banner an empty
     * image list.
     */
    private void initBannerData(SpikeModel model) {
        //设置数据
        bannerList.clear();
        for (int i=0;i<model.getTop_slider().size();i++){
            bannerList.add(model.getTop_slider().get(i).getImg_url());
        }
        LogUtil.i(TAG,"bannerList:size="+bannerList.size());
        //设置图片加载器
        spike_banner.setImageLoader(new BannerLoader());
        //设置图片集合
        spike_banner.setImages(bannerList);
        //设置自动轮播
        spike_banner.isAutoPlay(true);
        //设置轮播时间
        spike_banner.setDelayTime(1000);
        //设置指示器位置（当banner模式中有指示器时）
        spike_banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        spike_banner.start();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_spike;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Autoplay runs only while the fragment is started: it resumes here and halts in onStop, so
     * the banner does not keep rotating off screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        spike_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        spike_banner.stopAutoPlay();
    }

    @Override
    public void onRefresh() {
        reauestData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
