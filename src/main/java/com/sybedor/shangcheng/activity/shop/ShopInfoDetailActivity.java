/*
 * Shows one shop's page: its header info, follow state, hot categories and a paged, sortable goods
 * list that can be switched between a grid and a list layout. The shop id arrives as the "shop_id"
 * extra set by start(). initView reads it and builds the recycler and adapter, then initData sends
 * three independent requests: shop info, the first goods page and the hot categories. Goods come
 * either from requestGoodsList, the plain sorted listing, or from requestSearchShopGoods, for
 * keyword and category searches. Both write into the same shopGoodsList, pageCount and
 * current_page, and mSearchCatId tells the load-more listener which of the two paths to continue.
 */
package com.sybedor.shangcheng.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.adapter.DialogListAdapter;
import com.sybedor.shangcheng.adapter.ShopGoodsAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.model.ShopInfoModel;
import com.sybedor.shangcheng.model.shop.ShopGoodsListModel;
import com.sybedor.shangcheng.model.shop.ShopHotCateModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.SearchEditText;
import com.sybedor.shangcheng.view.dialog.ListDialog;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺具体详情页面
 */

public class ShopInfoDetailActivity extends BaseActivity {
    private static final String TAG = ShopInfoDetailActivity.class.getSimpleName();

    /**
     * 启动当前界面。
     *
     * @param context
     * @param shopId  shopId
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopInfoDetailActivity.class);
        // The key must match the getStringExtra call in initView, or mShopId is null there.
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_shop_back)
    ImageView iv_shop_back;
    @BindView(R.id.shop_info)
    TextView shop_info;                 //商店信息
    @BindView(R.id.shop_contact)
    TextView shop_contact;
    @BindView(R.id.switch_mode)
    ImageView switch_mode;              //列表模式
    @BindView(R.id.srv_list)
    public XRecyclerView xrv_list;

    @BindView(R.id.tv_type_new)
    TextView tv_type_new;               //上架时间
    @BindView(R.id.tv_type_sales_num)
    TextView tv_type_sales_num;         //销量
    @BindView(R.id.tv_type_complex)
    TextView tv_type_complex;           //综合
    @BindView(R.id.tv_price)
    TextView tv_price;                  //价格
    @BindView(R.id.iv_price_low_to_high)
    ImageView iv_price_low_to_high;     //从低到高价格
    @BindView(R.id.iv_price_high_to_low)
    ImageView iv_price_high_to_low;     //从高到低价格

    @BindView(R.id.iv_shop_menu)
    ImageView iv_shop_menu;             //右上角菜单图标



    private CustomPopWindow popWindow;              //右上角菜单弹窗(第三方)
    /**
     * Total pages reported by the most recent goods response; load-more stops once current_page
     * would pass it.
     */
    private int pageCount = 1;
    /**
     * Page most recently asked for. It is reset to 1 when a refresh succeeds, incremented before a
     * load-more request and decremented again if that request fails.
     */
    private int current_page = 1;
    /**
     * All four sort headers share this value. Each tap sends it and then flips it, so the next tap
     * on any header sends the other direction.
     */
    private String current_order_type = TYPE_ORDER_DESC;        //当前的排序方式，-->first desc order.
    private String current_sort_type = TYPE_SORT_COMMENT_SUM;   //当前的排序类型，-->comment_sum(即综合之意)

    /**
     * Read by switchMode. It starts false so that the first switchMode call in initView keeps the
     * two-column grid that initRecyclerView set up.
     */
    private boolean FLAG_SWITCH_IS_LIST = false;        //切换模式的标识位。 true:list ; false: grid


    @BindView(R.id.shop_favor)
    ImageView shop_favor;                   //关注图标
    /**
     * Set from requestShopInfo and from follow responses. It decides whether a tap on shop_favor
     * sends "add" or "delete".
     */
    private boolean is_collection = false;        // is_collection ==false，未关注。

