/*
 * Lets the user pick a coupon for an order and returns it to the caller through the activity
 * result. start launches the screen for a result, passing goods_price and supplier_id.
 * initRecyclerView wires the refresh and load-more callbacks and the adapter, then triggers a
 * refresh that calls requestCouponList. That request fills couponList and shows either the list or
 * the empty view. Tapping a coupon returns result code 2001, while no_use_coupon closes the screen
 * without setting a result here.
 */
package com.sybedor.shangcheng.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.OrderCouponAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderCouponModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponActivity extends BaseTitleActivity {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    @BindView(R.id.no_use_coupon)
    TextView no_use_coupon;
    /**
     * Both counters start at 1. With pageCount 1, the first load-more bumps current_page to 2,
     * which is over pageCount, so it only ends the loading footer. Any later load-more also goes
     * to the else branch.
     */
    private int pageCount = 1;
    private int current_page = 1;
    private static final String TAG = "OrderCouponActivity";
    private String mSupplierId;
    private String mType;
    /**
     * These constants are the loadType values that the refresh and load-more callbacks pass to
     * requestCouponList.
     */
    private static final String TYPE_REFRESH="refresh";
    private static final String TYPE_LOAD_MORE="load_more";
    private List<OrderCouponModel> couponList;
    private OrderCouponAdapter adapter;

    /**
     * context must be an Activity because it is cast so it can start for a result. requestCode
     * comes back to that activity's onActivityResult.
     */
    public static void start(Context context, String price, String supplierId, int requestCode) {
        Intent intent = new Intent(context, OrderCouponActivity.class);
        intent.putExtra("goods_price", price);
        intent.putExtra("supplier_id", supplierId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        setTitleName("可使用优惠券");
        mSupplierId = getIntent().getStringExtra("supplier_id");
        // mType holds the goods_price extra and is sent as the type argument of every coupon
        // request.
        mType = getIntent().getStringExtra("goods_price");
        // Closing from here does not call setResult, so the caller does not get the 2001 result or
        // the coupon extras.
        no_use_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
    }
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_coupon;
    }
    /**
     * The layout manager, loading listener and adapter are all set before refresh() at the end, so
     * the first callback finds the adapter and list in place.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        // These texts are shown by the list's footer while more items load and after loading has
        // ended.
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        // This sets how near the end of the list scrolling must get before onLoadMore is called.
        xrv_list.setLimitNumberToCallLoadMore(2);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestCouponList(mType,TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestCouponList(mType,TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });

        couponList = new ArrayList<>();
        adapter = new OrderCouponAdapter(couponList, this);
        xrv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OrderCouponAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent dataIntent = new Intent();
                // The model is cast to Parcelable for the extra, so OrderCouponModel must
                // implement it. The bonus id goes alongside it under "order_ids".
                dataIntent.putExtra("order_coupon", (Parcelable) couponList.get(position));
                dataIntent.putExtra("order_ids", couponList.get(position).getBonus_id());
                // The caller checks for result code 2001 to know a coupon was chosen.
                setResult(2001, dataIntent);
                closeActivity();
            }
        });
        // refresh() starts the first load by invoking onRefresh, which sends the first request.
        xrv_list.refresh();
    }

    private void requestCouponList(String type, String loadType) {
        // The request uses the supplier id and the type read in initView.
        AppHttpService.requestOrderCouponList(mSupplierId, type, new HttpRequestCallback<List<OrderCouponModel>>() {
            @Override
            public void onSuccess(List<OrderCouponModel> list) {
                // The list contents are replaced rather than appended, for both refresh and
                // load-more.
                couponList.clear();
                couponList.addAll(list);
                adapter.notifyDataSetChanged();
                // refreshComplete is also called on failure, so the pull-to-refresh indicator
                // always stops.
                xrv_list.refreshComplete();
                // An empty reply hides the list and shows load_empty_view. Any items show the list
                // and hide the empty view.
                if (couponList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                xrv_list.refreshComplete();
                MyToast.showToast(msg);
                // Previously loaded coupons stay on screen after a failure. The empty view appears
                // only when nothing has been loaded yet.
                if (couponList.size() == 0) {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }
        });
    }
}
