/*
 * Shows a goods item's reviews as a paged, pull-to-refresh list, filtered by one of five review
 * tabs (all, good, average, bad, with pictures). The goods id arrives in the launching intent.
 * Every request goes through requestAllEvaluationList, which sends the current filter code and a
 * page number. Its callback either replaces the shared list (refresh) or appends to it (load
 * more), then updates the tab counts and switches between the list and the empty view. Tapping a
 * tab changes the filter and restarts from page 1, while scrolling to the bottom asks for the next
 * page until pageCount is reached.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.AllGoodsEvaluationAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AllEvaluationModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论页面
 */

public class GoodsEvalautionActivity extends BaseTitleActivity {

    private static final String TAG = GoodsEvalautionActivity.class.getSimpleName();
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    private String mGoodsId;
    private AllGoodsEvaluationAdapter evaluationAdapter;
    @BindView(R.id.eva_all)
    TextView eva_all;
    @BindView(R.id.eva_good)
    TextView eva_good;
    @BindView(R.id.eva_average)
    TextView eva_average;
    @BindView(R.id.eva_bad)
    TextView eva_bad;
    @BindView(R.id.eva_pic)
    TextView eva_pic;
    /**
     * Filter codes sent to the server as decimal strings, for example TYPE_EVALAUTION_BAD goes out
     * as "3".
     */
    private static final int TYPE_EVALAUTION_ALL = 0;
    private static final int TYPE_EVALAUTION_GOOD = 1;
    private static final int TYPE_EVALAUTION_AVERAGE = 2;
    private static final int TYPE_EVALAUTION_BAD = 3;
    private static final int TYPE_EVALAUTION_PIC = 4;
    /**
     * Read on every request, so the click handler must set it before it triggers the page-1
     * refresh.
     */
    private int CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_ALL;//当前评价的等级
    /**
     * Tags each request so the shared callback knows whether to replace or append the list.
     */
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned once the adapter holds it.
     */
    private List<AllEvaluationModel.CommentListBean.ItemListBean> balanceModelList;
    /**
     * Total page count, taken from the server's count on each successful response; it stays 1
     * until the first response arrives.
     */
    private int pageCount = 1;
    /**
     * Last page requested; load more advances it, a refresh resets it to 1 and a failed load more
     * rolls it back.
     */
    private int current_page = 1;

    /**
     * The context must be a GoodsDetailActivity, otherwise the cast below throws
     * ClassCastException after the activity has already been started.
     */
    public static void start(Context context, String goods_id) {
        Intent intent = new Intent(context, GoodsEvalautionActivity.class);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
        ((GoodsDetailActivity) context).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evalaution;
    }

    @Override
    protected void initView() {
        super.initView();
        setmBackOnClickListener();
        setTitleName("全部评价");
        load_empty_view.setmContent("暂无评价");
        load_empty_view.setmRes(R.drawable.no_data);
        // Read before initRecyclerView, because the first refresh started there sends this id.
        mGoodsId = getIntent().getStringExtra("goods_id");
        LogUtil.i(TAG, "mGoodsId=" + mGoodsId);
        // Clears every tab, then highlights "all" to match the default filter value.
        resetEvaType();
        eva_all.setBackgroundResource(R.drawable.circle_selected_button_bg);
        eva_all.setTextColor(getResources().getColor(R.color.color_white));
        initRecyclerView();
    }

