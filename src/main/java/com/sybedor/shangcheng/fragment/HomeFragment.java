package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.GoodsListActivity;
import com.sybedor.shangcheng.activity.HotLiveActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.RecommentGoodsListActivity;
import com.sybedor.shangcheng.activity.SearchActivity;
import com.sybedor.shangcheng.adapter.HomeCategoryAdapter;
import com.sybedor.shangcheng.adapter.HomeRecommendGoodsAdapter;
import com.sybedor.shangcheng.adapter.IndexNewGoodsAdapter;
import com.sybedor.shangcheng.adapter.LiveGoosAdapter;
import com.sybedor.shangcheng.adapter.team.SpikeGoodsListAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.bean.IndexBean;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.ConversationActivity;
import com.sybedor.shangcheng.liveroom.roomutil.im.IMMessageMgr;
import com.sybedor.shangcheng.loader.BannerLoader;
import com.sybedor.shangcheng.model.IndexNewModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: banner, category icons, the hot / live / good sections from index.php and the paged new
 * list from index.php?act=best. Pull down reloads everything; push up loads the next new page.
 */
public class HomeFragment extends BaseFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    private static final int IM_SDK_APP_ID = 1400000000;

    @BindView(R.id.srlayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_banner)
    Banner spike_banner;
    @BindView(R.id.rv_category_list)
    RecyclerView rv_category_list;
    @BindView(R.id.rv_hot_event)
    RecyclerView rv_hot_event;
    @BindView(R.id.rv_live_home)
    RecyclerView rv_live_home;
    @BindView(R.id.rv_new_event)
    XRecyclerView rv_new_event;
    @BindView(R.id.rv_good_event)
    RecyclerView rv_good_event;
    @BindView(R.id.home_search_content)
    TextView home_search_content;
    @BindView(R.id.home_title_menu)
    RelativeLayout home_title_menu;
    @BindView(R.id.ll_hot_live)
    LinearLayout ll_hot_live;
    @BindView(R.id.live_title_name)
    ImageView live_title_name;
    @BindView(R.id.live_banner)
    ImageView live_banner;
    @BindView(R.id.hot_title_name)
    ImageView hot_title_name;
    @BindView(R.id.new_title_name)
    ImageView new_title_name;
    @BindView(R.id.good_title_name)
    ImageView good_title_name;
    @BindView(R.id.live_more)
    TextView live_more;
    @BindView(R.id.recomment_more)
    TextView recomment_more;
    @BindView(R.id.new_more)
    TextView new_more;
    @BindView(R.id.good_more)
    TextView good_more;
    @BindView(R.id.tv_no_read_msg)
    TextView tv_no_read_msg;

    /**
     * position_list order sent by index.php: hot, live, good (then new, which has its own list).
     */
    private static final int POSITION_HOT = 0;
    private static final int POSITION_LIVE = 1;
    private static final int POSITION_GOOD = 2;

    private List<String> bannerList = new ArrayList<>();
    private List<IndexBean.IndexMenuBean> categoryList = new ArrayList<>();
    private List<IndexBean.PositionListBean.GoodsBean> hotList = new ArrayList<>();
    private List<IndexBean.PositionListBean.GoodsBean> liveList = new ArrayList<>();
    private List<IndexBean.PositionListBean.GoodsBean> goodList = new ArrayList<>();
    private List<IndexNewModel.GoodsBean> newList = new ArrayList<>();

    private HomeCategoryAdapter categoryAdapter;
    private SpikeGoodsListAdapter hotAdapter;
    private LiveGoosAdapter liveAdapter;
    private HomeRecommendGoodsAdapter goodAdapter;
    private IndexNewGoodsAdapter newAdapter;

    private int newPage = 1;
    private int newPageCount = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        spike_banner.setImageLoader(new BannerLoader());
        initLists();
        initSwipeRefreshLayout();
        requestIndexData();
        requestNewData(1);
    }

    private void initLists() {
        rv_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        categoryAdapter = new HomeCategoryAdapter(getActivity(), categoryList, HomeCategoryAdapter.TYPE_GRID_4);
        rv_category_list.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new HomeCategoryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                clickCategory(categoryList.get(pos).getFunc());
            }
        });

        LinearLayoutManager hotManager = new LinearLayoutManager(getActivity());
        hotManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hot_event.setLayoutManager(hotManager);
        hotAdapter = new SpikeGoodsListAdapter(getActivity(), hotList);
        rv_hot_event.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new SpikeGoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailActivity.start(getActivity(), hotList.get(position).getGoods_id());
            }
        });

        rv_live_home.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        liveAdapter = new LiveGoosAdapter(getActivity(), liveList);
        rv_live_home.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new LiveGoosAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailActivity.start(getActivity(), liveList.get(position).getGoods_id());
            }
        });

        rv_good_event.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodAdapter = new HomeRecommendGoodsAdapter(getActivity(), goodList, HomeRecommendGoodsAdapter.TYPE_GRID_2);
        rv_good_event.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new HomeRecommendGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                GoodsDetailActivity.start(getActivity(), goodList.get(pos).getGoods_id());
            }
        });

        rv_new_event.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        newAdapter = new IndexNewGoodsAdapter(getActivity(), newList, IndexNewGoodsAdapter.TYPE_GRID_2);
        rv_new_event.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(new IndexNewGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailActivity.start(getActivity(), newList.get(position).getGoods_id());
            }
        });

        rv_category_list.setNestedScrollingEnabled(false);
        rv_live_home.setNestedScrollingEnabled(false);
        rv_good_event.setNestedScrollingEnabled(false);
        rv_new_event.setNestedScrollingEnabled(false);
    }

    /**
     * Category icons work as in the group-buy tab: "more" opens the category tab, "miaosha" and
     * "pintuan" their tabs, anything else is a category id for the goods list.
     */
    private void clickCategory(String func) {
        MainActivity activity = (MainActivity) getActivity();
        switch (func) {
            case "more":
                activity.goCategory();
                break;
            case "miaosha":
                activity.goMiaosha();
                break;
            case "pintuan":
                activity.goPintuan();
                break;
            default:
                GoodsListActivity.start(activity, func);
                break;
        }
    }

    private void initSwipeRefreshLayout() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        swipeRefreshLayout.setHeaderView(inflater.inflate(R.layout.layout_head, null));
        swipeRefreshLayout.setFooterView(inflater.inflate(R.layout.layout_footer, null));
        swipeRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.main_bg_color));
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                requestIndexData();
                requestNewData(1);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (newPage < newPageCount) {
                    requestNewData(newPage + 1);
                } else {
                    swipeRefreshLayout.setLoadMore(false);
                }
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    private void requestIndexData() {
        AppHttpService.getIndexList(1, new HttpRequestCallback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean data) {
                swipeRefreshLayout.setRefreshing(false);
                bannerList.clear();
                for (IndexBean.TopSliderBean slider : data.getTop_slider()) {
                    bannerList.add(slider.getImg_url());
                }
                spike_banner.setImages(bannerList);
                spike_banner.isAutoPlay(true);
                spike_banner.setDelayTime(1500);
                spike_banner.setIndicatorGravity(6);
                spike_banner.start();

                categoryList.clear();
                categoryList.addAll(data.getIndex_menu());
                categoryAdapter.setAppBaseUrl(data.getBasedir());
                categoryAdapter.notifyDataSetChanged();

                fill(hotList, data, POSITION_HOT);
                hotAdapter.setmBaseUrl(data.getBasedir());
                hotAdapter.notifyDataSetChanged();
                fill(liveList, data, POSITION_LIVE);
                liveAdapter.setAppBaseUrl(data.getBasedir());
                liveAdapter.notifyDataSetChanged();
                ll_hot_live.setVisibility(liveList.isEmpty() ? View.GONE : View.VISIBLE);
                fill(goodList, data, POSITION_GOOD);
                goodAdapter.setAppBaseUrl(data.getBasedir());
                goodAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "getIndexList:" + msg);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void fill(List<IndexBean.PositionListBean.GoodsBean> list, IndexBean data, int position) {
        list.clear();
        if (data.getPosition_list().size() > position) {
            list.addAll(data.getPosition_list().get(position).getGoods());
        }
    }

    private void requestNewData(final int page) {
        AppHttpService.getIndexNewList(page, new HttpRequestCallback<IndexNewModel>() {
            @Override
            public void onSuccess(IndexNewModel data) {
                swipeRefreshLayout.setLoadMore(false);
                newPage = page;
                newPageCount = data.getTotal_page();
                if (page == 1) {
                    newList.clear();
                }
                newList.addAll(data.getGoods());
                newAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "getIndexNewList:" + msg);
                swipeRefreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * The badge shows the unread IM messages over all conversations, counted once the app's login
     * has logged the device in to chat; without a login it stays hidden.
     */
    private void showUnreadCount() {
        new IMMessageMgr(getActivity()).initialize(AuthPreferences.getUserId(), AuthPreferences.getUserSign(), IM_SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                long unread = 0;
                for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
                    unread += conversation.getUnreadMessageNum();
                }
                tv_no_read_msg.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                tv_no_read_msg.setText(unread > 99 ? "99+" : String.valueOf(unread));
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "chat login failed. code: " + code + ", errInfo: " + errInfo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnreadCount();
    }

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

    @OnClick({R.id.home_search_content, R.id.home_title_menu, R.id.home_title_message, R.id.live_more,
            R.id.recomment_more, R.id.new_more, R.id.good_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_search_content:
                SearchActivity.start(getActivity());
                break;
            case R.id.home_title_menu:
                ((MainActivity) getActivity()).goCategory();
                break;
            case R.id.home_title_message:
                ConversationActivity.start(getActivity());
                getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.live_more:
                HotLiveActivity.start(getActivity());
                getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.recomment_more:
                RecommentGoodsListActivity.start(getActivity(), "is_hot");
                break;
            case R.id.good_more:
                RecommentGoodsListActivity.start(getActivity(), "is_best");
                break;
            case R.id.new_more:
                RecommentGoodsListActivity.start(getActivity(), "is_new");
                break;
        }
    }
}
