/*
 * Shows a paged list of one supplier's orders for a single tab, with pull-to-refresh and load-more
 * on an XRecyclerView. onActivityCreated reads the title and supplier_id arguments, sets up the
 * empty-state view, then initXRView wires the list, adapter and listeners and starts the first
 * refresh. Both gestures go through requestOrderListByType, which asks the server for one page. On
 * success it stores the total page count, replaces or extends the shared orderList, and switches
 * between the list and the empty view. currOffset and pageCount together decide when load-more
 * stops, and a failed load-more moves currOffset back one page.
 */
package com.sybedor.shangcheng.liveroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.OrderDetailActivity;
import com.sybedor.shangcheng.adapter.OrderListAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderListModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

public class BaseStoreOrderFragment extends BaseFragment {
    private static final String TAG = BaseStoreOrderFragment.class.getSimpleName();

    private static final String TYPE_REFRESH = "refresh";//刷新
    private static final String TYPE_LOAD_MORE = "load_more";//加载更多

    private String tabName;
    private String supplier_id;
    /**
     * The 1-based number of the last page requested. Refresh sets it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int currOffset = 1;
    /**
     * The total page count from the last successful response. Before any response it is 1, so an
     * early load-more moves currOffset to 2 and ends without sending a request.
     */
    private int pageCount = 1;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged. Item clicks also read orders from it by position.
     */
    private List<OrderListModel.OrderListBean> orderList;
    private OrderListAdapter adapter;

    @BindView(R.id.xrv_order_list)
    XRecyclerView xrv_order_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_store_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here, or these lines throw. tabName is sent as the tab
        // filter in every order request.
        tabName = getArguments().getString("title");
        supplier_id = getArguments().getString("supplier_id");
        LogUtil.i(TAG, "tabName=" + tabName);
        LogUtil.i(TAG, "supplier_id=" + supplier_id);
        load_empty_view.setmContent("订单列表为空");
        load_empty_view.setmRes(R.drawable.order_empty);
        initXRView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar() {

    }

    private void initXRView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_order_list.setLayoutManager(layoutManager);
        //设置刷新样式
        xrv_order_list.setRefreshProgressStyle(22);
        //设置加载更多样式
        xrv_order_list.setLoadingMoreProgressStyle(7);
        //设置箭头
        xrv_order_list.setArrowImageView(R.drawable.iconfont_down);
        //设置加载文字
        xrv_order_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_order_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        //设置加载count
        final int LIMIT_COUNT = 2;
        xrv_order_list.setLimitNumberToCallLoadMore(LIMIT_COUNT);
        //上拉加载刷新监听
        xrv_order_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again at page 1, so the next load-more asks for page 2.
                currOffset = 1;
                requestOrderListByType(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // With pageCount 3 and currOffset 2, currOffset becomes 3 and page 3 is requested.
                // On the next call it becomes 4, which is greater than 3, so only the loading
                // footer is closed. Later calls take the else branch until a refresh resets the
                // offset.
                if (currOffset <= pageCount) {
                    currOffset += 1;
                    if (currOffset > pageCount) {
                        xrv_order_list.loadMoreComplete();
                    } else {
                        requestOrderListByType(currOffset, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_order_list.loadMoreComplete();
                }
            }
        });
        // The list is created before the adapter so that both share one instance.
        orderList = new ArrayList<> ();
        adapter = new OrderListAdapter (getActivity(), orderList);
        xrv_order_list.setAdapter(adapter);
        xrv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        //点击数据
        adapter.setOnItemClickListener(new OrderListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进入到订单详情
                OrderDetailActivity.start(getActivity(), orderList.get(position).getOrder_id());
            }
        });

        //刷新订单列表
        xrv_order_list.refresh();
    }

    /**
     * typeRefresh chooses whether the page's orders replace or extend the list, and which loading
     * indicator is closed.
     */
    private void requestOrderListByType(int page, final String typeRefresh) {
        AppHttpService.requestBusinessStoreOrders(supplier_id, page, tabName, new HttpRequestCallback<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel response) {
                // pageCount is updated on every success, so the load-more limit follows the latest
                // total from the server.
                pageCount = response.getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    orderList.clear();
                    orderList.addAll(response.getOrder_list());
                    adapter.notifyDataSetChanged();
                    xrv_order_list.refreshComplete();
                    xrv_order_list.refreshComplete();
                }

                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    orderList.addAll(response.getOrder_list());
                    adapter.notifyDataSetChanged();
                    xrv_order_list.loadMoreComplete();
                    xrv_order_list.loadMoreComplete();
                }

                // Runs after either merge. A failed request skips this step, so the current
                // visibility stays as it is.
                if (orderList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_order_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_order_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String errMessage) {
                LogUtil.i(TAG, "errMessage=" + errMessage);
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again.
                    currOffset -= 1;
                    xrv_order_list.loadMoreComplete();
                } else {
                    // A failed refresh keeps the orders already shown and only stops the refresh
                    // indicator.
                    xrv_order_list.refreshComplete();
                }

            }
        });
    }
}
