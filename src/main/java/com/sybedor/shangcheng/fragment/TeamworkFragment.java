/*
 * Builds the group-buy home screen from one server response: an image banner, a five-column
 * category grid and a list of featured group-buy goods, with swipe to refresh. onActivityCreated
 * calls requestTeamData, which creates fresh lists, sends the request and builds the adapters over
 * those lists. The success callback then fills the banner, the categories and the featured goods
 * in turn and stops the refresh spinner. A swipe calls onRefresh, which repeats requestTeamData,
 * so the lists and adapters are rebuilt each time. The banner's autoplay follows the fragment's
 * onStart and onStop.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.GoodsListActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.adapter.team.TeamHotScaleAdapter;
import com.sybedor.shangcheng.adapter.team.TeamWorkCategoryAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.loader.BannerLoader;
import com.sybedor.shangcheng.model.TeamWorkShopModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TeamworkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = TeamworkFragment.class.getSimpleName();

    @BindView(R.id.team_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.team_banner)
    Banner team_banner;
    @BindView(R.id.rv_team_cate)
    RecyclerView rv_team_cate;
    @BindView(R.id.rv_hot_event)
    RecyclerView team_hot_scale;

    /**
     * requestTeamData replaces these lists on every load. The adapters are built over the new
     * instances, and the fill helpers clear and add into them in place.
     */
    private List<String> bannerList;
    private List<TeamWorkShopModel.IndexMenuBean> teamCateList;
    private TeamWorkCategoryAdapter homeCategoryAdapter;           //分类 适配器
    private List<TeamWorkShopModel.PintuanListBean> recommentList; //推荐 列表
    private TeamHotScaleAdapter teamHotScaleAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_teamwork;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestTeamData();
        initSwipeRefreshLayout();
    }

    /**
     * 请求 拼团 页面 的 数据，并 初始化 列表
     */
    private void requestTeamData() {
        bannerList = new ArrayList<>();
        teamCateList = new ArrayList<>();
        recommentList = new ArrayList<>();

        HttpRequestCallback<TeamWorkShopModel> requestCallback = new HttpRequestCallback<TeamWorkShopModel>() {
            @Override
            public void onSuccess(TeamWorkShopModel data) {
                // Each helper reads one part of the same response; the spinner is stopped only
                // after all three have run.
                initBannerData(data);
                initFreeCourseData(data);
                initRecommentData(data);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String message) {
                // The spinner is stopped on failure as well, or the swipe indicator would stay
                // visible; existing content is left as it was.
                swipeRefreshLayout.setRefreshing(false);
                MyToast.showToast(message);
            }
        };
        AppHttpService.requestTeamWorkData(requestCallback);

        //热门活动
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        team_hot_scale.setLayoutManager(manager);
        teamHotScaleAdapter = new TeamHotScaleAdapter(getActivity(),recommentList);
        team_hot_scale.setAdapter(teamHotScaleAdapter);
        teamHotScaleAdapter.setOnItemClickListener(new TeamHotScaleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail page in group-buy mode with the row's goods id and group-buy
                // id.
                GoodsDetailActivity.start(getActivity(),recommentList.get(position).getGoods_id(),"pintuan",recommentList.get(position).getPintuan_id());
            }
        });

        //分类
        GridLayoutManager manager_cate = new GridLayoutManager(getActivity(), 5);
        // The category menu shows five entries per row.
        rv_team_cate.setLayoutManager(manager_cate);
        homeCategoryAdapter = new TeamWorkCategoryAdapter(getActivity(), teamCateList,1);
        rv_team_cate.setAdapter(homeCategoryAdapter);
        // An entry whose func is "more" switches the host to its category screen, which requires
        // the host activity to be MainActivity. Any other func value is passed to the goods list
        // screen.
        homeCategoryAdapter.setOnItemClickListener(new TeamWorkCategoryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转去 拼团 的 商品页面
                if (teamCateList.get(position).getFunc().equals("more")){
                    ((MainActivity) getActivity()).goCategory();
                }else{
                    GoodsListActivity.start(getActivity(),teamCateList.get(position).getFunc());
                }
            }
        });
    }

    /**
     *  初始化 SwipeRefreshLayout
     */
    private void initSwipeRefreshLayout() {
        // This fragment is the refresh listener, so a swipe lands in onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The two lists don't take part in nested scrolling, so scroll gestures are left to the
        // surrounding container instead of being consumed by the inner lists.
        rv_team_cate.setNestedScrollingEnabled(false);
        team_hot_scale.setNestedScrollingEnabled(false);
    }

    /**
     * 图片轮播
     *
     * @param data
     */
    private void initBannerData(TeamWorkShopModel data) {
        // Cleared first so repeated loads don't stack images; one image URL is collected for each
        // top slider entry.
        bannerList.clear();
        for (int i = 0; i < data.getTop_slider().size(); i++) {
            bannerList.add(data.getTop_slider().get(i).getImg_url());
        }

        LogUtil.i(TAG, "bannerList:size=" + bannerList.size());
        //设置图片加载器
        team_banner.setImageLoader(new BannerLoader());
        //设置图片集合
        team_banner.setImages(bannerList);
        //是否自动轮播 默认true
        team_banner.isAutoPlay(true);
        //设置轮播时间
        team_banner.setDelayTime(1500);
        //设置指示器位置
        team_banner.setIndicatorGravity(6);
        //开始轮播
        team_banner.start();
    }

    /**
     * Autoplay runs only while the fragment is started. It pauses when the fragment leaves the
     * screen and resumes when it returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        team_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        team_banner.stopAutoPlay();
    }



    /**
     * 刷新 数据
     */
    @Override
    public void onRefresh() {
        // A swipe reloads everything through the same path as the first load, including recreating
        // the lists and adapters.
        requestTeamData();
    }

    /**
     * 分类
     * @param model
     */
    private void initFreeCourseData(TeamWorkShopModel model){
        // The adapter is notified and given the base directory from the response only when the new
        // menu has items.
        teamCateList.clear();
        teamCateList.addAll(model.getIndex_menu());
        if (teamCateList.size() > 0){
            homeCategoryAdapter.notifyDataSetChanged();
            homeCategoryAdapter.setAppBaseUrl(model.getBasedir());
        }
    }

    /**
     * 推荐商品
     * @param model
     */
    private void initRecommentData(TeamWorkShopModel model){
        // Same pattern as the category menu: the contents are replaced in place, then the adapter
        // is notified and the base URL set only if something arrived.
        recommentList.clear();
        recommentList.addAll(model.getPintuan_list());
        if (recommentList.size() > 0){
            teamHotScaleAdapter.notifyDataSetChanged();
            teamHotScaleAdapter.setmBaseUrl(model.getBasedir());
        }
    }
}
