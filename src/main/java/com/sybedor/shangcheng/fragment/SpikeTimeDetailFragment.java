/*
 * Lists the flash-sale goods of one group for one hour slot in a paged pull-to-refresh list, and
 * shows an empty view when nothing has loaded. onActivityCreated reads group_id and time from the
 * arguments, sets up the empty view, then calls initXRView, which wires the list, adapter and
 * click handling and triggers the first refresh. Both refresh and load-more go through
 * requestTimeGoodsData, whose callback uses a type tag to either replace or append to
 * timeGoodsList, updates pageCount and switches between the list and the empty view. currOffset
 * and pageCount are shared by the loading listener and the callback to decide which page to ask
 * for next.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.adapter.spike.SpikeTimeGoodsAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SpikeTimeDetailModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SpikeTimeDetailFragment extends BaseFragment {

    private static final String TAG = SpikeTimeDetailFragment.class.getSimpleName();

    @BindView(R.id.rv_time_detail)
    XRecyclerView rv_time_detail;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    /**
     * Tags passed with each request so the shared callback knows whether to replace the list
     * (refresh) or append to it (load more).
     */
    private static final String TYPE_REFRESH = "refresh";
    private static final String TYPE_LOAD_MORE = "load_more";

    /**
     * Both come from the fragment arguments and are sent with every request; time is also parsed
     * as the sale hour when an item is clicked.
     */
    private String group_id;
    private String time;

    private SpikeTimeGoodsAdapter adapter;
    private List<SpikeTimeDetailModel.GoodsBean> timeGoodsList;
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_spike_time_detail;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be present and carry both keys; time must parse as a whole hour for
        // item clicks to work.
        group_id = getArguments().getString("group_id");
        time = getArguments().getString("time");
        LogUtil.i(TAG,"Time:"+time);
        load_empty_view.setmContent("暂无秒杀商品");
        load_empty_view.setmRes(R.drawable.order_empty);
        initXRView();
    }

    /**
     * currOffset is the 1-based page last requested; pageCount is the total page count from the
     * last successful response, and it stays 1 until one arrives.
     */
    private int currOffset = 1;
    private int pageCount = 1;
    private void initXRView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_time_detail.setLayoutManager(manager);
        rv_time_detail.setRefreshProgressStyle(22);
        rv_time_detail.setLoadingMoreProgressStyle(7);
        rv_time_detail.setArrowImageView(R.drawable.iconfont_down);
        rv_time_detail.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        rv_time_detail.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        rv_time_detail.setLimitNumberToCallLoadMore(2);
        rv_time_detail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so later load-more calls count up from
                // there again.
                currOffset = 1;
                requestTimeGoodsData(1, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG,"pageCount="+pageCount);
                // Advances to the next page only while it exists. With pageCount 3 the offsets go
                // 2, then 3; at 4 the footer is stopped without a request, and any later call
                // takes the else branch because 4 > 3.
                if (currOffset <= pageCount){
                    currOffset = currOffset + 1;
                    if (currOffset > pageCount){
                        rv_time_detail.loadMoreComplete();
                    }else {
                        requestTimeGoodsData(currOffset, TYPE_LOAD_MORE);
                    }
                }else{
                    rv_time_detail.loadMoreComplete();
                }
            }
        });
        // The list is created once and handed to the adapter, so the callback must change this
        // same instance with clear and addAll rather than replace it.
        timeGoodsList = new ArrayList<>();
        adapter = new SpikeTimeGoodsAdapter(getActivity(), timeGoodsList);
        rv_time_detail.setAdapter(adapter);
        rv_time_detail.setLayoutManager(new LinearLayoutManager(getActivity()));



        adapter.setOnItemClickListener(new SpikeTimeGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                LogUtil.i(TAG,"Hour="+hour);
                LogUtil.i(TAG,"time="+time);
                // Clicks open the goods page only within the sale hour. With time "10" they pass
                // from 10:00 to 10:59 and show the not-yet toast at 9 or 11 o'clock.
                // Integer.parseInt throws if time is not a whole number.
                if (hour < Integer.parseInt(time) || hour >= (Integer.parseInt(time)+1)){
                    MyToast.showToast("秒杀时间还未到，请稍后...");
                    return;
                }
                    // Opens the detail page in flash-sale mode, passing the clicked row's goods id
                    // and flash-sale id.
                    GoodsDetailActivity.start(getActivity(),timeGoodsList.get(position).getGoods_id(),"miaosha",timeGoodsList.get(position).getMiaosha_id());
            }
        });
        // Starts the first page-1 load through the listener's onRefresh. This runs after the list
        // and adapter exist, so the callback has something to fill.
        rv_time_detail.refresh();
    }

    private void requestTimeGoodsData(final int offset, final String type) {
        HttpRequestCallback<SpikeTimeDetailModel> requestCallback = new HttpRequestCallback<SpikeTimeDetailModel>() {
            @Override
            public void onSuccess(SpikeTimeDetailModel data) {
                // Set on every success, so the load-more bounds follow the latest server count;
                // the value arrives as a string and must be numeric.
                pageCount = Integer.parseInt(data.getPage_count());

                if (type.equals(TYPE_REFRESH)) {
                    timeGoodsList.clear();
                    timeGoodsList.addAll(data.getGoods());
                    adapter.notifyDataSetChanged();
                    rv_time_detail.refreshComplete();
                }
                if (type.equals(TYPE_LOAD_MORE)) {
                    timeGoodsList.addAll(data.getGoods());
                    adapter.notifyDataSetChanged();
                    rv_time_detail.loadMoreComplete();
                }

                if (timeGoodsList.size() > 0) {
                    //显示数据
                    load_empty_view.setVisibility(View.GONE);
                    rv_time_detail.setVisibility(View.VISIBLE);
                } else {
                    //显示没有数据
                    load_empty_view.setVisibility(View.VISIBLE);
                    rv_time_detail.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(String message) {
                if (type.equals(TYPE_REFRESH)) {
                    rv_time_detail.refreshComplete();
                }
                if (type.equals(TYPE_LOAD_MORE)) {
                    // Undoes the increment made in onLoadMore, so the next scroll retries the same
                    // page instead of skipping it.
                    currOffset--;
                    rv_time_detail.loadMoreComplete();
                }
                // Content already shown is kept on failure; the empty view appears only if nothing
                // has loaded at all.
                if (timeGoodsList.size() == 0) {
                    load_empty_view.setVisibility(View.VISIBLE);
                    rv_time_detail.setVisibility(View.GONE);
                }
                MyToast.showToast(message);
            }
        };
        // The request carries the group, the hour slot and the 1-based page number.
        AppHttpService.requestSpikeTimeDetailData(group_id,time,offset,requestCallback);
    }
}
