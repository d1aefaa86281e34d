/*
 * Lists the goods the user has viewed, page by page, with pull-to-refresh and load-more. Tapping a
 * row opens its goods detail page, and a long press deletes the record. initRecyclerView wires the
 * list and its listeners, then calls refresh(), which loads page 1. requestMyFootprintList fills
 * the shared footprintListData and adapter for both refresh and load-more, which are told apart by
 * TYPE_REFRESH and TYPE_LOAD_MORE. pageCount from the server and current_page together decide
 * whether load-more sends a request, and the empty view shows only when a successful load leaves
 * the list empty.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.adapter.FootPrintAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.FootprintListModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.dialog.DeleteGoodsDialog;

import java.util.ArrayList;
import java.util.List;

public class FootPrintActivity extends BaseTitleActivity {
    private static final String TAG = FootPrintActivity.class.getSimpleName();
    private static final String TYPE_REFRESH = "refresh"; //下拉刷新
    private static final String TYPE_LOAD_MORE = "load_more";//加载更多

    @BindView(R.id.xrv_footprint_list)
    XRecyclerView xrv_footprint_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    /**
     * Starts at 1 and is replaced by the server's total_page after every successful load.
     */
    private int pageCount = 1;//商品列表的页数
    /**
     * Reset to 1 on refresh and after a delete, raised by load-more, and lowered again if that
     * load fails.
     */
    private int current_page = 1;//请求商品列表的页数
    /**
     * Backs the adapter; it is changed in place and then followed by notifyDataSetChanged.
     */
    private List<FootprintListModel.GoodsListBean> footprintListData;
    private FootPrintAdapter footPrintAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("我的足迹");
        setmBackOnClickListener();
        load_empty_view.setmContent("您还没有任何商品记录");

        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FootPrintActivity.class);
        context.startActivity(intent);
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

    // 初始化recyclerview
    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_footprint_list.setLayoutManager(mLayoutManager);
        xrv_footprint_list.setRefreshProgressStyle(22);
        xrv_footprint_list.setLoadingMoreProgressStyle(7);
        xrv_footprint_list.setArrowImageView(R.drawable.iconfont_down);
        xrv_footprint_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_footprint_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_footprint_list.setLimitNumberToCallLoadMore(2);
        xrv_footprint_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // current_page is reset and the literal 1 is sent, so a refresh always starts over
                // and the success handler clears the list.
                current_page = 1;
                requestMyFootprintList(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // With pageCount 3 and current_page 3, the next pull raises current_page to 4,
                // finds it above 3 and stops without a request. Later pulls stop at this first
                // check, so current_page goes no higher.
                if (current_page > pageCount) {
                    xrv_footprint_list.loadMoreComplete();
                    return;
                }
                current_page++;
                if (current_page > pageCount) {
                    xrv_footprint_list.loadMoreComplete();
                } else {
                    requestMyFootprintList(current_page, TYPE_LOAD_MORE);
                }
            }
        });
        footprintListData = new ArrayList<>();
        footPrintAdapter = new FootPrintAdapter(footprintListData, this);
        xrv_footprint_list.setAdapter(footPrintAdapter);
        footPrintAdapter.setOnItemClickListener(new FootPrintAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailActivity.start(FootPrintActivity.this, footprintListData.get(position).getGoods_id());
            }

            //删除
            @Override
            public void onItemLongClick(View view, final int position) {
                final DeleteGoodsDialog dialog = new DeleteGoodsDialog(FootPrintActivity.this);
                dialog.setTitle_info("确定删除该记录?");
                dialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id is read when OK is pressed, not when the dialog opens.
                        deleteFootprintRecord(dialog, footprintListData.get(position).getGoods_id());
                    }
                });
                dialog.show();
            }
        });
        // This triggers onRefresh through the listener set above, loading page 1. It comes after
        // setAdapter because the success handler updates footPrintAdapter.
        xrv_footprint_list.refresh();
    }

    //删除足迹
    private void deleteFootprintRecord(final DeleteGoodsDialog dialog, String goods_id) {
        LogUtil.i(TAG, "goods_id=" + goods_id);
        AppHttpService.requestDeleteFootprint(goods_id, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel mData) {
                // Success is signalled by the msg text "true". The whole list is then reloaded
                // from page 1 instead of removing the single row.
                if (mData.getMsg().equals("true")) {
                    Toast.makeText(FootPrintActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    current_page = 1;
                    requestMyFootprintList(1, TYPE_REFRESH);
                    dialog.dismiss();
                } else {
                    Toast.makeText(FootPrintActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    //获取商品足迹列表
    private void requestMyFootprintList(int current_page, final String typeRefresh) {
        AppHttpService.requestFootprintList(current_page, new HttpRequestCallback<FootprintListModel>() {
            @Override
            public void onSuccess(FootprintListModel mData) {
                pageCount = mData.getTotal_page();
                footPrintAdapter.setBaseUrl(mData.getBasedir());
                // A refresh replaces the list contents and ends the header spinner; a load-more
                // appends and ends the footer spinner.
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    footprintListData.clear();
                    footprintListData.addAll(mData.getGoods_list());
                    footPrintAdapter.notifyDataSetChanged();
                    xrv_footprint_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    footprintListData.addAll(mData.getGoods_list());
                    footPrintAdapter.notifyDataSetChanged();
                    xrv_footprint_list.loadMoreComplete();
                }

                if (footprintListData.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_footprint_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_footprint_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String error) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_footprint_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    // Undoing the increment made in onLoadMore lets the next pull request the same
                    // page again.
                    FootPrintActivity.this.current_page--;
                    xrv_footprint_list.loadMoreComplete();
                }
            }
        });
    }
}
