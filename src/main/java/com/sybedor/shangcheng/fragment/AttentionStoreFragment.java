/*
 * Shows the user's followed stores in a paged pull-to-refresh list, with an empty-state view when
 * there are none. initRecyclerView wires the list, its adapter and its listeners, then calls
 * refresh(), so the first load goes through onRefresh and requestMyFootprintList like any later
 * pull. pageCount comes from each server response, and current_page is the cursor that onLoadMore
 * advances; the HTTP callbacks read and change both, and replace or append to attentionListData,
 * the list behind the adapter. A long press opens a confirmation dialog whose OK button calls
 * deleteAttentionRecord, which reloads page 1 after a successful delete.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.adapter.AttentionStoreAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AttentionStoreModel;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.dialog.DeleteGoodsDialog;

import java.util.ArrayList;
import java.util.List;

public class AttentionStoreFragment extends BaseFragment {
    @BindView(R.id.xrv_attention_list)
    XRecyclerView xrv_attention_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    private static final String TAG = AttentionGoodsFragment.class.getSimpleName();

    /**
     * Total number of pages from the latest response; starting at 1 means that, before any
     * response, onLoadMore sees no further page.
     */
    private int pageCount = 1;
    private AttentionStoreAdapter storeAdapter;
    /**
     * One list instance is shared with storeAdapter and is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same data.
     */
    private List<AttentionStoreModel.CollectListBean> attentionListData;
    /**
     * Tags passed to requestMyFootprintList that tell the callbacks whether to replace the list
     * (refresh) or append to it (load more).
     */
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";
    /**
     * The last page requested; a request for page 1 sets it back to 1.
     */
    private int current_page = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Message the empty view shows when the list has no stores.
        load_empty_view.setmContent("您还没有关注任何商家");
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的


        xrv_attention_list.setLayoutManager(layoutManager);
        //设置下拉刷新和上拉加载的进度样式
        xrv_attention_list.setRefreshProgressStyle(22);
        xrv_attention_list.setLoadingMoreProgressStyle(7);
        xrv_attention_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_attention_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_attention_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        //多少个条目的时候开始加载下一页
        xrv_attention_list.setLimitNumberToCallLoadMore(2);
        //  设置下拉刷新和上拉加载更多的监听
        xrv_attention_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The cursor is reset before page 1 is requested, so the next load more continues
                // from page 2.
                current_page = 1;
                requestMyFootprintList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // While there is a next page, move the cursor and request it; else end the footer.
                if (current_page < pageCount) {
                    // Example with pageCount 3: current_page goes from 1 to 2, then from 2 to 3,
                    // requesting pages 2 and 3; a third call finds 3 < 3 false and only closes the
                    // footer.
                    current_page++;
                    requestMyFootprintList(current_page, TYPE_LOAD_MORE);
                } else {
                    xrv_attention_list.loadMoreComplete();
                }
            }
        });

        // The adapter receives this list instance, so the later clear/addAll calls on
        // attentionListData, followed by notifyDataSetChanged, are what change what it shows.
        attentionListData = new ArrayList<>();
        storeAdapter = new AttentionStoreAdapter(attentionListData, getActivity());
        xrv_attention_list.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new AttentionStoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position from the adapter is used directly as the index into
                // attentionListData to get the store's supplier id.
                ShopInfoDetailActivity.start(getActivity(), attentionListData.get(position).getSupplierid());
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // A new dialog is built for each long press; cancel only dismisses it, while OK
                // leaves it open until the delete succeeds.
                final DeleteGoodsDialog deleteGoodsDialog = new DeleteGoodsDialog(getActivity());
                deleteGoodsDialog.setTitle_info("确定删除该商家?");
                deleteGoodsDialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteGoodsDialog.dismiss();
                    }
                });
                deleteGoodsDialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is passed along so that deleteAttentionRecord can dismiss it
                        // once the server reports success.
                        deleteAttentionRecord(deleteGoodsDialog, attentionListData.get(position).getSupplierid());
                    }
                });
                deleteGoodsDialog.show();

            }
        });
        // Starts the first load through the refresh listener, which sets current_page to 1 and
        // requests page 1.
        xrv_attention_list.refresh();
    }

    /**
     * Requests one page of followed stores; typeRefresh decides whether that page replaces the
     * list or is appended to it. Each path completes its matching indicator so XRecyclerView can
     * accept the next pull or load more.
     */
    private void requestMyFootprintList(int pageNumber, final String typeRefresh) {
        AppHttpService.requestAttentionStoreList(pageNumber, new HttpRequestCallback<AttentionStoreModel>() {
            @Override
            public void onSuccess(AttentionStoreModel attentionStoreModel) {
                // Updated on every success, so onLoadMore compares against the total from the
                // latest response.
                pageCount = attentionStoreModel.getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    attentionListData.clear();
                    attentionListData.addAll(attentionStoreModel.getCollect_list());
                    storeAdapter.notifyDataSetChanged();
                    xrv_attention_list.refreshComplete();
                }

                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    attentionListData.addAll(attentionStoreModel.getCollect_list());
                    storeAdapter.notifyDataSetChanged();
                    xrv_attention_list.loadMoreComplete();
                }

                // Visibility is decided from the merged list after either branch, so a refresh
                // that returns no stores hides the list and shows the empty view.
                if (attentionListData.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_attention_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_attention_list.setVisibility(View.GONE);
                }
            }

            // On failure the refresh or load-more indicator is completed, a load-more page is
            // given back so it can be requested again, and the list is left as it was.
            @Override
            public void onFailure(String errorMsg) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_attention_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Example: a failed request for page 2 moves current_page from 2 back to 1, so
                    // the next load more asks for page 2 again.
                    current_page--;
                    xrv_attention_list.loadMoreComplete();
                }
            }
        });
    }

    /**
     * 删除关注的商家
     */
    private void deleteAttentionRecord(final DeleteGoodsDialog deleteGoodsDialog, String supplierid) {
        // Sends the supplier id together with the "delete" action string.
        AppHttpService.requestAttentStore(supplierid, "delete", new HttpRequestCallback<BaseTextModel>() {
            @Override
            public void onSuccess(BaseTextModel baseTextModel) {
                // The dialog is dismissed and the list reloaded only when getError() returns 5;
                // any other code, and onFailure, leave the dialog open and the list unchanged.
                if (baseTextModel.getError() == 5) {
                    MyToast.showToast("删除成功");
                    current_page = 1;
                    // Reloading page 1 instead of removing a single row keeps pageCount and
                    // current_page in line with the server after the delete.
                    requestMyFootprintList(1, TYPE_REFRESH);
                    deleteGoodsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    protected int getContentLayout() {
        // This layout must contain xrv_attention_list and load_empty_view, because the binding
        // looks up both by id.
        return R.layout.fragment_attention_store;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {

    }
}