    @BindView(R.id.shop_icon)
    ImageView shop_icon;                    //店铺logo
    @BindView(R.id.shop_name)
    TextView shop_name;                     //店铺名字
    @BindView(R.id.shop_score)
    TextView shop_score;                    // 店铺评分
    /**
     * Null until requestShopInfo succeeds; the contact button checks it before dialing.
     */
    private ShopInfoModel mShopInfoModel;

    private String mShopId;                 //店铺id

    private String mShopUserId;            //商家的userId

    /**
     * onLoadMore continues a search whenever this is non-null. A keyword search stores "" here,
     * which still counts as searching; a refresh through requestGoodsList sets it back to null.
     */
    private String mSearchCatId;           //当前搜索的分类id，null 表示未在搜索
    private String mSearchKey;             //当前搜索的关键字


    /**
     * Single list handed to the adapter. Every response clears it or appends to it in place, then
     * notifies the adapter.
     */
    private List<ShopGoodsListModel.GoodsBean> shopGoodsList;
    private ShopGoodsAdapter shopGoodsAdapter;

    @BindView(R.id.ll_shop_info)
    LinearLayout ll_shop_info;                  // 店铺商家信息区域。

    @BindView(R.id.shop_category)
    TextView shop_category;                 //分类 按钮

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;          //加载状态页面


    /**
     * Created empty by requestShopHotCate and filled only by a non-empty response. While it is
     * empty, the category button shows a toast instead of the dialog.
     */
    private List<ShopHotCateModel> shopHotCateList;

    /**
     * Values sent to the server as the sort parameter of both goods requests.
     */
    private static final String TYPE_SORT_IS_NEW = "is_new";     //上架时间
    private static final String TYPE_SORT_SCALE = "order_sum";          //销量
    private static final String TYPE_SORT_COMMENT_SUM = "comment_sum";  //评论最多
    private static final String TYPE_SORT_IS_HOT = "is_hot";        //热推产品
    private static final String TYPE_SORT_IS_BEST = "is_best";      //推荐产品
    private static final String TYPE_SORT_PRICE = "shop_price";          //价格

    /**
     * Values sent as the order parameter; only these two are checked when a sort header is tapped.
     */
    private static final String TYPE_ORDER_ASC = "asc";     // 从少到多 顺序
    private static final String TYPE_ORDER_DESC = "desc";   // 从多到少 倒序


    /**
     * Passed as refreshType: refresh replaces the list with page 1, load_more appends the
     * requested page.
     */
    public static final String TYPE_REFRESH = "refresh";    // 刷新
    public static final String TYPE_LOAD_MORE = "load_more";// 加载更多

