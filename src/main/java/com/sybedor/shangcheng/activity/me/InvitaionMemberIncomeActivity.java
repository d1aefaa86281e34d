/*
 * Shows one of two paged invitation lists, income records or orders, chosen by the "type" extra.
 * initView sets the title and empty-view text for that type and builds the XRecyclerView with the
 * matching adapter. initData, pull-to-refresh and load-more all call the per-type request methods.
 * Whichever list is active shares current_page and pageCount, and each successful response sets
 * the total and switches between the list and the empty view.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.InvitaionMemberIncomeAdapter;
import com.sybedor.shangcheng.adapter.InvitaionMemberOrderAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.InvitaitonMemberIncomeModel;
import com.sybedor.shangcheng.model.InvitaitonMembetOrderModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

public class InvitaionMemberIncomeActivity extends BaseTitleActivity {

    private static final String TAG = BalanceListActivity.class.getSimpleName();
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    /**
     * Total pages from the latest successful response of the active list; it stays 1 until one
     * arrives.
     */
    private int pageCount = 1;
    /**
     * The last 1-based page fetched. onLoadMore raises it before requesting, a failed load-more
     * lowers it, and a successful refresh resets it to 1.
     */
    private int current_page = 1;
    /**
     * Created in initRecyclerView only when mType is TYPE_INCOME; otherwise it stays null and
     * requestMemberIncomeList must not run.
     */
    private List<InvitaitonMemberIncomeModel.InfoBean> memberIncomeList;
    private InvitaionMemberIncomeAdapter memberIncomeAdapter;
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE= "load_more";
    public static final String TYPE_ORDER = "order";
    public static final String TYPE_INCOME = "income";
    /**
     * Created only when mType is TYPE_ORDER; otherwise it stays null, as does memberOrderAdapter.
     */
    private List<InvitaitonMembetOrderModel.InfoBean> memberOrderList;
    private InvitaionMemberOrderAdapter memberOrderAdapter;
    private String mType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invitaion_member_income;
    }

    @Override
    protected void initView() {
        super.initView();

        // mType must be non-null because the equals calls below dereference it, and start() always
        // supplies it. Any value other than the two constants leaves the title unset and no
        // adapter attached.
        mType = getIntent().getStringExtra("type");

        LogUtil.i(TAG, "mType=" + mType);

        setmBackOnClickListener();
        load_empty_view.setmRes(R.drawable.no_data);
        if (mType.equals(TYPE_INCOME)){
            setTitleName("邀请收益");
            load_empty_view.setmContent("暂无收益");
        } else if (mType.equals(TYPE_ORDER)){
            setTitleName("邀请订单");
            load_empty_view.setmContent("暂无订单");
        }

        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Requests page 1 in refresh mode, so rows already present are replaced rather than
        // duplicated if another page-1 request also completes.
        if (mType.equals(TYPE_INCOME)){
            requestMemberIncomeList(1, TYPE_REFRESH);
        } else if (mType.equals(TYPE_ORDER)){
            requestMemberOrderList(1, TYPE_REFRESH);
        }

    }

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, InvitaionMemberIncomeActivity.class);
        // type selects the title, the list and the request; pass TYPE_INCOME or TYPE_ORDER.
        starter.putExtra("type", type);
        context.startActivity(starter);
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

                // Uses the same per-type dispatch as initData and always starts again from page 1.
                if (mType.equals(TYPE_INCOME)){
                    requestMemberIncomeList(1, TYPE_REFRESH);
                } else if (mType.equals(TYPE_ORDER)){
                    requestMemberOrderList(1, TYPE_REFRESH);
                }


            }

            @Override
            public void onLoadMore() {

                LogUtil.i(TAG, "pageCount=" + pageCount);

                // Example with pageCount 2 and current_page 1: the first call moves to 2 and
                // requests page 2. The next call makes it 3, which only stops the footer. After
                // that, 3 > 2 sends every call to the else branch.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {

                        if (mType.equals(TYPE_INCOME)){
                            requestMemberIncomeList(current_page, TYPE_LOAD_MORE);
                        } else if (mType.equals(TYPE_ORDER)){
                            requestMemberOrderList(current_page, TYPE_LOAD_MORE);
                        }

                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });

        // The list is created here, before any response, so the callbacks can call clear and
        // addAll on it, and the adapter holds this same instance.
        if (mType.equals(TYPE_INCOME)){
            memberIncomeList = new ArrayList<>();
            memberIncomeAdapter = new InvitaionMemberIncomeAdapter(memberIncomeList, this);
            xrv_list.setAdapter(memberIncomeAdapter);
        } else if (mType.equals(TYPE_ORDER)){
            memberOrderList = new ArrayList<>();
            memberOrderAdapter = new InvitaionMemberOrderAdapter(memberOrderList, this);
            xrv_list.setAdapter(memberOrderAdapter);
        }

        // Starts the list's refresh, which calls onRefresh and asks for page 1 of the chosen type.
        xrv_list.refresh();

    }

    /**
     * offset is the 1-based page. On failure the loading indicator is stopped, and a load-more
     * page is stepped back so it is asked for again.
     */
    private void requestMemberIncomeList(int offset, final String typeRefresh) {

        AppHttpService.requestInvitaionMemberIncomeData(offset, new HttpRequestCallback<InvitaitonMemberIncomeModel>() {
            @Override
            public void onSuccess(InvitaitonMemberIncomeModel model) {

                // Every success, including load-more pages, overwrites the shared page total.
                pageCount = model.getAll_page();

                // A refresh replaces the rows and resets paging, so the next load-more asks for
                // page 2.
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    current_page = 1;
                    memberIncomeList.clear();
                    memberIncomeList.addAll(model.getInfo());
                    memberIncomeAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    memberIncomeList.addAll(model.getInfo());
                    memberIncomeAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // The empty view appears only when no rows are held at all, not when only the
                // latest page came back empty.
                if (memberIncomeList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });

    }



    /**
     * Order-list version of requestMemberIncomeList, with the same offset meaning, page-total
     * update and retry on failure. It fills memberOrderList through memberOrderAdapter, so it may
     * run only when mType is TYPE_ORDER.
     */
    private void requestMemberOrderList(int offset, final String typeRefresh) {
        AppHttpService.requestInvitaionMemberOrderData( offset ,new HttpRequestCallback<InvitaitonMembetOrderModel>() {
            @Override
            public void onSuccess(InvitaitonMembetOrderModel invitaitonMembetOrderModel) {
                // Sets the shared total, so load-more for the order list stops after this many
                // pages.
                pageCount = invitaitonMembetOrderModel.getAll_page();

                if (typeRefresh.equals(TYPE_REFRESH)) {
                    //刷新
                    current_page = 1;
                    memberOrderList.clear();
                    memberOrderList.addAll(invitaitonMembetOrderModel.getInfo());
                    memberOrderAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                // Appends only; onLoadMore advanced current_page before this page was requested.
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    //加载更多
                    memberOrderList.addAll(invitaitonMembetOrderModel.getInfo());
                    memberOrderAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // Decided by the full list, so earlier order rows stay visible when a later page
                // is empty.
                if (memberOrderList.size()>0){
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(String msg) {
                // A failed refresh keeps the existing rows and current_page, and only stops the
                // spinner.
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Example: a failed request for page 2 left current_page at 2, and this puts
                    // it back to 1, so the next scroll asks for page 2 again.
                    current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }
}
