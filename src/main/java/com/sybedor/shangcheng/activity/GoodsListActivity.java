/*
 * Shows one category's goods in a two-column grid with pull-to-refresh, push-to-load-more and four
 * sort tabs, and fetches them page by page from the server. initView reads the category id from
 * the launching Intent, highlights the tv_type_complex tab and requests page 1. Every later fetch
 * goes through requestCateDetailListData, whose callback either replaces or extends
 * cateDetailList, the list the adapter shows. The tab handlers, the pull header and the push
 * footer all share pagr_num, pagr_total, current_order_field and current_order_type, so a footer
 * push continues whatever order was last requested.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.CateDetailGoodsAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.CateDetailListModel;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG                 = GoodsListActivity.class.getSimpleName();
    /**
     * Intent extra key that start writes and initView reads back as the category id sent with
     * every request.
     */
    public static final  String CATE_DETAIL_ID      = "cate_datail_id";
    @BindView(R.id.srv_list)
    public               SuperSwipeRefreshLayout srv_list;
    @BindView(R.id.rv_goods)
    public               RecyclerView            rv_goods;
    @BindView(R.id.ll_no_data)
    public               LinearLayout            llNoData;

    @BindView(R.id.tv_type_complex)
    TextView  tv_type_complex;
    @BindView(R.id.tv_type_sales_num)
    TextView  tv_type_sales_num;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_type_new)
    TextView  tv_type_new;
    @BindView(R.id.tv_price)
    TextView  tv_price;
    @BindView(R.id.iv_price_high_to_low)
    ImageView iv_price_high_to_low;
    @BindView(R.id.iv_price_low_to_high)
    ImageView iv_price_low_to_high;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.search_content)
    TextView  search_content;
    @BindView(R.id.search)
    TextView  search;

    /**
     * Created over cateDetailList in initSwipeRefreshLayout; the list is only cleared and appended
     * to, never reassigned, and changes reach the grid through notifyDataSetChanged.
     */
    private CateDetailGoodsAdapter   adapter;
    private CateDetailListModel      mCateDetailListModel;
    private List<CateDetailListModel.GoodsBean> cateDetailList;
    private              String    mCateDetailId;
    /**
     * Total page count from the most recent successful response; it is 0 until the first response
     * arrives, and load-more compares pagr_num against it.
     */
    private              int       pagr_total;
    public static final  String    TYPE_REFRESH       = "refresh";//下拉刷新
    public static final  String    TYPE_LOAD_MORE     = "load_more";//上拉加载更多
    private static final int       TYPE_LOW_TO_HIGH   = 1;
    private static final int       TYPE_HIGH_TO_LOW   = 2;
    /**
     * One toggle shared by all four tabs: a click sorts ascending when it holds TYPE_LOW_TO_HIGH,
     * descending otherwise, then flips. Example: starting at TYPE_LOW_TO_HIGH, tapping sales gives
     * order_sum asc and sets TYPE_HIGH_TO_LOW, so a following price tap gives shop_price desc.
     */
    private              int       current_sort       = TYPE_LOW_TO_HIGH;
    /**
     * Page most recently requested, starting at 1; refresh requests reset it and load-more
     * increments it.
     */
    private              int       pagr_num           = 1;
    /**
     * These defaults match the order of the first request in initView, so paging before any tab
     * click continues comment_sum asc.
     */
    private              String    current_order_field = "comment_sum";
    private              String    current_order_type  = "asc";
    private              ProgressBar progressBar;
    private              TextView    textView;
    private              ImageView   imageView;
    private              ProgressBar footerProgressBar;
    private              TextView    footerTextView;
    private              ImageView   footerImageView;

    /**
     * The pending-transition call casts context to MainActivity, so a caller must pass a
     * MainActivity or the cast throws ClassCastException after the activity is already started.
     */
    public static void start(Context context, String cate_detail_id) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(CATE_DETAIL_ID, cate_detail_id);
        context.startActivity(intent);
        ((MainActivity) context).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_list;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        // Read before the first request because every request sends mCateDetailId; it is null if
        // the extra was not supplied.
        mCateDetailId = getIntent().getStringExtra(CATE_DETAIL_ID);
        cateDetailList = new ArrayList<>();

        resetTextViewColor();
        tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));
        initSwipeRefreshLayout();
        requestCateDetailListData(pagr_num, "comment_sum", "asc", "", TYPE_REFRESH);
    }

    /**
     * The header and footer views are created first because the listeners below write to their
     * progress bars, texts and arrows.
     */
    private void initSwipeRefreshLayout() {
        srv_list.setHeaderViewBackgroundColor(getResources().getColor(R.color.main_bg_color));
        srv_list.setHeaderView(createHeaderView());
        srv_list.setFooterView(createFooterView());
        srv_list.setTargetScrollWithLayout(true);
        rv_goods.setNestedScrollingEnabled(false);
        srv_list.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A pull always restarts at page 1 but keeps the current order field and type.
                pagr_num = 1;
                requestCateDetailListData(pagr_num, current_order_field, current_order_type, "", TYPE_REFRESH);
            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable reports whether releasing now would refresh; the arrow turns 180 degrees
                // to show that.
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setVisibility(View.VISIBLE);
                imageView.setRotation(enable ? 180 : 0);
            }

            @Override
            public void onPullDistance(int distance) {
            }
        });

        srv_list.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);

                // Example with pagr_total = 3: at pagr_num = 2 the push raises it to 3 and
                // requests page 3; at pagr_num = 3 it becomes 4, no request is sent and the footer
                // just stops, and pagr_num stays 4 until a refresh request resets it.
                LogUtil.i(TAG,"pageCount="+pagr_total);
                if (pagr_num <= pagr_total) {
                    pagr_num++;
                    if (pagr_num > pagr_total) {
                        srv_list.setLoadMore(false);
                    } else {
                        // Paging uses the order of the sort tab that is currently selected.
                        requestCateDetailListData(pagr_num, current_order_field, current_order_type, "", TYPE_LOAD_MORE);
                    }
                } else {
                    srv_list.setLoadMore(false);
                }
            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation to the header, 0 when release would
                // load.
                footerImageView.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
            }
        });

        // Two columns per row; the adapter is built only on the first call and otherwise just told
        // its data changed.
        rv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        if (adapter == null) {
            adapter = new CateDetailGoodsAdapter(this, cateDetailList, 3);
        } else {
            adapter.notifyDataSetChanged();
        }
        rv_goods.setAdapter(adapter);

        adapter.setOnItemClickListener(new CateDetailGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes cateDetailList directly, the same list the adapter displays.
                String goods_id = cateDetailList.get(position).getGoods_id();

                GoodsDetailActivity.start(GoodsListActivity.this, goods_id);
            }
        });
    }

    private View createFooterView() {
        // Inflated with no parent using the swipe layout's context; the child views are kept in
        // fields for the load-more listener.
        View footerView = LayoutInflater.from(srv_list.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);

        // The footer starts idle: spinner hidden, arrow shown.
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.arrow_down);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }

    private View createHeaderView() {
        // The header starts idle with the arrow shown and the spinner hidden until a pull refresh
        // begins.
        View headerView = LayoutInflater.from(srv_list.getContext()).inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        textView = (TextView) headerView.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) headerView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.arrow_down);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    protected void initData() {

    }

    /**
     * The type parameter selects how the response is merged. TYPE_REFRESH replaces the list and
     * stops the header spinner; TYPE_LOAD_MORE appends and resets the footer. A TYPE_REFRESH
     * request stores its page_num in pagr_num; the order is kept for later pages.
     */
    private void requestCateDetailListData(final int page_num, String order_field, String order_type, String filter_attr, final String type) {
        LogUtil.i(TAG, "CateId:" + mCateDetailId);
        // The order is stored before the call is sent, so even a request that fails changes the
        // order later pages use.
        current_order_field = order_field;
        current_order_type = order_type;
        if (type.equals(TYPE_REFRESH)) {
            pagr_num = page_num;
        }
        AppHttpService.getCateDetailList(mCateDetailId, page_num, order_field, order_type, "", "", "", "",
                filter_attr,
                new HttpRequestCallback<CateDetailListModel>() {
                    @Override
                    public void onSuccess(CateDetailListModel resp) {
                        // pagr_total is refreshed from every response, so the load-more limit
                        // follows the last page received.
                        mCateDetailListModel = resp;
                        adapter.setAppBaseUrl(resp.getBasedir());
                        pagr_total = resp.getTotal_page();
                        LogUtil.i(TAG,"pagr_total="+pagr_total);
                        LogUtil.i(TAG,"pagr_num="+pagr_num);
                        LogUtil.i(TAG, "getCateDetailList:type=" + type);
                        // Only the indicator matching the request type is stopped before the data
                        // is merged.
                        if (type.equals(TYPE_REFRESH)) {
                            srv_list.setRefreshing(false);
                        } else if (type.equals(TYPE_LOAD_MORE)) {
                            footerImageView.setVisibility(View.VISIBLE);
                            footerProgressBar.setVisibility(View.GONE);
                            srv_list.setLoadMore(false);
                        }
                        initCateDetailData(resp, type);
                    }

                    // On failure the header and footer spinners are stopped and a load-more page is
                    // given back.
                    @Override
                    public void onFailure(String resp) {
                        if (type.equals(TYPE_LOAD_MORE)) {
                            pagr_num--;
                        }
                        srv_list.setRefreshing(false);
                        footerImageView.setVisibility(View.VISIBLE);
                        footerProgressBar.setVisibility(View.GONE);
                        srv_list.setLoadMore(false);
                    }
                });
    }

    private void initCateDetailData(CateDetailListModel resp, String type) {
        // A refresh clears the list first so the new page replaces it; load-more keeps earlier
        // pages and appends.
        if (type.equals(TYPE_REFRESH)) {
            cateDetailList.clear();
        }
        cateDetailList.addAll(resp.getGoods());
        LogUtil.i(TAG,"SIZE:"+cateDetailList.size());
        // Visibility follows the size of the goods in this response, not the total size of
        // cateDetailList.
        if (resp.getGoods().size() > 0) {
            srv_list.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            srv_list.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Reached through the binding's click listeners; each tab first resets every tab's colour and
     * the price arrows, then highlights itself and requests page 1.
     */
    @OnClick({R.id.search_content, R.id.toolbar_back, R.id.tv_type_complex, R.id.tv_type_sales_num, R.id.ll_price, R.id.tv_type_new})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_content:
                SearchActivity.start(this);
                break;
            case R.id.toolbar_back:
                closeActivity();
                break;
            case R.id.tv_type_complex:
                resetTextViewColor();
                tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));
                if(current_sort==TYPE_LOW_TO_HIGH){
                    // Tab requests start at page 1, reset pagr_num, and later load-more pages use
                    // the same order.
                    requestCateDetailListData(1,"comment_sum","asc","",TYPE_REFRESH);
                    current_sort =TYPE_HIGH_TO_LOW;
                }else if(current_sort == TYPE_HIGH_TO_LOW){
                    requestCateDetailListData(1,"comment_sum","desc","",TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.tv_type_sales_num:
                resetTextViewColor();
                tv_type_sales_num.setTextColor(getResources().getColor(R.color.main_color));
                if(current_sort==TYPE_LOW_TO_HIGH){
                    requestCateDetailListData(1,"order_sum","asc","",TYPE_REFRESH);
                    current_sort =TYPE_HIGH_TO_LOW;
                }else if(current_sort == TYPE_HIGH_TO_LOW){
                    requestCateDetailListData(1,"order_sum","desc","",TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.ll_price:
                resetTextViewColor();
                tv_price.setTextColor(getResources().getColor(R.color.main_color));
                if(current_sort==TYPE_LOW_TO_HIGH){
                    // The price arrows show the direction of the request about to be sent: the up
                    // arrow for asc, the down arrow for desc.
                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_selected);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);
                    requestCateDetailListData(1,"shop_price","asc","",TYPE_REFRESH);
                    current_sort =TYPE_HIGH_TO_LOW;
                }else if(current_sort == TYPE_HIGH_TO_LOW){
                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_selected);
                    requestCateDetailListData(1,"shop_price","desc","",TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
            case R.id.tv_type_new:
                resetTextViewColor();
                tv_type_new.setTextColor(getResources().getColor(R.color.main_color));
                if(current_sort==TYPE_LOW_TO_HIGH){
                    requestCateDetailListData(1,"goods_id","asc","",TYPE_REFRESH);
                    current_sort =TYPE_HIGH_TO_LOW;
                }else if(current_sort == TYPE_HIGH_TO_LOW){
                    requestCateDetailListData(1,"goods_id","desc","",TYPE_REFRESH);
                    current_sort = TYPE_LOW_TO_HIGH;
                }
                break;
        }
    }

    /**
     * Returns all four tab labels to the unselected colour and both price arrows to their default
     * images, so only the tab highlighted afterwards stands out.
     */
    public void resetTextViewColor() {
        tv_type_new.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_type_sales_num.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_type_complex.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_price.setTextColor(getResources().getColor(R.color.color_deep_business));

        iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
        iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);
    }

    @Override
    public void onRefresh() {
        // Always requests page 1 in comment_sum asc, whatever order is currently selected.
        requestCateDetailListData(1,"comment_sum","asc","",TYPE_REFRESH);
    }

    /**
     * Finishes the activity and plays the slide-out exit animation in place of the default one.
     */
    public void closeActivity(){
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // Activity.onBackPressed finishes the activity; closeActivity then applies the slide-out
        // exit animation.
        super.onBackPressed();
        closeActivity();
    }


}
