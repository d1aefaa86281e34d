/*
 * Shows a paged list of points records from AppHttpService.requestMyIntegralList on an
 * XRecyclerView that supports pull-to-refresh and load-more. initView sets the title and
 * empty-view text, sends a first-page request and builds the list. A refresh asks for page 1 and
 * replaces the rows. A load-more advances currOffset and appends the next page. currOffset and
 * pageCount are shared between the scroll listener and the response callbacks, and every
 * successful response decides whether the empty view or the list is shown.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.IntegralAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.IntegralModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

public class IntegralListActivity extends BaseTitleActivity {

    private static final String TAG = IntegralListActivity.class.getSimpleName();

    /**
     * The last 1-based page loaded. onLoadMore raises it before requesting and a failed load-more
     * lowers it again, so it can sit one past pageCount once every page has been fetched.
     */
    private int currOffset = 1;
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE= "load_more";
    /**
     * Total pages from the most recent successful response. It stays 1 until the first response
     * arrives, so until then load-more requests nothing beyond page 1.
     */
    private int pageCount = 1;
    /**
     * The adapter and the callbacks must share one instance, so rows are changed with clear and
     * addAll rather than by assigning a new list after the adapter is built.
     */
    private List<IntegralModel.IntegralBean> integralModelList;
    public static final String TYPE_BALANCE = "balance";
    public static final String TYPE_INTEGRAL = "integral";
    private String currentType;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private IntegralAdapter integralAdapter;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    @Override
    public int getLayoutId() {
        return R.layout.act_balance_or_integral_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setmBackOnClickListener();
        currentType = getIntent().getStringExtra("type");

        integralModelList = new ArrayList<>();
        setTitleName("积分明细");
        load_empty_view.setmContent("积分列表为空");
        load_empty_view.setmRes(R.drawable.no_data);
        // This request goes out before initRecyclerView runs. Its callback reads integralModelList
        // and integralAdapter when the response arrives, not when the call is made, so it works on
        // the list and adapter created below.
        requestMyIntegralList(1, TYPE_REFRESH);

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(linearLayoutManager);

        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setArrowImageView(R.drawable.iconfont_down);
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));

        xrv_list.setLimitNumberToCallLoadMore(2);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                // Pull-to-refresh always reloads from page 1; currOffset goes back to 1 only when
                // that response succeeds.
                requestMyIntegralList(1, TYPE_REFRESH);

            }

            @Override
            public void onLoadMore() {

                LogUtil.i(TAG, "pageCount=" + pageCount);
                LogUtil.i(TAG, "currOffset=" + currOffset);
                // Example with pageCount 3 and currOffset 1: two calls raise it to 2 and then 3,
                // each requesting that page. The next call makes it 4, which only stops the
                // footer. Later calls take the else branch, since 4 > 3.
                if (currOffset <= pageCount) {
                    currOffset++;
                    if (currOffset > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestMyIntegralList(currOffset, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });

        // A fresh list replaces the one made in initView and is handed to the adapter; from here
        // on this is the instance the callbacks fill.
        integralModelList = new ArrayList<>();
        integralAdapter = new IntegralAdapter(integralModelList, this);
        xrv_list.setAdapter(integralAdapter);
        // Starts the list's refresh, which shows the refresh header and calls onRefresh, so page 1
        // is requested through the listener as well.
        xrv_list.refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closeActivity adds the slide-right exit animation to the normal back handling.
        closeActivity();
    }

    /**
     * offset is the 1-based page number. refresh decides between replacing the list and appending
     * to it. On failure the spinner is stopped and a failed load-more page is retried next time.
     */
    private void requestMyIntegralList(int offset,final String refresh) {
        AppHttpService.requestMyIntegralList(offset, new HttpRequestCallback<IntegralModel>() {
            @Override
            public void onSuccess(IntegralModel integralModel) {

                // Every success, whether refresh or load-more, overwrites the total, so load-more
                // limits follow the latest count the server reported.
                pageCount = integralModel.getAll_page();

                // A refresh replaces all rows and puts paging back at page 1, so the next
                // load-more asks for page 2.
                if (refresh.equals(TYPE_REFRESH)){
                    //刷新
                    currOffset = 1;
                    integralModelList.clear();
                    integralModelList.addAll(integralModel.getIntegral());
                    integralAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                // Appends only; currOffset was already advanced in onLoadMore before this page was
                // requested.
                if (refresh.equals(TYPE_LOAD_MORE)){
                    //加载更多
                    integralModelList.addAll(integralModel.getIntegral());
                    integralAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // Visibility follows the size of the whole accumulated list, so an empty later
                // page still leaves the earlier rows shown.
                if (integralModelList.size()>0){
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String msg) {
                // A failed refresh keeps the current rows and currOffset; only the header spinner
                // is stopped.
                if (refresh.equals(TYPE_REFRESH)){
                    xrv_list.refreshComplete();
                }
                if (refresh.equals(TYPE_LOAD_MORE)){
                    // Example: a failed request for page 3 left currOffset at 3, and this sets it
                    // back to 2, so the next scroll asks for page 3 again.
                    currOffset--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Launches without extras, so the "type" extra read in initView is absent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, IntegralListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        // finish runs before overridePendingTransition so that the exit slide applies to this
        // close.
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

}
