/*
 * Shows one tab of an evaluation list as a paged, pull-to-refresh XRecyclerView, with a state
 * filter chosen from the tab title passed in the arguments. onActivityCreated sets the filter and
 * calls initXRView, which wires the refresh and load-more callbacks, attaches the adapter and
 * triggers the first refresh. Both callbacks go through requestEvaluationListByType, whose async
 * result updates the shared evaluationList, the page counters and mBaseUrl. The adapter's two
 * buttons pass the clicked item and the last received base directory to the submit screens.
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
import com.sybedor.shangcheng.activity.me.SubmitEvaluationActivity;
import com.sybedor.shangcheng.activity.me.SubmitShaiDanActivity;
import com.sybedor.shangcheng.adapter.EvaluationAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;

import java.util.ArrayList;
import java.util.List;

public class BaseEvaluationFragment extends BaseFragment {
    private static final String TAG = BaseEvaluationFragment.class.getSimpleName();
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    @BindView(R.id.xrv_evaluation_list)
    XRecyclerView xrv_evaluation_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    /**
     * 1-based number of the last page requested by load-more. It is reset to 1 after each
     * successful refresh and compared against pageCount to decide whether another page exists.
     */
    private int currOffset = 1;
    /**
     * Total page count reported by the last successful response. It starts at 1, so load-more
     * requests nothing before the first answer: currOffset becomes 2, which is greater than 1, and
     * only the footer is closed.
     */
    private int pageCount = 1;
    private String tabName;
    private EvaluationAdapter adapter;
    /**
     * Backing list shared with the adapter. A refresh clears and refills it and a load-more
     * appends to it, so the adapter is notified after each change.
     */
    private List<EvaluationModel.ItemListBean> evaluationList;
    /**
     * Status filter sent with every request. It stays "0" when the title matches none of the three
     * cases.
     */
    private String mState = "0";
    /**
     * Base directory from the latest response, handed to both submit screens.
     */
    private String mBaseUrl;

    @Override
    protected void initToolbar() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_evaluation;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        evaluationList = new ArrayList<>();
        // The fragment must be created with a "title" argument, because a null title makes the
        // string switch below throw NullPointerException.
        this.tabName = getArguments().getString("title");
        LogUtil.i(TAG, "tabName=" + tabName);
        // Maps each of the three known tab titles to state "0", "1" or "2". The same title is also
        // given to the adapter in initXRView.
        switch (tabName) {
            case "全部评价":
                mState = "0";
                break;
            case "待评价":
                mState = "1";
                break;
            case "已评价":
                mState = "2";
                break;
        }
        load_empty_view.setmContent("评价列表为空");
        load_empty_view.setmRes(R.drawable.order_empty);
        initXRView();
    }

    @Override
    protected void initView(View view) {

    }


    /**
     * Configures the list and registers the loading callbacks and the adapter. It ends with
     * refresh(), which starts the first page-1 request through onRefresh, so the listener and the
     * adapter must be in place before that call.
     */
    private void initXRView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_evaluation_list.setLayoutManager(layoutManager);
        xrv_evaluation_list.setRefreshProgressStyle(22);//设置刷新样式
        xrv_evaluation_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_evaluation_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_evaluation_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_evaluation_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_evaluation_list.setLimitNumberToCallLoadMore(2);
        xrv_evaluation_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestEvaluationListByType(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Example with pageCount 3 and currOffset 1: successive calls request pages 2 and
                // 3. The next call raises currOffset to 4 and only ends the loading footer. Later
                // calls take the outer else until a refresh resets the offset.
                if (currOffset <= pageCount) {
                    currOffset += 1;
                    if (currOffset > pageCount) {
                        xrv_evaluation_list.loadMoreComplete();
                    } else {
                        requestEvaluationListByType(currOffset, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_evaluation_list.loadMoreComplete();
                }
            }
        });

        adapter = new EvaluationAdapter(getActivity(), tabName, evaluationList);
        xrv_evaluation_list.setAdapter(adapter);
        xrv_evaluation_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnSubmitCommentClickListener(new EvaluationAdapter.OnSubmitCommentClickListener() {
            @Override
            public void onSubmitCommentClick(View rootView, int position) {
                SubmitEvaluationActivity.start(getActivity(), mBaseUrl, evaluationList.get(position));
            }
        });
        adapter.setOnSubmitShaiDanClickListener(new EvaluationAdapter.OnSubmitShaiDanClickListener() {
            @Override
            public void onSubmitShaiDanClick(View rootView, int position) {
                SubmitShaiDanActivity.start(getActivity(), mBaseUrl, evaluationList.get(position));
            }
        });
        xrv_evaluation_list.refresh();

    }

    /**
     * Fetches one page for the current state. On success it either replaces the list (refresh) or
     * appends to it (load more); typeRefresh decides which of the two happens and which loading
     * indicator is stopped.
     */
    private void requestEvaluationListByType(final int page, final String typeRefresh) {
        LogUtil.i(TAG, "page=" + page + " &typeRefresh=" + typeRefresh);
        AppHttpService.requestEvaluationList(page, mState, new HttpRequestCallback<EvaluationModel>() {
            @Override
            public void onSuccess(EvaluationModel model) {
                // Updated on every response, so a later page can change how far load-more goes.
                pageCount = model.getAll_page();
                // The adapter and mBaseUrl both keep the returned base directory.
                adapter.setBaseUrl(model.getBasedir());
                mBaseUrl = model.getBasedir();

                LogUtil.i(TAG, "Size=" + model.getItem_list().size());
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    // A refresh always reloads from page 1, so the load-more counter restarts
                    // there.
                    currOffset = 1;
                    evaluationList.clear();
                    evaluationList.addAll(model.getItem_list());
                    adapter.notifyDataSetChanged();
                    xrv_evaluation_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    evaluationList.addAll(model.getItem_list());
                    adapter.notifyDataSetChanged();
                    xrv_evaluation_list.loadMoreComplete();
                }
                // Chooses between the list and the empty view from the accumulated list, so an
                // empty later page does not hide items already shown.
                if (evaluationList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_evaluation_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_evaluation_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String message) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_evaluation_list.refreshComplete();
                } else {
                    // Steps the counter back so the next load-more asks for the same page again.
                    // For example, a failed page 2 leaves currOffset at 1.
                    currOffset = page - 1;
                    xrv_evaluation_list.loadMoreComplete();
                }
                MyToast.showToast(message);
            }
        });
    }
}
