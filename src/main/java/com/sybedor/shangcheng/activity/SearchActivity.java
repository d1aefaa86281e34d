/*
 * Searches either goods or shops for the text in the search view and shows the results in one of
 * two pull-to-refresh lists. When the shown list is empty, an empty-state view replaces it.
 * Submitting a search or tapping one of the two tabs calls requestSearch, which picks a path from
 * current_type, toggles which list is visible and calls AppHttpService. Goods are paged:
 * current_page, pageCount and goodsBeanList are shared by the list listeners and the request
 * callbacks. Shop results arrive as one list that replaces shopList on refresh. initView must run
 * before any request, because it creates the lists and adapters that the callbacks fill.
 */
package com.sybedor.shangcheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.SearchAdapter;
import com.sybedor.shangcheng.adapter.SearchShopAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SearchModel;
import com.sybedor.shangcheng.model.SearchShopModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.search.ICallBack;
import com.sybedor.shangcheng.view.search.SearchView;
import com.sybedor.shangcheng.view.search.bCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    /**
     * The request type is carried into the callbacks to decide whether results replace the list or
     * are appended to it.
     */
    private final static String TYPE_REFRESH = "refresh";
    private final static String TYPE_LOAD_MORE = "load_more";
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.xrv_shop_list)
    XRecyclerView xrv_shop_list;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.search_goods)
    TextView search_goods;
    @BindView(R.id.search_shop)
    TextView search_shop;
    private SearchAdapter adapter;
    private SearchShopAdapter shopAdapter;
    private List<SearchShopModel> shopList;
    private List<SearchModel.GoodsBean> goodsBeanList;
    /**
     * Total goods pages from the last goods response. Starting at 1 means a load-more before any
     * response only moves current_page to 2 and requests nothing.
     */
    private int pageCount = 1;
    /**
     * Last goods page asked for. onLoadMore raises it before requesting, a failed load-more lowers
     * it, and a successful refresh resets it to 1.
     */
    private int current_page = 1;
    /**
     * Search text kept between requests. Only while it is empty does requestSearch read the text
     * from the search view, so tab taps reuse the last submitted text.
     */
    private String mContent = "";
    /**
     * 0：搜索商品，1：搜索店铺
     */
    private int current_type = 0;
    /**
     * These are the two values current_type takes; onClick sets it.
     */
    private final static int TYPE_SEARCH_GOODS = 0;
    private final static int TYPE_SEARCH_SHOP = 1;

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initView() {
        // The search view's list stays visible until a search is submitted; the action below then
        // hides it.
        search_view.setListViewVisisable(View.VISIBLE);
        search_view.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                mContent = string;
                LogUtil.i(TAG, "mContent:" + mContent);
                // Passing current_page has no effect here, because a goods refresh always asks for
                // page 1.
                requestSearch(current_page, TYPE_REFRESH);
                search_view.setListViewVisisable(View.GONE);
            }
        });
        search_view.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                closeActivity();
            }
        });
        initRecyclerView();
        initShopRecyclerView();
    }

    @Override
    protected void initData() {

    }

    /**
     * Picks the goods or shop path from current_type, shows that path's list and hides the other,
     * then starts the request. The current_page parameter shadows the field.
     */
    public void requestSearch(int current_page, final String typeRefresh) {
        LogUtil.i(TAG, "requestSearch:current_type=" + current_type + "&content=" + mContent + "&current_page=" + current_page);
        // Falls back to the view's current text when none has been stored yet.
        if (TextUtil.isEmpty(mContent)) {
            mContent = search_view.getContent();
        }
        LogUtil.i(TAG, "requestSearch:content=" + mContent);
        if (current_type == TYPE_SEARCH_GOODS) {
            xrv_list.setVisibility(View.VISIBLE);
            xrv_shop_list.setVisibility(View.GONE);
            requestSearchGoods(current_page, mContent, typeRefresh);
        } else if (current_type == TYPE_SEARCH_SHOP) {
            xrv_list.setVisibility(View.GONE);
            xrv_shop_list.setVisibility(View.VISIBLE);
            // The shop request always passes page 1 and the shop service takes no page, so load
            // more only completes the footer without fetching the same results again.
            if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                xrv_shop_list.loadMoreComplete();
                return;
            }
            requestSearchShop(1, mContent, typeRefresh);
        }
    }

    private void requestSearchGoods(int current_page, String content, final String typeRefresh) {
        // a refresh always reloads from the first page
        int page = typeRefresh.equals(TYPE_REFRESH) ? 1 : current_page;
        AppHttpService.requestSearchGoods(content, page, "add_time", "desc", new HttpRequestCallback<SearchModel>() {
            @Override
            public void onSuccess(SearchModel bean) {
                // pageCount is overwritten by every goods success, including load-more responses.
                pageCount = bean.getTotal_page();
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    // Assigns the field, not the shadowing parameter, so that paging after a
                    // refresh starts again from page 2.
                    SearchActivity.this.current_page = 1;
                    // The list is cleared and refilled in place because the adapter was built on
                    // this same instance.
                    goodsBeanList.clear();
                    goodsBeanList.addAll(bean.getGoods());
                    adapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    goodsBeanList.addAll(bean.getGoods());
                    adapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }
                LogUtil.i(TAG, "goodsBeanList:Size=" + goodsBeanList.size());
                // Each goods response supplies a base URL, which is handed to the adapter before
                // the rows are rebound.
                adapter.setmBaseUrl(bean.getBasedir());
                // The empty state follows the list contents. For example, a refresh returning zero
                // goods hides the list and shows the empty view.
                if (goodsBeanList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            // On failure the pending indicator is completed and a load-more page is given back.
            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "requestSearchGoods:onFailure=" + msg);
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                } else {
                    // Undoes the increment made in onLoadMore. If page 3 fails, current_page
                    // returns to 2, and the next load-more asks for page 3 again.
                    SearchActivity.this.current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    /**
     * A refresh replaces shopList's contents in place and updates the empty state. The search text
     * is the only value sent to the service.
     */
    private void requestSearchShop(int current_page, String content, final String typeRefresh) {
        AppHttpService.requestSearchShop(content, new HttpRequestCallback<List<SearchShopModel>>() {
            @Override
            public void onSuccess(List<SearchShopModel> bean) {
                if (typeRefresh.equals(TYPE_REFRESH)) {
                    // current_page is shared with the goods path, so a shop refresh also resets
                    // goods paging.
                    SearchActivity.this.current_page = 1;
                    shopList.clear();
                    shopList.addAll(bean);
                    shopAdapter.notifyDataSetChanged();
                    xrv_shop_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)) {
                    shopList.addAll(bean);
                    shopAdapter.notifyDataSetChanged();
                    xrv_shop_list.loadMoreComplete();
                }
                LogUtil.i(TAG, "shopList:Size=" + shopList.size());
                if (shopList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_shop_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_shop_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "requestSearchShop:onFailure=" + msg);
                // Only refresh requests reach this method, because requestSearch returns early on
                // load-more, so completing the refresh indicator is enough.
                xrv_shop_list.refreshComplete();
            }
        });
    }

    /**
     * Restyles the two tabs to mark the selected one, stores the type and then refreshes. Tapping
     * the tab that is already selected still runs a new search.
     */
    @OnClick({R.id.search_goods, R.id.search_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_goods:
                search_goods.setTextColor(getResources().getColor(R.color.color_white));
                search_shop.setTextColor(getResources().getColor(R.color.main_color));
                search_goods.setBackgroundResource(R.drawable.button_left_selected_bg);
                search_shop.setBackgroundResource(R.drawable.button_right_default_bg);
                current_type = TYPE_SEARCH_GOODS;
                break;
            case R.id.search_shop:
                search_goods.setTextColor(getResources().getColor(R.color.main_color));
                search_shop.setTextColor(getResources().getColor(R.color.color_white));
                search_goods.setBackgroundResource(R.drawable.button_left_default_bg);
                search_shop.setBackgroundResource(R.drawable.button_right_selected_bg);
                current_type = TYPE_SEARCH_SHOP;
                break;
        }
        requestSearch(current_page, TYPE_REFRESH);
    }

    private void initRecyclerView() {

        // Goods results are laid out two per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(SearchActivity.this, 2);
        xrv_list.setLayoutManager(layoutManager);
        xrv_list.setRefreshProgressStyle(22);//设置刷新样式
        xrv_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_list.setArrowImageView(R.drawable.iconfont_down);//下拉箭头
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_list.setLimitNumberToCallLoadMore(2);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                // A pull-to-refresh reloads page 1 of whichever type is selected.
                requestSearch(current_page, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // Worked case with pageCount 3: from current_page 2 it moves to 3 and requests
                // page 3. From 3 it moves to 4 and only completes the footer. Once past pageCount,
                // every later call just completes the footer.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();//没有更多
                    } else {
                        requestSearch(current_page, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_list.loadMoreComplete();//没有更多
                }

            }
        });
        // The callbacks mutate this exact list, and the adapter reads from it.
        goodsBeanList = new ArrayList<>();
        adapter = new SearchAdapter(SearchActivity.this, goodsBeanList);
        xrv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes goodsBeanList, the list the adapter was given.
                GoodsDetailActivity.start(SearchActivity.this, goodsBeanList.get(position).getGoods_id());
            }
        });
    }

    private void initShopRecyclerView() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
        xrv_shop_list.setLayoutManager(layoutManager);
        xrv_shop_list.setRefreshProgressStyle(22);//设置刷新样式
        xrv_shop_list.setLoadingMoreProgressStyle(7);//设置加载更多样式
        xrv_shop_list.setArrowImageView(R.drawable.iconfont_down);//下拉箭头
        xrv_shop_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_shop_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_shop_list.setLimitNumberToCallLoadMore(2);
        // Mirrors the goods listener. For shops, requestSearch completes a load-more without
        // fetching.
        xrv_shop_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                requestSearch(current_page, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);
                // current_page and pageCount are the goods counters, so a load-more on the shop
                // list also advances the goods page.
                if (current_page <= pageCount) {
                    current_page++;
                    if (current_page > pageCount) {
                        xrv_shop_list.loadMoreComplete();//没有更多
                    } else {
                        requestSearch(current_page, TYPE_LOAD_MORE);
                    }
                } else {
                    xrv_shop_list.loadMoreComplete();//没有更多
                }

            }
        });
        // Created once here and only cleared or refilled afterwards, so the adapter keeps the same
        // list.
        shopList = new ArrayList<>();
        shopAdapter = new SearchShopAdapter(SearchActivity.this, shopList);
        xrv_shop_list.setAdapter(shopAdapter);
    }

    /**
     * The context must be an Activity, because it is cast to one in order to apply the slide-in
     * entry animation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    /**
     * The exit animation is set right after finish so it applies to this activity's close.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity; closeActivity then applies the slide-out
        // exit animation.
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that SearchActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_search;
    }
}
