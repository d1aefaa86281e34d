/*
 * Lists the user's delivery addresses in a pull-to-refresh, load-more recycler, with an empty
 * placeholder shown when the list has no rows. The "type" extra selects the mode: in "order" mode,
 * tapping a row records its address id and closeActivity() returns it as the result to the caller.
 * Each request goes through requestMyReceiptAddressList(), whose callback either replaces the rows
 * (refresh) or appends them (load more) in the shared addressModelList backing the adapter.
 * Reloads are started by the recycler's pull gesture, by an AddressRefreshEvent received over
 * EventBus, and by returning from the add/edit address screen. EventBus registration in initView()
 * is paired with unregistering in onDestroy().
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.EnsureOrderActivity;
import com.sybedor.shangcheng.adapter.ReceiptAddressAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.event.AddressRefreshEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.ReceiptAddressModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptAddressActivity extends BaseTitleActivity {

    private static final String TAG = ReceiptAddressActivity.class.getSimpleName();

    @BindView(R.id.add_new_receipt_address)
    TextView add_new_receipt_address;
    @BindView(R.id.receipt_address)
    XRecyclerView receipt_address;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    /**
     * These two tags are passed to requestMyReceiptAddressList(), and its callback compares them
     * to decide between replacing and appending rows.
     */
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    private int refreshTime = 0;
    /**
     * currOffset is the page last requested and starts at 1; a successful refresh resets it to 1.
     * onLoadMore() compares it against pageCount.
     */
    private int times = 0, currOffset = 1, pageCount = 0;
    private List<ReceiptAddressModel> addressModelList;
    private ReceiptAddressAdapter addressAdapter;
    private String type;
    /**
     * Used both as the request code when opening the add/edit screen and as the result code when
     * returning a chosen address in order mode.
     */
    public static final int ATTRIBUTES_CHOOSE_CODE = 1;
    /**
     * Stays empty until a row is tapped in order mode, so leaving without a choice returns an
     * empty address_id.
     */
    private String mChoseAddressId = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_receipt_address;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before initRecyclerView(), which checks it to decide whether rows are clickable.
        type = getIntent().getStringExtra("type");
        EventBus.getDefault().register(this);
        setTitleName("收货地址");
        setmBackOnClickListener();
        load_empty_view.setmContent("收货地址为空");
        load_empty_view.setmRes(R.drawable.no_address);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        receipt_address.setLayoutManager(mLayoutManager);
        receipt_address.setRefreshProgressStyle(22); //设置下拉刷新Progress的样式
        receipt_address.setLoadingMoreProgressStyle(7);
        receipt_address.setArrowImageView(R.drawable.iconfont_down);
        receipt_address.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        receipt_address.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        receipt_address.setLimitNumberToCallLoadMore(2);
        receipt_address.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1 with TYPE_REFRESH, so the callback replaces
                // the list rather than appending to it.
                refreshTime++;
                times = 0;
                requestMyReceiptAddressList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                LogUtil.i(TAG, "currOffset=" + currOffset);
                // The offset is advanced first and a request is sent only if the new page is still
                // within pageCount. For example, with pageCount 3 and currOffset 2, it moves to 3
                // and requests page 3; on the next call it moves to 4, which is above 3, so the
                // footer spinner is just stopped.
                if (currOffset <= pageCount) {
                    currOffset++;
                    if (currOffset > pageCount) {
                        receipt_address.loadMoreComplete();
                    } else {
                        requestMyReceiptAddressList(currOffset, TYPE_LOAD_MORE);
                    }
                } else {
                    receipt_address.loadMoreComplete();
                }
            }
        });
        // The adapter holds this same list instance, so the callbacks change rows by mutating it
        // and then calling notifyDataSetChanged().
        addressModelList = new ArrayList<>();
        addressAdapter = new ReceiptAddressAdapter(addressModelList, this);
        receipt_address.setAdapter(addressAdapter);
        // Only in order mode do rows respond to taps; in other modes the adapter gets no item
        // listener from this screen.
        if (type.equals("order")) {
            addressAdapter.setOnItemClickListener(new ReceiptAddressAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes addressModelList directly, so the list and the adapter
                    // must stay in step. closeActivity() then hands the stored id back.
                    mChoseAddressId = addressModelList.get(position).getAddress_id();
                    closeActivity();
                }
            });
        }
        // Starts the first load through the recycler's refresh cycle, so page 1 is requested by
        // onRefresh() above.
        receipt_address.refresh();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Runs on the main thread because it touches the recycler. Only an is_refresh value of exactly
     * "true" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressRefresh(AddressRefreshEvent model) {
        LogUtil.i(TAG, "AddressRefreshEvent:" + model.getIs_refresh());
        if (model.getIs_refresh().equals("true")) {
            receipt_address.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.add_new_receipt_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_receipt_address:
                addnewAddress(null, "add");
                break;
        }
    }

    /**
     * In order mode the result intent carries address_id back to the caller under
     * ATTRIBUTES_CHOOSE_CODE before finishing with the exit slide. In other modes the base class
     * handles closing.
     */
    @Override
    public void closeActivity() {
        LogUtil.i(TAG, "closeActivity:type=" + type
                + ", mChoseAddressId=" + mChoseAddressId);
        if (type.equals("order")) {
            Intent intent = new Intent(this, EnsureOrderActivity.class);
            intent.putExtra("address_id", mChoseAddressId);
            setResult(ATTRIBUTES_CHOOSE_CODE, intent);
            finish();
            overridePendingTransition(0, R.anim.slide_right_exit);
        } else {
            super.closeActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the screen opened by addnewAddress() reloads page 1, whatever resultCode
        // it came back with.
        if (requestCode == ReceiptAddressActivity.ATTRIBUTES_CHOOSE_CODE) {
            requestMyReceiptAddressList(1, TYPE_REFRESH);
        }
    }

    /**
     * The mode string is forwarded as "type". "edit" needs a non-null model for its id, "add"
     * sends an empty id, and any other string sends no id at all.
     */
    private void addnewAddress(ReceiptAddressModel model, String string) {
        Intent intent = new Intent(this, AddNewReceiptAddressActivity.class);
        intent.putExtra("type", string);
        if (string.equals("edit"))
            intent.putExtra("address_id", model.getAddress_id());
        else if (string.equals("add"))
            intent.putExtra("address_id", "");
        startActivityForResult(intent, ATTRIBUTES_CHOOSE_CODE);
        overridePendingTransition(R.anim.dialog_in, 0);
    }

    /**
     * typeRefresh is final because the anonymous callback reads it when the response arrives, to
     * choose how rows and spinners are updated.
     */
    private void requestMyReceiptAddressList(int offset, final String typeRefresh) {
        AppHttpService.getReceiptAddressList(new HttpRequestCallback<List<ReceiptAddressModel>>() {
            @Override
            public void onSuccess(List<ReceiptAddressModel> models) {
                LogUtil.i(TAG, "typeRefresh=" + typeRefresh + "size=" + models.size());
                // An empty response on load-more only stops the spinner and keeps the current rows.
                // On refresh, the rows are cleared and the empty view is shown.
                if (models.size() > 0) {
                    if (typeRefresh.equals(TYPE_REFRESH)) {
                        // A successful refresh resets paging to page 1 and replaces every row with
                        // the response, then stops the pull spinner.
                        currOffset = 1;
                        addressModelList.clear();
                        addressModelList.addAll(models);
                        addressAdapter.notifyDataSetChanged();
                        receipt_address.refreshComplete();
                    }
                    if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                        // Load more appends to the existing rows instead of replacing them.
                        addressModelList.addAll(models);
                        addressAdapter.notifyDataSetChanged();
                        receipt_address.loadMoreComplete();
                    }
                    // Placeholder and list are toggled so that exactly one of them is visible,
                    // based on the rows held after this response.
                    if (addressModelList.size() > 0) {
                        load_empty_view.setVisibility(View.GONE);
                        receipt_address.setVisibility(View.VISIBLE);
                    } else {
                        load_empty_view.setVisibility(View.VISIBLE);
                        receipt_address.setVisibility(View.GONE);
                    }
                } else {
                    if (typeRefresh.equals(TYPE_REFRESH)) {
                        currOffset = 1;
                        addressModelList.clear();
                        addressAdapter.notifyDataSetChanged();
                        load_empty_view.setVisibility(View.VISIBLE);
                        receipt_address.setVisibility(View.GONE);
                        receipt_address.refreshComplete();
                    } else if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                        receipt_address.loadMoreComplete();
                    }
                }
            }

            // On failure the refresh or load-more spinner is stopped.
            @Override
            public void onFailure(String errorMsg) {
                LogUtil.i(TAG, "typeRefresh=" + typeRefresh + " onFailure:" + errorMsg);
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    receipt_address.refreshComplete();
                } else if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    receipt_address.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Other screens pass "order" here to get picker behaviour; any other value opens the plain
     * list.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ReceiptAddressActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * In order mode closeActivity() sets the result and finishes; otherwise super.onBackPressed()
     * finishes first and closeActivity() follows.
     */
    @Override
    public void onBackPressed() {
        if (!type.equals("order")) {
            super.onBackPressed();
        }
        closeActivity();
    }
}