    //重置带不同评价得
    private void resetEvaType() {
        eva_all.setBackgroundResource(R.drawable.circle_default_button_bg);
        eva_good.setBackgroundResource(R.drawable.circle_default_button_bg);
        eva_average.setBackgroundResource(R.drawable.circle_default_button_bg);
        eva_bad.setBackgroundResource(R.drawable.circle_default_button_bg);
        eva_pic.setBackgroundResource(R.drawable.circle_default_button_bg);
        eva_all.setTextColor(getResources().getColor(R.color.main_color_text_default));
        eva_good.setTextColor(getResources().getColor(R.color.main_color_text_default));
        eva_average.setTextColor(getResources().getColor(R.color.main_color_text_default));
        eva_bad.setTextColor(getResources().getColor(R.color.main_color_text_default));
        eva_pic.setTextColor(getResources().getColor(R.color.main_color_text_default));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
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
                requestAllEvaluationList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // With pageCount 3: from current_page 2 it moves to 3 and requests page 3; from 3
                // it moves to 4, exceeds 3, and only ends the footer without a request.
                if (current_page <= pageCount) {
                    current_page += 1;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else {
                        requestAllEvaluationList(current_page, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();
                }
            }
        });
        // The list and adapter are created before refresh() so that the first response has
        // somewhere to go.
        balanceModelList = new ArrayList<>();
        evaluationAdapter = new AllGoodsEvaluationAdapter(this, balanceModelList);
        xrv_list.setAdapter(evaluationAdapter);
        // Starts the first load: the listener's onRefresh requests page 1 with the current filter.
        xrv_list.refresh();
    }

    /**
     * 请求全部评论
     *
     * @param page 请求下标
     */
    private void requestAllEvaluationList(final int page, final String typeRefresh) {
        AppHttpService.requestAllGoodsEvaluation(mGoodsId, page, CURRENT_EVALAUTION_TYPE + "", new HttpRequestCallback<AllEvaluationModel>() {
            @Override
            public void onSuccess(AllEvaluationModel model) {
                // Integer.parseInt throws NumberFormatException if the count is not a plain
                // integer string.
                pageCount = Integer.parseInt(model.getComment_list().getCount());
                evaluationAdapter.setmBaseHeadImgUrl(model.getHeadimg_url());
                evaluationAdapter.setmShaidanUrl(model.getShaidan_url());
                // Tab labels are refreshed from every successful response, including load-more
                // pages.
                eva_all.setText("全部(" + model.getAll_num() + ")");
                eva_good.setText("好评(" + model.getHao_num() + ")");
                eva_average.setText("中评(" + model.getZhong_num() + ")");
                eva_bad.setText("差评(" + model.getCha_num() + ")");
                eva_pic.setText("有图(" + model.getYoutu_num() + ")");
                // Refresh discards everything shown and restarts paging from page 1.
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    current_page = 1;
                    balanceModelList.clear();
                    balanceModelList.addAll(model.getComment_list().getItem_list());
                    evaluationAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                // Load more appends after the existing items, keeping the order in which pages
                // arrive.
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    balanceModelList.addAll(model.getComment_list().getItem_list());
                    evaluationAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }
                // Checked after either branch, so an empty first page shows the empty view and
                // hides the list.
                if (balanceModelList.size() > 0) {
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
                    // Undoes the increment made in onLoadMore. If page 3 fails, current_page
                    // returns to 2, so the next scroll retries page 3.
                    current_page = page - 1;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    @OnClick({R.id.eva_all, R.id.eva_average, R.id.eva_bad, R.id.eva_good, R.id.eva_pic})
    public void onClick(View view) {
        // Each case clears all tab styles first, then sets the filter, then highlights the tab and
        // reloads. The filter must change before setTextViewSelected because that method sends the
        // request.
        switch (view.getId()) {
            case R.id.eva_all:
                resetEvaType();
                CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_ALL;
                setTextViewSelected(eva_all);
                break;
            case R.id.eva_good:
                resetEvaType();
                CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_GOOD;
                setTextViewSelected(eva_good);
                break;
            case R.id.eva_average:
                resetEvaType();
                CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_AVERAGE;
                setTextViewSelected(eva_average);
                break;
            case R.id.eva_bad:
                resetEvaType();
                CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_BAD;
                setTextViewSelected(eva_bad);
                break;
            case R.id.eva_pic:
                resetEvaType();
                CURRENT_EVALAUTION_TYPE = TYPE_EVALAUTION_PIC;
                setTextViewSelected(eva_pic);
                break;
        }
    }

    /**
     * Highlights the tapped tab and always reloads from page 1 with whatever filter is current.
     */
    private void setTextViewSelected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_white));
        textView.setBackgroundResource(R.drawable.circle_selected_button_bg);
        requestAllEvaluationList(1, TYPE_REFRESH);
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }
}
