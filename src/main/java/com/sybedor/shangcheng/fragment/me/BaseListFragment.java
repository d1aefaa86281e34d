/*
 * Shows a supplier's goods for one tab as a paged, pull-to-refresh XRecyclerView.
 * onActivityCreated reads the tab title and supplier id from the arguments and calls initXRView,
 * which wires the refresh and load-more callbacks, attaches the adapter and triggers the first
 * refresh. Both callbacks go through requestOrderListByType, which sends supplier_id, the page
 * number and the tab title to requestBusinessScaleGoods and merges the result into the shared
 * orderList. On failure it only stops the loading indicator and, for load-more, moves the page
 * counter back; no message is shown.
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
import com.sybedor.shangcheng.adapter.StoreScaleGoodsListAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

public class BaseListFragment extends BaseFragment {
    private static final String TAG = BaseListFragment.class.getSimpleName();
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    /**
     * 1-based page last requested by load-more, set back to 1 after each successful refresh.
     */
    private int currOffset = 1;
    /**
     * Total pages from the last response. Starting at 1 keeps load-more from sending a request
     * before the first answer arrives.
     */
    private int pageCount = 1;
    private String tabName;
    /**
     * Supplier id from the arguments, sent with every request. The tab title is sent as well, as a
     * second filter.
     */
    private String supplier_id;
    private StoreScaleGoodsListAdapter adapter;
    private List<StoreScaleGoodsModel.GoodsListBean> orderList;


    @Override
    protected void initToolbar() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both arguments are read with getString, so a fragment created without them passes null
        // values to the request.
        this.tabName = getArguments().getString("title");
        this.supplier_id = getArguments().getString("supplier_id");
        LogUtil.i(TAG, "tabName=" + tabName);
        LogUtil.i(TAG, "supplier_id=" + supplier_id);
        load_empty_view.setmContent("订单列表为空");
        load_empty_view.setmRes(R.drawable.order_empty);

        initXRView();
    }

    /**
     * refresh() is the last step, because it starts the first request through onRefresh; the
     * listener and the adapter must be set before it.
     */
    private void initXRView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(22);//设置刷新样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_list.setLimitNumberToCallLoadMore(2);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestOrderListByType(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // With pageCount 2 and currOffset 1, the first call requests page 2. The second
                // raises currOffset to 3 and just closes the footer, and later calls take the else
                // branch without a request.
                if (currOffset <= pageCount) {
                    currOffset += 1;
                    if (currOffset > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestOrderListByType(currOffset, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });
        // The list is created here, before the adapter that shares it and before refresh() can
        // fill it.
        orderList = new ArrayList<>();
        adapter = new StoreScaleGoodsListAdapter(getActivity(), orderList);
        xrv_list.setAdapter(adapter);
        xrv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new StoreScaleGoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View rootView, int position) {
            }
        });
        xrv_list.refresh();

    }

    /**
     * Loads one page. typeRefresh picks whether the result replaces orderList and stops the
     * refresh header, or is appended and stops the load-more footer.
     */
    private void requestOrderListByType(final int page, final String typeRefresh) {
        AppHttpService.requestBusinessScaleGoods(supplier_id, page, tabName, new HttpRequestCallback<StoreScaleGoodsModel>() {
            @Override
            public void onSuccess(StoreScaleGoodsModel model) {
                pageCount = model.getAll_page();
                // The base directory from each response is handed to the adapter before it is
                // notified.
                adapter.setmBaseUrl(model.getBasedir());
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    currOffset = 1;
                    orderList.clear();
                    orderList.addAll(model.getGoods_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    orderList.addAll(model.getGoods_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }
                // Visibility depends on the whole accumulated list, not on the size of the page
                // just received.
                if (orderList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String message) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Moves the counter back to the page before the failed one, so the next
                    // load-more retries it. A failed page 3 leaves currOffset at 2.
                    currOffset = page - 1;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }
}
