/*
 * Lets the user pick goods for a live broadcast from a paged, refreshable list of a supplier's
 * goods, and returns the chosen ids to the caller. start launches it for result with the supplier
 * id. initView sets up the list, whose refresh and load-more callbacks call
 * requestOrderListByType; that method replaces or appends to orderList, which the adapter also
 * shows. The confirm button joins the checked goods' ids and finishes with them.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.adapter.LiveChooseGoodsAdapter;
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择直播商品
 */
public class LiveChooseGoodsActivity extends BaseTitleActivity {

    private static final String TAG = LiveChooseGoodsActivity.class.getSimpleName();
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    @BindView(R.id.live_choose_ensure)
    TextView live_choose_ensure;
    /**
     * currOffset is the last page requested and pageCount is the total reported by the server;
     * load-more compares the two.
     */
    private int currOffset = 1;//当前页码
    private int pageCount = 1;//总页数
    private static final String TYPE_LOAD_MORE = "load_more";
    private static final String TYPE_REFRESH = "refresh";
    private LiveChooseGoodsAdapter adapter;
    /**
     * Shared with the adapter, so every change to it is followed by notifyDataSetChanged.
     */
    private List<StoreScaleGoodsModel.GoodsListBean> orderList;
    private String supplier_id;
    private String check_goods_ids;
    /**
     * Request code used by start; callers match it when handling the result.
     */
    public static final int CHOOSE_GOODS = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_choose_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("选择直播商品");
        setmBackOnClickListener();
        supplier_id = getIntent().getStringExtra("supplier_id");
        LogUtil.i(TAG, "supplier_id=" + supplier_id);
        load_empty_view.setmContent("订单列表为空");
        initXRView();
        live_choose_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on each press so repeated presses don't accumulate ids; checked ids 5 and
                // 9 yield "5,9", and none yields an empty string.
                check_goods_ids = "";
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderList.get(i).isCheck()) {
                        if (check_goods_ids.isEmpty()) {
                            check_goods_ids = check_goods_ids + orderList.get(i).getGoods_id();
                        } else {
                            check_goods_ids = check_goods_ids + "," + orderList.get(i).getGoods_id();
                        }

                    }
                }
                LogUtil.i(TAG, "check_goods_ids=" + check_goods_ids);
                Intent intent = new Intent();
                intent.putExtra("check_goods_ids", check_goods_ids);
                // Result code 1 carries the ids back to the caller.
                setResult(1, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
    }

    private void initXRView() {
        //初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        xrv_list.setLayoutManager(layoutManager);  //设置布局管理器

        /*XRecyclerView 设置动画的属性*/
        xrv_list.setRefreshProgressStyle(22); //刷新动画
        xrv_list.setLoadingMoreProgressStyle(7);    //加载更多动画
        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));

        xrv_list.setLimitNumberToCallLoadMore(2);   //设置到底部2个Item时触发回调

        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 and replaces the list.
                currOffset = 1;
                requestOrderListByType(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Pages advance one at a time: with pageCount 3 and currOffset 2, page 3 is
                // requested; at currOffset 3 it moves to 4, exceeds the total, and only ends the
                // loading footer.
                if (currOffset <= pageCount) {
                    currOffset++;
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

        orderList = new ArrayList<>();
        adapter = new LiveChooseGoodsAdapter(this, orderList);
        xrv_list.setAdapter(adapter);
        xrv_list.setLayoutManager(new LinearLayoutManager(this));

        // This refresh triggers the first page request through onRefresh.
        xrv_list.refresh();
    }

    /**
     * The currOffset parameter is the page to fetch and shadows the field, so the callbacks reach
     * the field through LiveChooseGoodsActivity.this.
     */
    private void requestOrderListByType(final int currOffset, final String typeRefresh) {
        // Only goods with the "出售中" status are requested; failures stop the spinner, give a
        // load-more page back and show the failure message.
        AppHttpService.requestBusinessScaleGoods(supplier_id, currOffset, "出售中", new HttpRequestCallback<StoreScaleGoodsModel>() {
            @Override
            public void onSuccess(StoreScaleGoodsModel response) {
                // Each success updates the page total and hands the adapter the response's base
                // directory before merging the goods.
                pageCount = response.getAll_page();
                adapter.setmBaseUrl(response.getBasedir());
                // A refresh clears and refills the list and ends the pull spinner; a load-more
                // appends and ends the footer.
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    orderList.clear();
                    orderList.addAll(response.getGoods_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    orderList.addAll(response.getGoods_list());
                    adapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }
                // The empty view replaces the list whenever no goods remain after merging.
                if (orderList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String failureStr) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                } else {
                    // Rolling the field back lets the next load-more retry the same page.
                    LiveChooseGoodsActivity.this.currOffset--;
                    xrv_list.loadMoreComplete();
                }
                MyToast.showToast(failureStr);
            }
        });
    }

    /**
     * mContext must be an Activity, since it is cast to one in order to start this screen for
     * result with CHOOSE_GOODS and apply the entry animation.
     */
    public static void start(Context mContext, String supplier_id) {
        Intent intent = new Intent(mContext, LiveChooseGoodsActivity.class);
        intent.putExtra("supplier_id", supplier_id);
        ((Activity) mContext).startActivityForResult(intent, CHOOSE_GOODS);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
    }
}
