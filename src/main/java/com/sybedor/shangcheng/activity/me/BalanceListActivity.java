/*
 * Shows the user's wallet balance history as a paged list with pull-to-refresh and load-more. A
 * refresh requests page 1 and replaces the list. Load-more advances current_page and appends, but
 * only while it stays within the all_page value from the last response. A failed load-more steps
 * current_page back so the same page is requested again. After every successful response, either
 * the list or the empty-state view is shown, depending on whether any entries exist.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.BalanceAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.BalanceModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceListActivity extends BaseTitleActivity{

    private static final String TAG = BalanceListActivity.class.getSimpleName();

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    /**
     * Total page count from the server's all_page, updated on each successful response.
     */
    private int pageCount = 1;

    /**
     * The last page requested; reset to 1 by every successful refresh.
     */
    private int current_page = 1;

    private BalanceAdapter balanceOrIntegralAdapter;

    private static final String TYPE_LOAD_MORE = "load_more";

    private static final String TYPE_REFRESH = "refresh";

    private List<BalanceModel.WalletBean> balanceModelList;

    public static final String TYPE_BALANCE = "balance";

    public static final String TYPE_INTEGRAL = "integral";


    @Override
    protected void initView() {
        super.initView();
        setmBackOnClickListener();
        balanceModelList = new ArrayList<>();
        requestMyBalanceList(1, TYPE_REFRESH);
        setTitleName("余额明细");
        load_empty_view.setmContent("余额列表为空");
        load_empty_view.setmRes(R.drawable.no_data);

        setMenuText("提现");
        setOnClickMenuListener();
        setMenuIsShow(true);
        initRecyclerView();
    }

    @Override
    public void openView() {
        super.openView();
        WithdrawActivity.start(this);
        // The withdraw screen slides in from the right, matching the slide-out used when this
        // screen closes.
        overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(manager);
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        // Load-more is triggered when the list is within 2 items of its end.
        xrv_list.setLimitNumberToCallLoadMore(2);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestMyBalanceList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Example with pageCount 3: current_page 2 becomes 3 and page 3 is requested; next
                // time it becomes 4, which exceeds 3, so loading just completes; after that the
                // else branch completes with no change.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    }else {
                        //加载更多
                        requestMyBalanceList(current_page, TYPE_LOAD_MORE);
                    }
                }else {
                    xrv_list.loadMoreComplete();
                }
            }
        });

        // The adapter receives this list instance, and every response appends to or clears this
        // same field.
        balanceModelList = new ArrayList<>();
        balanceOrIntegralAdapter = new BalanceAdapter(balanceModelList, BalanceListActivity.this);
        xrv_list.setAdapter(balanceOrIntegralAdapter);
        xrv_list.refresh();
    }

    /**
     * 获取我的余额列表
     */
    private void requestMyBalanceList(int pageIndex, final String typeRefresh){
        AppHttpService.requestBalanceDetail(pageIndex, new HttpRequestCallback<BalanceModel>() {
            @Override
            public void onSuccess(BalanceModel model) {
                // pageCount is updated before branching, so refresh and load-more both use the
                // latest total.
                pageCount = model.getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)){
                    // A successful refresh restarts paging from page 1.
                    current_page = 1;
                    balanceModelList.clear();
                    balanceModelList.addAll(model.getWallet());
                    balanceOrIntegralAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)){
                    balanceModelList.addAll(model.getWallet());
                    balanceOrIntegralAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // The empty view and the list are never visible together; which one shows depends
                // only on the current entry count.
                if (balanceModelList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                }else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (typeRefresh.equals(TYPE_REFRESH)){
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)){
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_balance_or_integral_list;
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, BalanceListActivity.class));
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
}