    @BindView(R.id.shop_search)
    SearchEditText shop_search;         //搜索




    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);

        // Must be read before initRecyclerView, whose refresh() call at its end starts a goods
        // request that uses mShopId.
        mShopId = getIntent().getStringExtra("shop_id");
        LogUtil.i(TAG, "mShopId=" + mShopId);


        // Highlights the comprehensive header to match the default sort, comment_sum.
        resetTextViewColor();
        tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));

        // Must run before switchMode, which calls into the shopGoodsAdapter created here.
        initRecyclerView();

        switchMode();

        //搜索框的一些设置。。。
        shop_search.setFocusable(false);
        // With focus disabled, a tap on the box arrives as a click in onClick, which turns editing
        // on only then.
        shop_search.setFocusableInTouchMode(false);
        // Blank input, including input that is only spaces, is ignored after trim().
        shop_search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                String content = shop_search.getText().toString().trim();
                LogUtil.i(TAG, "content=" + content);

                if (!TextUtils.isEmpty(content)) {
                    // An empty cat_id marks a keyword search; mSearchCatId becomes "" and
                    // load-more keeps searching.
                    requestSearchShopGoods("", content, TYPE_REFRESH);
                }
            }
        });

    }

    private void requestSearchShopGoods(String cat_id, String key, final String refreshType) {
        // Unlike requestGoodsList, this takes no page: a refresh asks for page 1 and a load-more
        // sends the current_page field, together with the current sort and order. Pass an empty
        // cat_id for a keyword search, or an empty key for a category search.
        mSearchCatId = cat_id;
        mSearchKey = key;
        AppHttpService.requestSearchShopGoodsList(mShopId, refreshType.equals(TYPE_REFRESH) ? 1 : current_page, current_sort_type, current_order_type, cat_id, key, new HttpRequestCallback<ShopGoodsListModel>() {
            @Override
            public void onSuccess(ShopGoodsListModel models) {
                // Overwritten by every response, so pageCount always follows whichever listing was
                // loaded last.
                pageCount = models.getTotal_page();
                shopGoodsAdapter.setAppBaseUrl(models.getBasedir());

                if (refreshType.equals(TYPE_REFRESH)) {
                    // After a refresh the field goes back to 1, so the next load-more asks for
                    // page 2.
                    current_page = 1;
                    shopGoodsList.clear();
                    shopGoodsList.addAll(models.getGoods());
                    shopGoodsAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                if (refreshType.equals(TYPE_LOAD_MORE)) {
                    shopGoodsList.addAll(models.getGoods());
                    shopGoodsAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                // Chooses between the empty view and the list. For example, a keyword with no
                // matches clears the list to size 0, so the empty view is shown and the list
                // hidden.
                if (shopGoodsList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                if (refreshType.equals(TYPE_LOAD_MORE)) {
                    // Undoes the increment made in onLoadMore, so the next scroll asks for the
                    // same page again.
                    current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void initData() {

        // The three requests are independent and may finish in any order; each callback updates
        // only its own part of the screen.
        requestShopInfo();

        // Asks for page 1 with the defaults, comment_sum and desc.
        requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);

        requestShopHotCate(mShopId);
    }

    @OnClick({R.id.shop_favor, R.id.iv_shop_back, R.id.shop_contact, R.id.iv_shop_menu,
            R.id.ll_shop_info, R.id.shop_info, R.id.switch_mode, R.id.tv_type_new,
            R.id.tv_type_sales_num, R.id.tv_type_complex, R.id.ll_price, R.id.shop_category,
            R.id.shop_search
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_search:
                // Focus is enabled only on the first tap, which makes the box editable from then
                // on.
                shop_search.setFocusableInTouchMode(true);
                shop_search.setFocusable(true);

                shop_search.requestFocus();
                // Replaces the listener set in initView with one that runs the same keyword
                // search.
                shop_search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View v) {
                        shop_search.setFocusable(true);
                        String content = shop_search.getText().toString().trim();
                        LogUtil.i(TAG, "content=" + content);

                        if (!TextUtils.isEmpty(content)) {
                            //搜索商品时。。。
                            requestSearchShopGoods("", content, TYPE_REFRESH);
                        }
                    }
                });
                break;
            case R.id.shop_favor:
                // The request's result, not this tap, updates is_collection and the icon.
                if (is_collection) {
                    attentThisGoods(mShopId, "delete");
                } else {
                    attentThisGoods(mShopId, "add");
                }

                break;
            case R.id.shop_category:
                // The list stays empty until the hot-category response arrives, so an early tap
                // shows the toast.
                if (shopHotCateList.size() > 0) {
                    final ListDialog dialog = new ListDialog(this);
                    dialog.setShopId(mShopId);
                    dialog.setListData(shopHotCateList);
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    // The window is placed from screen size. For example, a 1080-pixel-wide screen
                    // gives x = -980, and a 1920-pixel-high screen at density 3, where 400dp is
                    // 1200 px, gives y = 720.
                    lp.x = -SizeUtil.getScreenWidth(this) + 100;
                    lp.y = SizeUtil.getScreenHeight(this) - SizeUtil.dp2px(this, 400);
                    lp.width = SizeUtil.dp2px(this, 100);// 宽度
                    LogUtil.i(TAG, "H=" + SizeUtil.getScreenHeight(this));
                    LogUtil.i(TAG, "Y=" + (lp.y));
                    dialogWindow.setAttributes(lp);
                    dialog.show();

                    // The dialog's adapter is reached through its public field after show().
                    // Tapping an item starts a category search with an empty key and closes the
                    // dialog.
                    dialog.adapter.setOnItemClickListener(new DialogListAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int postion) {
                            LogUtil.i(TAG, "HotCatId=" + shopHotCateList.get(postion).getCat_id());

                            // A non-null cat id keeps load-more on this category search until a
                            // refresh clears it.
                            requestSearchShopGoods(shopHotCateList.get(postion).getCat_id(), "", TYPE_REFRESH);
                            dialog.dismiss();
                        }
                    });

                } else {
                    MyToast.showToast("暂无热门分类");
                }

                break;
            case R.id.shop_contact:
                //联系商家
                if (mShopInfoModel != null && !TextUtil.isEmpty(mShopInfoModel.getService_phone())) {
                    callPhone(mShopInfoModel.getService_phone());
                } else {
                    MyToast.showToast("商家电话为空");
                }

                break;
            case R.id.ll_shop_info:
                // The header area and the info text both open the same introduction screen with
                // the same entry animation.
                StoreIntroductionActivity.start(this, mShopId);
                overridePendingTransition(R.anim.dialog_in, 0);     //进入动画。
                break;
            case R.id.shop_info:
                LogUtil.i(TAG, "onClick:mShopId=" + mShopId);
                StoreIntroductionActivity.start(this, mShopId);
                overridePendingTransition(R.anim.dialog_in, 0);     //进入动画。
                break;
            case R.id.switch_mode:
                //切换模式
                FLAG_SWITCH_IS_LIST = !FLAG_SWITCH_IS_LIST;
                switchMode();
                break;
            case R.id.tv_type_new:
                //上架时间
                resetTextViewColor();
                tv_type_new.setTextColor(getResources().getColor(R.color.main_color));
                current_sort_type = TYPE_SORT_IS_NEW;

                // Sends the current order and only then flips it. For example, from the start
                // state (desc), the first tap sends is_new/desc and leaves asc for the next tap on
                // any header.
                if (current_order_type.equals(TYPE_ORDER_DESC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_ASC;
                } else if (current_order_type.equals(TYPE_ORDER_ASC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_DESC;
                }

                break;
            case R.id.tv_type_sales_num:
                //销量
                resetTextViewColor();
                tv_type_sales_num.setTextColor(getResources().getColor(R.color.main_color));
                current_sort_type = TYPE_SORT_SCALE;

                if (current_order_type.equals(TYPE_ORDER_DESC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_ASC;
                } else if (current_order_type.equals(TYPE_ORDER_ASC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_DESC;
                }

                break;
            case R.id.tv_type_complex:
                //综合
                resetTextViewColor();
                tv_type_complex.setTextColor(getResources().getColor(R.color.main_color));
                current_sort_type = TYPE_SORT_COMMENT_SUM;

                if (current_order_type.equals(TYPE_ORDER_DESC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_ASC;
                } else if (current_order_type.equals(TYPE_ORDER_ASC)) {
                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_DESC;
                }

                break;
            case R.id.ll_price:
                //价格
                resetTextViewColor();
                tv_price.setTextColor(getResources().getColor(R.color.main_color));
                current_sort_type = TYPE_SORT_PRICE;

                // The arrow images are swapped to mark the state, then the same send-then-flip
                // order as the other headers follows.
                if (current_order_type.equals(TYPE_ORDER_DESC)) {
                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_selected);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);

                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_ASC;

                } else if (current_order_type.equals(TYPE_ORDER_ASC)) {
                    iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
                    iv_price_high_to_low.setImageResource(R.drawable.arrow_down_selected);

                    requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
                    current_order_type = TYPE_ORDER_DESC;
                }

                break;
            case R.id.iv_shop_menu:
                //右上角菜单
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_shop_menu_layout, null);

                //处理popWindow 显示内容
                handleLogic(contentView);
                //创建并显示popWindow
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                // Shown below the menu icon, shifted 10 pixels right and down.
                popWindow.showAsDropDown(iv_shop_menu, 10, 10);


                break;
            case R.id.iv_shop_back:
                closeActivity();
                break;
        }
    }

    /**
     * 联系商家
     */
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * collection_id is the shop id and type is "add" or "delete". The outcome is read from the
     * error code, not from onFailure, which does nothing.
     */
    private void attentThisGoods(String collection_id, String type) {
        AppHttpService.requestAttentStore(collection_id, type, new HttpRequestCallback<BaseTextModel>() {
            @Override
            public void onSuccess(BaseTextModel models) {
                // Branches on the returned code. Code 1 sends the user to login, code 4 marks the
                // shop followed, code 5 marks it unfollowed, and any other code only shows the
                // message.
                if (models.getError() == 1) {
                    MyToast.showToast(models.getMessage());
                    LoginActivity.start(ShopInfoDetailActivity.this);
                } else if (models.getError() == 4) {
                    //关注成功
                    MyToast.showToast(models.getMessage());
                    is_collection = true;
                    shop_favor.setImageResource(R.drawable.attention_selected);
                } else if (models.getError() == 5) {
                    MyToast.showToast(models.getMessage());
                    is_collection = false;
                    shop_favor.setImageResource(R.drawable.attention_default);

                } else {
                    MyToast.showToast(models.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popWindow is assigned after handleLogic returns but before any click can happen,
                // so it is set when this runs. Every click closes the menu; only back_home also
                // navigates.
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                if (v.getId() == R.id.back_home) {
                    Intent intent = new Intent(ShopInfoDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, 0);
                }
            }
        };
        //回到主页
        contentView.findViewById(R.id.back_home).setOnClickListener(listener);
    }

    /**
     * 切换模式。
     */
    private void switchMode() {
        // The list mode pairs a LinearLayoutManager with adapter type 2; the grid mode pairs a
        // two-column GridLayoutManager with type 3. notifyDataSetChanged rebinds the items in the
        // new style.
        if (FLAG_SWITCH_IS_LIST) {
            switch_mode.setImageResource(R.drawable.list);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            xrv_list.setLayoutManager(manager);

            shopGoodsAdapter.setmType(2);
            shopGoodsAdapter.notifyDataSetChanged();
        } else {
            switch_mode.setImageResource(R.drawable.gride);
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            xrv_list.setLayoutManager(manager);

            shopGoodsAdapter.setmType(3);
            shopGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_info_detail;
    }


    /**
     * 关闭当前activity。。
     */
    @Override
    public void onBackPressed() {
        // Returns through closeActivity so that the slide-out exit animation runs.
        super.onBackPressed();
        closeActivity();
    }

    public void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    /**
     * 根据shopid获取这个店铺所有的热门分类
     *
     * @param mShopId
     */
    private void requestShopHotCate(String mShopId) {
        // The list is replaced before the request, so the category button sees an empty list
        // rather than null until the response arrives.
        shopHotCateList = new ArrayList<>();

        AppHttpService.requestShopHotCate(mShopId, new HttpRequestCallback<List<ShopHotCateModel>>() {
            @Override
            public void onSuccess(List<ShopHotCateModel> models) {
                if (models != null && models.size() > 0) {
                    shopHotCateList.clear();
                    shopHotCateList.addAll(models);
                }

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }


    private void initRecyclerView() {
        //1.init layoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        xrv_list.setLayoutManager(manager);

        //2.init style
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);

        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        xrv_list.setLimitNumberToCallLoadMore(2);

        //3.刷新与加载更多
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always returns to the plain sorted listing, leaving any active
                // search.
                requestGoodsList(1, current_sort_type, current_order_type, TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                LogUtil.i(TAG, "pageCount=" + pageCount);

                // For example, with pageCount 3 and current_page 3, the page becomes 4, which is
                // past the end, so the listener only calls loadMoreComplete. The next scroll fails
                // the outer check because 4 > 3.
                if (current_page <= pageCount) {
                    current_page++;

                    if (current_page > pageCount) {
                        xrv_list.loadMoreComplete();
                    } else if (mSearchCatId != null) {
                        requestSearchShopGoods(mSearchCatId, mSearchKey, TYPE_LOAD_MORE);
                    } else {
                        requestGoodsList(current_page, current_sort_type, current_order_type, TYPE_LOAD_MORE);
                    }

                } else {
                    xrv_list.loadMoreComplete();
                }

            }
        });

        //补充数据
        shopGoodsList = new ArrayList<>();
        // Type 3 is the grid style, matching the initial GridLayoutManager and FLAG_SWITCH_IS_LIST
        // being false.
        shopGoodsAdapter = new ShopGoodsAdapter(this, shopGoodsList, 3);
        xrv_list.setAdapter(shopGoodsAdapter);
        shopGoodsAdapter.setOnItemClickListener(new ShopGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int posistion) {
                //跳转至商品详情
                GoodsDetailActivity.start(ShopInfoDetailActivity.this, shopGoodsList.get(posistion).getGoods_id());
            }
        });

        //进入页面，直接拉取数据
        xrv_list.refresh();
    }


    /**
     * 获取店铺数据详情
     */
    private void requestShopInfo() {
        AppHttpService.requestShopInfo(mShopId, new HttpRequestCallback<ShopInfoModel>() {
            @Override
            public void onSuccess(ShopInfoModel models) {
                mShopInfoModel = models;

                mShopUserId = models.getUser_id();

                if (!TextUtil.isEmpty(models.getSupplier_logo())) {
                    // The image URL is basedir followed by the logo path; with no logo, shop_icon
                    // is left unchanged.
                    Picasso.with(ShopInfoDetailActivity.this)
                            .load(models.getBasedir() + models.getSupplier_logo())
                            .into(shop_icon);
                }

                shop_name.setText(models.getSupplier_name());

                shop_score.setText("评分: " + models.getScore());
                // Only "n" and "y" change the state; any other value leaves is_collection and the
                // icon as they were.
                if (models.getIs_collection().equals("n")) {
                    shop_favor.setImageResource(R.drawable.attention_default);
                    is_collection = false;
                } else if (models.getIs_collection().equals("y")) {
                    shop_favor.setImageResource(R.drawable.attention_selected);
                    is_collection = true;
                }

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 获取店铺商品
     *
     * @param current_page
     * @param sort
     * @param order
     * @param refreshType
     */
    private void requestGoodsList(int current_page, String sort, String order, final String refreshType) {
        // Only a refresh leaves search mode; a load-more keeps mSearchCatId, though onLoadMore
        // routes to this method only when it is null.
        if (refreshType.equals(TYPE_REFRESH)) {
            mSearchCatId = null;
        }
        AppHttpService.getShopGoodsList(mShopId, current_page, sort, order, new HttpRequestCallback<ShopGoodsListModel>() {
            @Override
            public void onSuccess(ShopGoodsListModel models) {
                pageCount = models.getTotal_page();
                shopGoodsAdapter.setAppBaseUrl(models.getBasedir());

                if (refreshType.equals(TYPE_REFRESH)) {
                    // The field needs the qualified name because the parameter current_page
                    // shadows it.
                    ShopInfoDetailActivity.this.current_page = 1;
                    shopGoodsList.clear();
                    shopGoodsList.addAll(models.getGoods());
                    shopGoodsAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();
                }

                if (refreshType.equals(TYPE_LOAD_MORE)) {
                    shopGoodsList.addAll(models.getGoods());
                    shopGoodsAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }

                if (shopGoodsList.size() > 0) {
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                } else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed refresh only stops the spinner, keeping the items already shown.
                if (refreshType.equals(TYPE_REFRESH)) {
                    xrv_list.refreshComplete();
                }
                if (refreshType.equals(TYPE_LOAD_MORE)) {
                    ShopInfoDetailActivity.this.current_page--;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }

    /**
     * 每次点击排序：
     * 都会将textView颜色恢复默认。
     */
    public void resetTextViewColor() {
        // Every header goes back to the default color and both price arrows go back to the default
        // images, so only the header highlighted afterwards stands out.
        tv_type_new.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_type_sales_num.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_type_complex.setTextColor(getResources().getColor(R.color.color_deep_business));
        tv_price.setTextColor(getResources().getColor(R.color.color_deep_business));
        iv_price_low_to_high.setImageResource(R.drawable.arrow_top_default);
        iv_price_high_to_low.setImageResource(R.drawable.arrow_down_default);
    }


}
