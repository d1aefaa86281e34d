/*
 * Shows a two-column grid of goods for the id passed in the starting intent, loading it page by
 * page from AppHttpService.getRecommentDetailList. Pull-down and the sort buttons request page 1
 * as a "refresh", which replaces the list and commits the sort field and order. Reaching the
 * bottom requests the next page as a "load_more" with the committed sort and appends it. The list,
 * the page counters and the sort strings are shared by the loading listener, the sort handler and
 * the response callback. initView creates the list before calling initRecyclerView, whose final
 * refresh() starts the first load.
 */
package com.sybedor.shangcheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.CateDetailGoodsAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.CateDetailListModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * classes: 此类主要功能：显示首页某个商品分类详情列表
 */

public class RecommentGoodsListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = RecommentGoodsListActivity.class.getSimpleName();

    /**
     * Intent extra key: start() writes the id under it and initView reads it back into mType,
     * which every list request sends as its last argument.
     */
    public static final String CATE_DETAIL_ID = "cate_datail_id";

    @BindView(R.id.srv_list)    //下拉刷新类
    public XRecyclerView srv_list;

    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    @BindView(R.id.tv_type_complex)
    TextView tv_type_complex;

    @BindView(R.id.tv_type_sales_num)
    TextView tv_type_sales_num;

    @BindView(R.id.ll_price)
    LinearLayout ll_price;

    @BindView(R.id.tv_type_new)
    TextView tv_type_new;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.iv_price_high_to_low)
    ImageView iv_price_high_to_low;

    @BindView(R.id.iv_price_low_to_high)
    ImageView iv_price_low_to_high;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;

    @BindView(R.id.search_content)
    TextView search_content;

    @BindView(R.id.search)
    TextView search;

    private String mType;

    private CateDetailListModel mCateDetailListModel;
    private CateDetailGoodsAdapter adapter;
    /**
     * Backing list handed to the adapter once; responses clear and refill this same instance in
     * place, so the adapter keeps seeing current data.
     */
    private List<CateDetailListModel.GoodsBean> cateDetailList;

    private static final int TYPE_LOW_TO_HIGH = 1;
    private static final int TYPE_HIGH_TO_LOW = 2;
    /**
     * One toggle shared by every sort button: a tap picks asc or desc from it and then flips it,
     * so directions also alternate across buttons, e.g. complex asc and then sales desc.
     */
    private int current_sort = TYPE_LOW_TO_HIGH;
    /**
     * Sort used for load-more pages; it changes only when a refresh succeeds, so appended pages
     * follow the order of the list they extend.
     */
    private String mSortField = "comment_sum";   //当前排序字段
    private String mSortOrder = "asc";   //当前排序方式

    private static final String TYPE_REFRESH = "refresh";   //下拉刷新
    private static final String TYPE_LOAD_MORE = "load_more";   //加载更多

    /**
     * Replaced by total_page from every successful response.
     */
    private int pageCount = 1;  //总页数
    /**
     * Raised before each load-more request, lowered again if that request fails, and reset to 1
     * when a refresh succeeds.
     */
    private int current_page = 1;   //当前页码

    /**
     * The context is cast to Activity to apply the slide-in transition, so callers must pass an
     * Activity or the cast throws.
     */
    public static void start(Context mContext,String mType) {
        Intent intent = new Intent(mContext, RecommentGoodsListActivity.class);
        intent.putExtra(CATE_DETAIL_ID,mType);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    protected void initView() {
        //获取上个页面传递的值,分类Id
        mType = getIntent().getStringExtra(CATE_DETAIL_ID);
        LogUtil.i(TAG,"initView: mType=" + mType);

        //初始化集合
        cateDetailList = new ArrayList<>();

        // The new-arrivals sort button is hidden here, so its click case cannot be reached by
        // tapping while it stays gone.
        tv_type_new.setVisibility(View.GONE);

        //初始化筛选Textview颜色
        resetTextViewColor();
        // Highlights the complex button to match the comment_sum asc request that the initial
        // refresh sends.
        tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));

        //初始化RecyclerView
        initRecyclerView();
    }

    /**
     *  初始化RecyclerView,下拉刷新控件
     */
    private void initRecyclerView() {

        // This vertical manager is replaced by the two-column grid set after the adapter, so the
        // grid is what lays out the items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        srv_list.setLayoutManager(layoutManager);

        //下拉刷新小球
        srv_list.setRefreshProgressStyle(22);
        //底部加载更多
        srv_list.setLoadingMoreProgressStyle(7);
        //设置下拉时的箭头图片
        srv_list.setArrowImageView(R.drawable.iconfont_down);
        //设置footer的文本信息
        srv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        srv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        //设置滚动到底部后，自动往上滚动多少项后，自动触发加载更多
        srv_list.setLimitNumberToCallLoadMore(2);

        srv_list.setLoadingListener(new XRecyclerView.LoadingListener() {


            @Override
            public void onRefresh() {
                //加载数据
                requestCateDetailListData(1,"comment_sum", "asc", mType,TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {

                LogUtil.i(TAG,"pageCount=" + pageCount + ", current_page=" + current_page);
                // Trace with pageCount 3: from current_page 1 it becomes 2 and page 2 is
                // requested. From 3 it becomes 4, no request is sent and only the footer spinner
                // stops. After that current_page stays above pageCount, and every later call takes
                // the else branch until a refresh resets it.
                if(current_page <= pageCount){
                    current_page++;
                    if(current_page > pageCount){
                        srv_list.loadMoreComplete();
                    }else{
                        //加载数据
                        requestCateDetailListData(current_page,mSortField, mSortOrder, mType,TYPE_LOAD_MORE);
                    }
                }else{
                    //已到最后一页
                    srv_list.loadMoreComplete();
                }
            }
        });

        if (mCateDetailListModel != null && !TextUtil.isEmpty(mCateDetailListModel.getBasedir())) {
            adapter = new CateDetailGoodsAdapter(this, cateDetailList,3);
        } else {
            adapter = new CateDetailGoodsAdapter(this, cateDetailList,3);
        }
        srv_list.setAdapter(adapter);
        srv_list.setLayoutManager(new GridLayoutManager(this, 2));

        adapter.setOnItemClickListener(new CateDetailGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes cateDetailList directly, so the adapter's positions must match
                // this list's order.
                GoodsDetailActivity.start(RecommentGoodsListActivity.this, cateDetailList.get(position).getGoods_id());
            }
        });

        // Called last, after the loading listener is set, so the refresh it starts runs that
        // listener's onRefresh and issues the first page-1 request.
        srv_list.refresh();
    }

    /**
     * type selects what the response does: TYPE_REFRESH replaces the list and commits sortField
     * and sortOrder, while TYPE_LOAD_MORE appends. The sort arguments are final because the
     * callback reads them later.
     */
    private void requestCateDetailListData(int pageIndex, final String sortField, final String sortOrder, String mType,final String type) {

        LogUtil.i(TAG,"requestCateDetailListData");
        AppHttpService.getRecommentDetailList("0",pageIndex,sortField,sortOrder,"","","","",mType, new HttpRequestCallback<CateDetailListModel>() {
            @Override
            public void onSuccess(CateDetailListModel model) {

                mCateDetailListModel = model;
                // The base directory from each response is handed to the adapter before its data
                // changes.
                adapter.setAppBaseUrl(model.getBasedir());

                //初始化总页数
                pageCount = model.getTotal_page();

                LogUtil.i(TAG,"getCateDetailList:type=" + type);

                if(type.equals(TYPE_REFRESH)){

                    // A fresh page-1 list resets paging and records the sort that later load-more
                    // pages must reuse.
                    current_page = 1;
                    mSortField = sortField;
                    mSortOrder = sortOrder;

                    cateDetailList.clear();
                    cateDetailList.addAll(model.getGoods());
                    adapter.notifyDataSetChanged();

                    srv_list.refreshComplete();
                }

                if(type.equals(TYPE_LOAD_MORE)){

                    cateDetailList.addAll(model.getGoods());
                    adapter.notifyDataSetChanged();

                    srv_list.loadMoreComplete();
                }

                // Runs after both kinds of response: with no goods at all the no-data view
                // replaces the list; otherwise the list is shown.
                if(cateDetailList.size() > 0){

                    llNoData.setVisibility(View.GONE);
                    srv_list.setVisibility(View.VISIBLE);
                }else{

                    llNoData.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the list is left as it was; only the matching spinner is stopped.
                if(type.equals(TYPE_REFRESH)){
                    srv_list.refreshComplete();
                }
                if(type.equals(TYPE_LOAD_MORE)){
                    // Undoes the increment made in onLoadMore, so the next scroll to the bottom
                    // asks for the same page again.
                    current_page--;
                    srv_list.loadMoreComplete();
                }
            }
        });
    }

    @OnClick({R.id.search_content, R.id.toolbar_back, R.id.tv_type_complex, R.id.tv_type_sales_num, R.id.ll_price, R.id.tv_type_new})
    @Override
    public void onClick(View v) {
        // Each sort case resets all colours and arrows, highlights the tapped control, requests
        // page 1 in the direction current_sort gives, and then flips current_sort.
        switch (v.getId()) {
            case R.id.tv_type_new:  //新入
                resetTextViewColor();
                tv_type_new.setTextColor(getResources().getColor(R.color.main_color));
                if (current_sort == TYPE_LOW_TO_HIGH) {

                    requestCateDetailListData(1,"goods_id", "asc", mType,TYPE_REFRESH);
                    // The toggle flips as soon as the request is sent, not on success, so even a
                    // failed request changes the direction of the next tap.
                    current_sort = TYPE_HIGH_TO_LOW;

                } else if (current_sort == TYPE_HIGH_TO_LOW) {
                    requestCateDetailListData(1,"goods_id", "desc", mType,TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }

                break;
            case R.id.tv_type_complex: //综合排序
                resetTextViewColor();
                tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));
                if (current_sort == TYPE_LOW_TO_HIGH) {

                    requestCateDetailListData(1,"comment_sum", "asc", mType,TYPE_REFRESH);
                    current_sort = TYPE_HIGH_TO_LOW;

                } else if (current_sort == TYPE_HIGH_TO_LOW) {
                    requestCateDetailListData(1,"comment_sum", "desc", mType,TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.tv_type_sales_num: //销量排序
                resetTextViewColor();
                tv_type_sales_num.setTextColor(getResources().getColor(R.color.main_color));
                if (current_sort == TYPE_LOW_TO_HIGH) {

                    requestCateDetailListData(1,"order_sum", "asc", mType,TYPE_REFRESH);
                    current_sort = TYPE_HIGH_TO_LOW;

                } else if (current_sort == TYPE_HIGH_TO_LOW) {
                    requestCateDetailListData(1,"order_sum", "desc", mType,TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.ll_price:
                resetTextViewColor();
                tv_price.setTextColor(getResources().getColor(R.color.main_color));
                if (current_sort == TYPE_LOW_TO_HIGH) {

                    // resetTextViewColor has just set both arrows to default; only the arrow for
                    // the requested direction is marked selected here.
                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_selected);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);

                    requestCateDetailListData(1,"shop_price", "asc", mType,TYPE_REFRESH);
                    current_sort = TYPE_HIGH_TO_LOW;

                } else if (current_sort == TYPE_HIGH_TO_LOW) {

                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_selected);

                    requestCateDetailListData(1,"shop_price", "desc", mType,TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.toolbar_back:   //返回键
                closeActivity();
                break;
            case R.id.search_content:   //搜索
                SearchActivity.start(RecommentGoodsListActivity.this);
                break;
        }
    }

    /**
     * Puts every sort control back to the unselected colour and both price arrows to default, so
     * each caller only has to mark one.
     */
    public void resetTextViewColor() {
        tv_type_new.setTextColor(this.getResources().getColor(R.color.color_deep_business));
        tv_type_sales_num.setTextColor(this.getResources().getColor(R.color.color_deep_business));
        tv_type_complex.setTextColor(this.getResources().getColor(R.color.color_deep_business));
        tv_price.setTextColor(this.getResources().getColor(R.color.color_deep_business));
        iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
        iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Sends the same default page-1 request as the list's pull-down.
        requestCateDetailListData(1,"comment_sum", "asc", mType,TYPE_REFRESH);
    }

    /**
     * 返回键关闭页面，覆盖手机默认动画
     */
    public void closeActivity(){
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity by default; closeActivity then adds the
        // slide-right exit animation.
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recomment_goods_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }
}
