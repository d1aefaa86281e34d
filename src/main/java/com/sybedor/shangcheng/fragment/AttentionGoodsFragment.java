/*
 * Shows the followed goods as a paged, pull-to-refresh list fed by
 * AppHttpService.requestAttentionList. onActivityCreated sets the empty-view text and builds the
 * list, whose final refresh() call starts the first load of page 1 in refresh mode. Load-more
 * moves current_page forward while it is below pageCount, which every successful response
 * overwrites with the server's page total. Tapping an item opens its goods detail; a long press
 * asks for confirmation, deletes the record, then reloads from page 1. The @BindView fields must
 * be bound before onActivityCreated uses them.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.adapter.AttentionAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AttentionModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.dialog.DeleteGoodsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注 - 商品
 */

public class AttentionGoodsFragment extends BaseFragment {

    private static final String TAG = AttentionGoodsFragment.class.getSimpleName();
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";


    @BindView(R.id.xrv_attention_list)
    XRecyclerView xrv_attention_list;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    private List<AttentionModel.CollectListBean> attentionListData;     //关注列表数据
    private AttentionAdapter attentionAdapter;      //关注列表适配器
    /**
     * Starts at 1 so that, before any response arrives, load-more sees current_page < pageCount as
     * false and does not fetch.
     */
    private int pageCount = 1;         //列表总页数
    private int current_page = 1;      //当前页数

    @Override
    protected void initData() {

    }



    @Override
    protected void initToolbar() {

    }



    /**
     * 初始化页面
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The empty view and list are touched only after the superclass call, since they are the
        // bound views.
        super.onActivityCreated(savedInstanceState);

        //init empty view
        load_empty_view.setmContent("您还没有任何商品关注");

        initRecyclerView();

    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_attention_list.setLayoutManager(mLayoutManager);
        xrv_attention_list.setRefreshProgressStyle(22);
        xrv_attention_list.setLoadingMoreProgressStyle(7);
        xrv_attention_list.setArrowImageView(R.drawable.iconfont_down);
        //set custom loading str
        xrv_attention_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_attention_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        //设置 距离底部多少调用 加载更多
        xrv_attention_list.setLimitNumberToCallLoadMore(2);
        //监听 下拉刷新 上拉加载
        xrv_attention_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                // Reset before requesting so that later load-more steps count up again from the
                // first page.
                current_page = 1;
                requestMyFootprintList(1, TYPE_REFRESH);
            }

            //上拉加载
            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // While there is a next page, advance current_page and request it.
                if (current_page < pageCount) {
                    // Example: with pageCount 3, current_page 1 becomes 2 and page 2 is fetched;
                    // at 3, 3 < 3 fails and the else branch only stops the footer spinner.
                    current_page += 1;
                    requestMyFootprintList(current_page, TYPE_LOAD_MORE);
                } else {
                    // Without this call the footer would keep spinning when no page is left.
                    xrv_attention_list.loadMoreComplete();
                }
            }
        });

        //init adapter
        attentionListData = new ArrayList<>();
        // The list is later changed in place, never replaced, because the click listeners below
        // index into this same object by position.
        attentionAdapter = new AttentionAdapter(attentionListData,getActivity());
        xrv_attention_list.setAdapter(attentionAdapter);
        //监听 Item点击
        attentionAdapter.setOnItemClickListener(new AttentionAdapter.OnRecyclerViewItemClickListener() {
            //点击
            @Override
            public void onItemClick(View view, int position) {
                //请求商品详情页
                GoodsDetailActivity.start(getActivity(),attentionListData.get(position).getGoods_id());
            }
            //长按
            @Override
            public void onItemLongClick(View view, final int position) {
                //长按删除
                final DeleteGoodsDialog dialog = new DeleteGoodsDialog(getActivity());
                dialog.setTitle_info("确定删除该商品?");
                dialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion uses the record's rec_id, while a tap uses goods_id to open the
                        // detail page.
                        deleteAttentionRecord(dialog,attentionListData.get(position).getRec_id());
                    }
                });
                dialog.show();
            }
        });

        //默认自动加载一次
        xrv_attention_list.refresh();
    }

    /**
     * 删除关注
     * @param dialog
     * @param rec_id
     */
    private void deleteAttentionRecord(final DeleteGoodsDialog dialog, String rec_id) {

        // The dialog is passed in so it closes only after a confirmed delete; it stays open after
        // a failed or unsuccessful request.
        AppHttpService.requestDeleteAttention(rec_id, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {

                //判断是否删除成功
                if (model.getMsg().equals("true")) {
                    // Success counts only when msg equals the exact string "true"; any other value
                    // shows the failure toast.
                    Toast.makeText(getActivity(),"删除成功",Toast.LENGTH_SHORT).show();
                    // Instead of removing one row locally, the whole list reloads from page 1,
                    // which also resets paging after the item count changes.
                    current_page = 1;
                    requestMyFootprintList(1,TYPE_REFRESH);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(),"删除失败",Toast.LENGTH_SHORT).show();
                }
            }

            // Does nothing on a network failure: no toast, and the dialog stays open.
            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * 我的关注列表请求 (包括 下拉刷新 和 加载更多 两个部分的数据请求)
     *
     * @param currentPage 当前页
     * @param flag        刷新加载标志
     */
    private void requestMyFootprintList(int currentPage, final String flag) {

        // On failure the spinner stops and the old data stays in place.
        AppHttpService.requestAttentionList(currentPage, new HttpRequestCallback<AttentionModel>() {
            @Override
            public void onSuccess(AttentionModel model) {

                // Overwritten on every success, refresh or load-more, so the load-more bound
                // follows the latest reply.
                pageCount = model.getAll_page();
                // Set before notifyDataSetChanged so rebound rows use the new base directory.
                attentionAdapter.setBaseUrl(model.getBasedir());

                //刷新
                if (flag.equals(TYPE_REFRESH)) { //请求数据
                    // Clear then addAll keeps the same list object that the adapter and click
                    // listeners read.
                    attentionListData.clear();                     //清空原数据
                    attentionListData.addAll(model.getCollect_list());
                    attentionAdapter.notifyDataSetChanged();
                    xrv_attention_list.refreshComplete();           //关闭刷新
                }

                //加载更多
                if (flag.equals(TYPE_LOAD_MORE)) { //请求数据
                    // Appends after existing rows, so page order in the list follows the order the
                    // requests complete.
                    attentionListData.addAll(model.getCollect_list());              //加载更多数据
                    attentionAdapter.notifyDataSetChanged();
                    xrv_attention_list.loadMoreComplete();           //关闭加载
                }

                // Checked after either branch: an empty result after refresh shows load_empty_view
                // and hides the list.
                if (attentionListData.size() > 0){
                    load_empty_view.setVisibility(View.GONE);
                    xrv_attention_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_attention_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String msg) {
                // Only the spinner matching the request type is stopped, as in onSuccess.
                if (flag.equals(TYPE_REFRESH)) {
                    xrv_attention_list.refreshComplete();
                }
                if (flag.equals(TYPE_LOAD_MORE)) {
                    // Undoes the step taken in onLoadMore so the same page is retried; for
                    // example, current_page 2 went to 3, the request failed, it returns to 2, and
                    // the next load-more asks for page 3 again.
                    current_page -= 1;
                    xrv_attention_list.loadMoreComplete();
                }
            }
        });

    }

    /**
     * 创建视图
     *
     * @param view
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getContentLayout() {
        // Supplies the layout resource that holds xrv_attention_list and load_empty_view.
        return R.layout.fragment_attention_goods;
    }
}
