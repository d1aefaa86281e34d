/*
 * Shows the user's orders for one tab as a paged, pull-to-refresh XRecyclerView, and reloads them
 * when an OrderBaseStatusEvent is posted. onActivityCreated reads the tab title and calls
 * initXRView, which wires the refresh and load-more callbacks, attaches the adapter and starts the
 * first refresh. Both callbacks go through requestOrderListByType, which sends the page and the
 * title to requestMyAllOrders. The fragment registers with the default EventBus in initView and
 * unregisters in onDestroy; while registered, each event triggers a list refresh.
 */
package com.sybedor.shangcheng.fragment.me;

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
import com.sybedor.shangcheng.event.OrderBaseStatusEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderListModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseOrderListFragment extends BaseFragment {
    private static final String TAG = BaseOrderListFragment.class.getSimpleName();
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    @BindView(R.id.xrv_order_list)
    XRecyclerView xrv_order_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    /**
     * 1-based page last requested by load-more, reset to 1 on a successful refresh.
     */
    private int currOffset = 1;
    /**
     * Page total from the last response. Its initial value of 1 makes load-more send no request
     * before data arrives.
     */
    private int pageCount = 1;
    private String tabName;
    private OrderListAdapter adapter;
    /**
     * Shared with the adapter: cleared and refilled on refresh, appended to on load-more.
     */
    private List<OrderListModel.OrderListBean> orderList;

    @Override
    protected void initToolbar() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_base_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy. The subscriber method at the end of the class
        // receives events only while this registration holds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab title is logged and also sent unchanged as the order filter in each request.
        this.tabName = getArguments().getString("title");
        LogUtil.i(TAG, "tabName=" + tabName);
        load_empty_view.setmContent("订单列表为空");
        load_empty_view.setmRes(R.drawable.order_empty);

        initXRView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the list and ends by calling refresh(), which issues the page-1 request through
     * onRefresh. The listeners and the adapter are therefore set before it.
     */
    private void initXRView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_order_list.setLayoutManager(layoutManager);
        xrv_order_list.setRefreshProgressStyle(22);//设置刷新样式
        xrv_order_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_order_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_order_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_order_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_order_list.setLimitNumberToCallLoadMore(2);
        xrv_order_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestOrderListByType(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Example: with pageCount 4 and currOffset 1, successive calls request pages 2, 3
                // and 4. The fourth call moves currOffset to 5 and only closes the footer.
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
        orderList = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), orderList);
        xrv_order_list.setAdapter(adapter);
        xrv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new OrderListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View rootView, int position) {
                // Opens the detail screen with the order id of the clicked item in orderList.
                OrderDetailActivity.start(getActivity(), orderList.get(position).getOrder_id());
            }
        });
        xrv_order_list.refresh();

    }

    /**
     * Fetches one page of orders. On success, typeRefresh selects either replacing the list and
     * stopping the header, or appending and stopping the footer. The empty view is then toggled
     * from the full list size.
     */
    private void requestOrderListByType(final int page, final String typeRefresh) {
        AppHttpService.requestMyAllOrders(page, tabName, new HttpRequestCallback<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel model) {
                pageCount = model.getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    currOffset = 1;
                    orderList.clear();
                    orderList.addAll(model.getOrder_list());
                    adapter.notifyDataSetChanged();
                    xrv_order_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    orderList.addAll(model.getOrder_list());
                    adapter.notifyDataSetChanged();
                    xrv_order_list.loadMoreComplete();
                }
                if (orderList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_order_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_order_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String message) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_order_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Steps currOffset back by one, so after a failed page 3 the next load-more
                    // asks for page 3 again.
                    currOffset -= 1;
                    xrv_order_list.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Runs on the main thread, so refresh() can touch the view directly. Any posted
     * OrderBaseStatusEvent restarts loading from page 1; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsChoseEventBus(OrderBaseStatusEvent event) {
        xrv_order_list.refresh();
    }

}
