/*
 * Shows a paged, pull-to-refresh list of hot live entries. initView sets the title and the
 * empty-state view, then initRecyclerView wires the XRecyclerView listener and the adapter.
 * Pulling down calls requestHotLiveList with page 1, and scrolling to the end asks for the next
 * page. Each response updates pageCount, replaces or extends the shared balanceModelList that the
 * adapter reads, and switches between the list and the empty view. current_page and pageCount are
 * the only paging state, and onLoadMore and the request callbacks both read and change them.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.HotLiveAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.HotLiveModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

public class HotLiveActivity extends BaseTitleActivity {

    private static final String TAG = HotLiveActivity.class.getSimpleName();

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    /**
     * Built in initRecyclerView over balanceModelList; the callbacks change that list and then
     * notify this adapter.
     */
    private HotLiveAdapter balanceOrIntegralAdapter;
    private List<HotLiveModel.LiveListBean> balanceModelList;
    /**
     * Total pages from the last successful response; load-more stops once current_page passes it.
     */
    private int pageCount = 1;
    /**
     * Last page asked for; a successful refresh resets it to 1, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int current_page = 1;
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_live;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        setmBackOnClickListener();
        balanceModelList = new ArrayList<>();
        requestHotLiveList(1, TYPE_REFRESH);
        setTitleName("热门直播");
        load_empty_view.setmContent("暂无直播");
        load_empty_view.setmRes(R.drawable.no_data);
        initRecyclerView();
    }

    /**
     * The page is sent with the request; typeRefresh decides whether results replace or extend
     * the list.
     */
    private void requestHotLiveList(final int page, final String typeRefresh) {
        AppHttpService.requestHotLiveList(page, new HttpRequestCallback<HotLiveModel>() {
            @Override
            public void onSuccess(HotLiveModel model) {
                // Updated on every success, so a refresh picks up a changed page total.
                pageCount = model.getPage_count();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    current_page = 1;
                    balanceModelList.clear();
                    balanceModelList.addAll(model.getLive_list());
                    balanceOrIntegralAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    balanceModelList.addAll(model.getLive_list());
                    balanceOrIntegralAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }


                // Runs for both request types, so an empty first page shows the empty view and
                // hides the list.
                if (balanceModelList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            // On failure, the header or footer that started loading is completed so it leaves its
            // loading state, and a load-more page is given back.
            @Override
            public void onFailure(String message) {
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

    public static void start(Context context) {
        Intent intent = new Intent(context, HotLiveActivity.class);
        context.startActivity(intent);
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
                requestHotLiveList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Example with pageCount 3, starting from page 1: the next two calls request pages
                // 2 and 3. The third raises current_page to 4 and only closes the footer. Later
                // calls land in the else branch and close it again without a request.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestHotLiveList(current_page, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });

        // This new list replaces the one made in initView, and it is the instance handed to the
        // adapter, so every later clear and addAll in the callbacks shows through the adapter.
        balanceModelList = new ArrayList<>();
        balanceOrIntegralAdapter = new HotLiveAdapter(balanceModelList, this);
        xrv_list.setAdapter(balanceOrIntegralAdapter);
        // Starts a refresh through the listener set above, so onRefresh asks for page 1 again.
        xrv_list.refresh();
    }

    @Override
    public void closeActivity() {
        // Closes with a slide-right exit animation; onBackPressed also routes here after the
        // default back handling.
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
