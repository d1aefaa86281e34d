/*
 * Shows one paged list of the user's coupons, filtered by the 'title' argument the parent
 * supplies. onActivityCreated maps that title to a status code for the request, sets up the
 * pull-to-refresh list and starts a first refresh. Refresh and load-more both go through
 * requestCouponList. That method updates the shared couponList, pageCount and current_page, then
 * switches between the list and the empty view.
 */
package com.sybedor.shangcheng.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.CouponAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.CouponModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券列表
 */
public class CouponListFragment extends BaseFragment {
    private static final String TAG = "CouponListFragment";
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private String typeStr;
    /**
     * pageCount is the total page count reported by the last successful response. current_page, on
     * the next line, is the last page requested; both start at 1.
     */
    private int pageCount = 1;
    private int current_page = 1;
    /**
     * Passed through requestCouponList to decide whether a response replaces the list or extends
     * it.
     */
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    /**
     * The status code sent with every request. It stays '1' when the title matches no case in the
     * switch.
     */
    private String mType = "1";
    private CouponAdapter adapter;
    private List<CouponModel.BonusListBean> couponList;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_coupon_list;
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
        typeStr = getArguments().getString("title");
        // Each known title maps to the code sent as the type parameter; '全部' sends an empty
        // string.
        switch (typeStr) {
            case "全部":
                // 全部
                mType = "";
                break;
            case "可使用":
                // 1
                mType = "1";
                break;
            case "未使用":
                mType = "-1";
                break;
            case "未到期":
                // 0
                mType = "0";
                break;
            case "已过期":
                // 2
                mType = "2";
                break;
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(manager);

        xrv_list.setRefreshProgressStyle(22);//设置下拉刷新样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_list.setArrowImageView(R.drawable.iconfont_down);//设置drawable文件夹图片
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));//设置上拉更多
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));//设置没有更多
        // Load-more fires once the user scrolls within 2 items of the end.
        xrv_list.setLimitNumberToCallLoadMore(2);//预加载

        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestCouponList(mType, 1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Worked example with pageCount 3 and current_page 1. Load-more requests page 2,
                // then page 3. The next attempt raises current_page to 4, which exceeds pageCount,
                // so it only ends the loading state. After that, current_page is not raised again.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestCouponList(mType, current_page, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });
        // The adapter holds this same list instance. The callbacks therefore change it in place
        // and notify the adapter, rather than replacing it.
        couponList = new ArrayList<>();
        adapter = new CouponAdapter(couponList, getActivity());
        xrv_list.setAdapter(adapter);
        // Starts the first load through onRefresh, which requests page 1.
        xrv_list.refresh();
    }

    private void requestCouponList(String type, int page, final String typeRefresh) {
        AppHttpService.requestCouponList(type, page, new HttpRequestCallback<CouponModel>() {
            @Override
            public void onSuccess(CouponModel data) {
                // pageCount is taken from every successful response, so a refresh can shrink or
                // grow the limit that load-more checks.
                pageCount = data.getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    // A refresh resets the counter, so the next load-more asks for page 2 again.
                    current_page = 1;
                    couponList.clear();
                    couponList.addAll(data.getBonus_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    couponList.addAll(data.getBonus_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // Visibility follows the combined list after either kind of update. For example, a
                // refresh that returns no coupons shows the empty view.
                if (couponList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE) ;
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String failInfo) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                }

                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // onLoadMore raised the counter before sending the request, so a failure rolls
                    // it back. For example, failing on page 3 leaves current_page at 2, and the
                    // next load-more retries page 3.
                    current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

}
