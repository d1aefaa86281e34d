/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initView
 * configures the XRecyclerView, attaches a loading listener, sets an empty adapter over
 * withdrawRecordList and then triggers a refresh. Each gesture calls requestWithdrawRecordList,
 * whose callback updates pageCount, replaces or appends to the shared list and closes the matching
 * indicator. current_page and pageCount are shared between the listener and the callbacks, and
 * together they decide whether another page is fetched. After every successful load the
 * empty-record view and the list swap visibility.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.WithdrawRecordAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.WithdrawRecordListModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawListActivity  extends BaseTitleActivity {
    private static final String TAG = WithdrawListActivity.class.getSimpleName();

    /**
     * Tags each request so its callback knows whether to replace or append; these two values are
     * the only ones compared.
     */
    private static final String TYPE_REFRESH = "refresh";//刷新
    private static final String TYPE_LOAD_MORE = "load_more";//加载更多

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;//提现记录列表
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;//无记录布局
    private WithdrawRecordAdapter adapter;
    private List<WithdrawRecordListModel.ListBean> withdrawRecordList;

    /**
     * Overwritten from getAll_page on each successful response. It starts at 1, so the load-more
     * check has a value before any data arrives.
     */
    private int pageCount = 1;//总分页数
    /**
     * Page most recently requested by load-more; reset to 1 after a successful refresh.
     */
    private int current_page = 1;//当前分页数

    public static void start(Context context){
        Intent intent = new Intent(context,WithdrawListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void initView() {
        setTitleName("提现记录");
        setmBackOnClickListener();
        load_empty_view.setmContent("提现记录为空");
        load_empty_view.setmRes(R.drawable.no_data);

        initRecyclerView();
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化提现记录
     */
    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);
        xrv_list.setArrowImageView(R.drawable.iconfont_down);
        //加载更多提示
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        //底部无更多数据，提示
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_list.setLimitNumberToCallLoadMore(2);//设置在倒数第n个item时开始预加载
        //下拉刷新/加载更多监听
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新 refresh
                requestWithdrawRecordList(1,TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                //上拉加载 load_more
                LogUtil.i(TAG,"pageCount="+pageCount);

                // Worked case with pageCount = 3: from current_page 2, a load-more moves to 3 and
                // requests it. The next one moves to 4, which exceeds pageCount, so the footer is
                // closed without a request. From then on current_page stays at 4 and the else
                // branch closes the footer each time, until a successful refresh resets it.
                if(current_page <= pageCount){

                    current_page = current_page + 1;
                    if(current_page > pageCount){

                        xrv_list.loadMoreComplete();

                    }else{
                        requestWithdrawRecordList(current_page,TYPE_LOAD_MORE);
                    }


                }else{

                    xrv_list.loadMoreComplete();

                }

            }
        });

        // The list and adapter must exist before refresh() below, because the success callback
        // writes into withdrawRecordList and notifies adapter.
        withdrawRecordList = new ArrayList<>();
        adapter = new WithdrawRecordAdapter(withdrawRecordList,this);
        xrv_list.setAdapter(adapter);

        // Starts the first load through the refresh path, so page 1 is fetched by onRefresh and
        // its result decides whether the empty view shows.
        xrv_list.refresh();
    }

    /**
     * 请求提现记录列表
     * @param pageNumber 页码
     * @param typeRefresh 刷新或加载更多
     */
    private void requestWithdrawRecordList(final int pageNumber, final String typeRefresh){
        AppHttpService.requestGetWithdrawRecordList(pageNumber, new HttpRequestCallback<WithdrawRecordListModel>() {
            @Override
            public void onSuccess(WithdrawRecordListModel BeanModel) {
                // Every response overwrites the page total, so the next load-more check uses the
                // latest value.
                pageCount = BeanModel.getAll_page();
                LogUtil.i(TAG, "size=" + BeanModel.getList().size());

                if(typeRefresh.equals(TYPE_REFRESH)){
                    current_page = 1;//重置页码，以便于上啦加载


                    // Clearing before adding keeps a refresh from duplicating rows already shown.
                    withdrawRecordList.clear();
                    withdrawRecordList.addAll(BeanModel.getList());
                    adapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if(typeRefresh.equals(TYPE_LOAD_MORE)){
                    withdrawRecordList.addAll(BeanModel.getList());
                    adapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // Checked after either branch, so an empty first page shows the empty view and
                // hides the list.
                if(withdrawRecordList.size() > 0){
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                }else{
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            // On failure the indicator is closed, and a failed load-more steps the page number back
            // so the same page is requested again next time.
            @Override
            public void onFailure(String msg) {
                if(typeRefresh.equals(TYPE_REFRESH)){
                    xrv_list.refreshComplete();
                }
                if(typeRefresh.equals(TYPE_LOAD_MORE)){
                    // Example: a failed request for page 3 sets current_page to 2, so the next
                    // load-more steps to 3 again.
                    current_page = pageNumber - 1;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // Called after finish so the exit uses slide_right_exit with no enter animation.
        overridePendingTransition(0,R.anim.slide_right_exit);
    }
}
