/*
 * Shows one product's detail page. The goods id, an optional type and an optional group-buy or
 * flash-sale id come from the launching intent. They drive the description web page and a detail
 * request, whose reply fills the banner, the review list and one of three info panels: group buy
 * "pintuan", flash sale "miaosha", or ordinary. The reply is kept in mGoodeDetailModel, which the
 * click handlers share to open the attribute chooser for a result, follow or unfollow, share to
 * WeChat, dial the shop or open other screens. Some handlers check that field for null first; the
 * attribute chooser is handed the model as it stands. The title bar fades in while scrolling over
 * the banner, whose height is measured after the first layout pass.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hankkin.library.GradationScrollView;
import com.hankkin.library.ScrollViewContainer;
import com.hankkin.library.StatusBarUtil;
import com.joanzapata.android.QuickAdapter;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.adapter.GoodsEvaluationAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.LivePlayerActivity;
import com.sybedor.shangcheng.liveroom.model.EnterRoomModel;
import com.sybedor.shangcheng.loader.BannerLoader;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.model.GoodeDetailModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.NoScrollWebView;
import com.sybedor.shangcheng.view.dialog.InfoTipDialog;
import com.sybedor.shangcheng.view.dialog.WeChatShareDialog;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener,
        View.OnClickListener {

    /**
     * Request code passed to startActivityForResult by showChooseGoodsAttrDialog and matched again
     * in onActivityResult to pick up the chosen attribute text.
     */
    public static final int ATTRIBUTES_CHOOSE_CODE = 1; //选择商品属性标记
    /**
     * Intent extra key for the goods id; both start overloads set it and initView reads it back.
     */
    private static final String FLAG_GOODS_ID = "flag_goods_id";
    private static final String TAG = GoodsDetailActivity.class.getSimpleName();
    /**
     * Intent extra key for the detail type forwarded to the server; the one-argument start never
     * sets it, so mType is then null.
     */
    private static final String FLAG_GOODS_TYPE = "flag_type"; //访问的商品详情的类型
    private static final String FLAG_GOODS_TYPE_ID = "flag_type_id"; //访问的商品详情的拼团或秒杀的id
    @BindView(R.id.iv_good_detai_back) //返回
            ImageView iv_good_detai_back;
    @BindView(R.id.sv_container)
    ScrollViewContainer container;
    @BindView(R.id.goods_banner)
    RelativeLayout goods_banner;
    @BindView(R.id.ll_offset)
    LinearLayout llOffset;
    @BindView(R.id.ll_good_detail)
    RelativeLayout llTitle;
    @BindView(R.id.scrollview)
    GradationScrollView scrollView;
    @BindView(R.id.tv_good_detail_title_good)
    TextView tvGoodTitle;
    @BindView(R.id.goods_slider)
    Banner sliderPager;

    @BindView(R.id.eva_number)
    TextView eva_number;//商品评价的数量
    @BindView(R.id.iv_good_detai_shop) //商品关注
            ImageView iv_good_detai_shop;
    @BindView(R.id.iv_good_detai_collect_select) //收藏是否选择
            ImageView ivCollectSelect;
    @BindView(R.id.iv_good_detai_collect_unselect) //收藏是否选择
            ImageView ivCollectUnSelect;
    @BindView(R.id.ll_good_detail_collect) //购物车按钮
            LinearLayout ll_good_detail_collect;
    //拼团信息
    @BindView(R.id.ll_teamwork)
    LinearLayout ll_teamwork; //拼团活动商品的整体布局
    @BindView(R.id.team_info)
    TextView team_info;
    @BindView(R.id.team_price)
    TextView team_price;
    @BindView(R.id.goods_price)
    TextView goods_price; //单独购买时的价格显示
    @BindView(R.id.team_stop_time)
    TextView team_stop_time;
    @BindView(R.id.team_buy_count)
    TextView team_buy_count;
    //秒杀
    @BindView(R.id.ll_spike)
    LinearLayout ll_spike;
    @BindView(R.id.spike_buy_count)
    TextView spike_buy_count; //已抢的数量描述
    @BindView(R.id.spike_goods_price)
    TextView spike_goods_price; //秒杀商品的原价
    @BindView(R.id.spike_price)
    TextView spike_price; //秒杀商品的秒杀价格
    @BindView(R.id.spike_info)
    TextView spike_info; //秒杀商品的信息

    @BindView(R.id.ll_normal)
    LinearLayout ll_normal; //普通商品
    @BindView(R.id.tv_goods_prices)
    TextView tv_goods_prices; //商品的价格
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number; //商品的库存数量
    @BindView(R.id.tv_goods_desc)
    TextView tv_goods_desc; //商品描述
    @BindView(R.id.iv_goods_share)
    ImageView iv_goods_share; //商品的分享按钮
    @BindView(R.id.tv_goods_integeral)
    TextView tv_goods_integeral; //商品的积分
    @BindView(R.id.tv_goods_ship)
    TextView tv_goods_ship; //是否包邮
    @BindView(R.id.tv_goods_weight)
    TextView tv_goods_weight; //商品的重量
    @BindView(R.id.tv_goods_sales_number)
    TextView tv_goods_sales_number; //商品的销量数量


    @BindView(R.id.tv_good_detail_shop)
    TextView tv_good_detail_shop;
    @BindView(R.id.tv_good_detail_shop_cart)
    TextView tv_good_detail_shop_cart;
    @BindView(R.id.tv_good_detail_cate)
    TextView tv_good_detail_cate;
    @BindView(R.id.tv_good_detail_buy)
    TextView tv_good_detail_buy;
    @BindView(R.id.ll_bottom_teamwork)
    LinearLayout ll_bottom_teamwork; //拼团底部的layout
    @BindView(R.id.team_buy_myself)
    TextView team_buy_myself; //自己单独购买
    @BindView(R.id.team_buy_join)
    TextView team_buy_join; //参与拼团
    @BindView(R.id.tv_goods_live)
    TextView tv_goods_live; //待播和直播中的提示

    @BindView(R.id.rv_goods_evaluation)
    RecyclerView rv_goods_evaluation;
    @BindView(R.id.ll_good_detail_bottom)
    LinearLayout ll_good_detail_bottom;
    @BindView(R.id.tv_contact_service)
    TextView tv_contact_service;
    @BindView(R.id.tv_talent_detail_open)
    TextView tv_talent_detail_open; //查看所有评价
    @BindView(R.id.wb_goods_desc_img)
    NoScrollWebView wb_goods_desc_img; //商品描述中的图片

    private List<String> bannerList;
    private QuickAdapter<String> imgAdapter;
    private List<String> imgsUrl;


    /**
     * Fade distance for the title bar, set from the banner's measured height in onGlobalLayout and
     * read by onScrollChanged.
     */
    private int height; //Banner图的高度
    /**
     * Screen width in pixels, set in initImgDatas.
     */
    private int width;

    /**
     * Last detail reply with code "200"; it stays null until then, so click handlers can run
     * before it exists.
     */
    private GoodeDetailModel mGoodeDetailModel;
    private List<GoodeDetailModel.PicturesBean> picturesBeanList;
    /**
     * These empty defaults are replaced in initView by the intent extras, which are null when an
     * extra is absent.
     */
    private String mGoodsID = "";
    private String mTeamworkID = "";
    private String mType = "";
    /**
     * Follow state that picks "add" or "delete" on tap; set from is_collection "y"/"n" in
     * showGoodsInfo and changed only by the follow reply codes 4 and 5.
     */
    private boolean is_collection = false; //收藏

    /**
     * Opens the page for an ordinary product; the type and type-id extras are left unset.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(FLAG_GOODS_ID, goodsId);
        context.startActivity(intent);
    }

    /**
     * Opens the page for a typed product; type and id are forwarded unchanged to the detail
     * request, with id being the group-buy or flash-sale id.
     */
    public static void start(Context context, String goodsId, String type, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(FLAG_GOODS_ID, goodsId);
        intent.putExtra(FLAG_GOODS_TYPE, type);
        intent.putExtra(FLAG_GOODS_TYPE_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_detail;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        // Each extra is read by its key; a missing one yields null rather than the field's empty
        // default.
        mGoodsID = getIntent().getStringExtra(FLAG_GOODS_ID);
        mType = getIntent().getStringExtra(FLAG_GOODS_TYPE);
        mTeamworkID = getIntent().getStringExtra(FLAG_GOODS_TYPE_ID);

        LogUtil.i(TAG, "GOODS_ID=" + mGoodsID + "mType=" + mType + "TeamworkID=" + mTeamworkID);

        bannerList = new ArrayList<>();

        // Makes the status bar translucent over the banner, then pulls the offset layout up by a
        // quarter of the status bar height; e.g. a 96 px status bar gives a top margin of -24 px.
        StatusBarUtil.setTranslucentForImageView(this, llOffset);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOffset.getLayoutParams();
        layoutParams.setMargins(0, -StatusBarUtil.getStatusBarHeight(this) / 4, 0, 0);
        llOffset.setLayoutParams(layoutParams);


        // The banner's height is set to the screen width so it is square; e.g. a 1080 px wide
        // screen gives a 1080 px tall banner.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) goods_banner.getLayoutParams();
        layoutParams1.height = getScreenWidth(this);
        goods_banner.setLayoutParams(layoutParams1);


        container = new ScrollViewContainer(this);
        // Starts the web description load with mGoodsID, so it must run after the extras are read.
        initImgDatas();
        // The layout listener is registered before the data request so the banner height is ready
        // by the time the user can scroll.
        initListeners();
        picturesBeanList = new ArrayList<>();
        // The detail request uses mType from the intent, but the reply's own type decides which
        // panel is shown.
        requestGoodDetail(mType);

        // Creates the WeChat API handle that shareGoods later sends through; sharing only happens
        // on a tap, after this has run.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // With nested scrolling off, the review list moves with the outer scroll view instead of
        // scrolling inside it.
        rv_goods_evaluation.setHasFixedSize(true);
        rv_goods_evaluation.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 商品的详情请求的网络数据请求
     */
    private void requestGoodDetail(final String type) {
        // Sends goods id, type and group-buy/flash-sale id; the callback either renders the page
        // or shows the server message and closes it.
        AppHttpService.getGoodsDetail(mGoodsID, type, mTeamworkID, new HttpRequestCallback<GoodeDetailModel>() {
            @Override
            public void onSuccess(GoodeDetailModel model) {
                // A non-2xx answer has no body and is left like a failure.
                if (model == null) {
                    return;
                }
                // Only code "200" renders the page; any other code shows the message as a toast
                // and in a dialog whose OK button finishes this activity.
                if (model.getCode().equals("200")) {
                    LogUtil.i(TAG, "Code=" + model.getCode() + ", msg=" + model.getMsg());
                    mGoodeDetailModel = model;
                    //显示商品详情图标
                    picturesBeanList.clear();
                    // Keeps its own copy of the picture list, refilled on every successful reply.
                    picturesBeanList.addAll(model.getPictures());
                    //设置Banner数据
                    initGoodsBanner(model);
                    //显示商品的信息
                    if (model.getType().equals("pintuan")) {
                        showTeamworkInfo(model);
                    } else if (model.getType().equals("miaosha")) {
                        showSpikeInfo(model);
                    } else {
                        showGoodsInfo(model);
                    }

                    //显示商品的评论
                    showGoodsEvaluation(model);
                } else {
                    MyToast.showToast(model.getMsg());
                    InfoTipDialog dialog = new InfoTipDialog(GoodsDetailActivity.this);
                    dialog.setTitle_info(model.getMsg());
                    dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    // The dialog cannot be dismissed by an outside touch, so OK is the way out of
                    // an error reply.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }


            }

            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "GoodeDetailModel: onFailure");
            }
        });
    }

    /**
     * 设置Banner的数据
     *
     * @param model
     */
    private void initGoodsBanner(GoodeDetailModel model) {
        //存储Banner图的数据
        bannerList.clear();
        // Banner images are each picture's img_url in reply order; the list is cleared first so a
        // repeat load replaces rather than appends.
        for (int i = 0; i < model.getPictures().size(); i++) {
            bannerList.add(model.getPictures().get(i).getImg_url());
        }
        LogUtil.i(TAG, "bannerList:size=" + bannerList.size());
        sliderPager.setImageLoader(new BannerLoader());
        //设置图片集合
        sliderPager.setImages(bannerList);
        //设置自动轮播
        sliderPager.isAutoPlay(true);
        //设置轮播时间
        sliderPager.setDelayTime(1000);
        //设置指示器位置（当banner模式中有指示器时）
        sliderPager.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        sliderPager.start();
    }

    /**
     * 秒杀商品的信息
     *
     * @param model
     */
    private void showSpikeInfo(GoodeDetailModel model) {
        // Flash sale uses its own info panel with the standard bottom bar, but hides the
        // add-to-cart button there.
        ll_spike.setVisibility(View.VISIBLE);
        ll_teamwork.setVisibility(View.GONE);
        ll_normal.setVisibility(View.GONE);
        ll_bottom_teamwork.setVisibility(View.GONE);
        ll_good_detail_bottom.setVisibility(View.VISIBLE);
        tv_good_detail_shop_cart.setVisibility(View.GONE);
        // Shows sold over total, e.g. sale 12 and number 50 give "已售  12/50".
        spike_buy_count.setText("已售  " + model.getMiaosha().getMiaosha_sale() + "/" + model.getMiaosha().getMiaosha_number());
        spike_price.setText("秒杀价 ¥ " + model.getMiaosha().getMiaosha_price());
        spike_goods_price.setText("原价 ¥ " + model.getShop_price());
        // The label is two characters plus two spaces, so spans cover the label at [0,2) and scale
        // from index 4, where the name starts; e.g. "秒杀  Tea" enlarges "Tea".
        String teamworkInfo = "秒杀" + "  " + model.getGoods_name();
        LogUtil.i(TAG, "showTeamworkInfo: teamworkInfo:" + teamworkInfo);
        SpannableString spannableString = new SpannableString(teamworkInfo);
        //标签部分设置背景色和文字颜色，名称部分放大
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.main_color)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 4, teamworkInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spike_info.setText(spannableString);
    }

    /**
     * 设置拼团商品信息
     *
     * @param model
     */
    private void showTeamworkInfo(GoodeDetailModel model) {
        // Group buy shows its own bottom bar with single-buy and join buttons and hides the
        // standard bar.
        ll_teamwork.setVisibility(View.VISIBLE);
        ll_normal.setVisibility(View.GONE);
        ll_spike.setVisibility(View.GONE);
        ll_bottom_teamwork.setVisibility(View.VISIBLE);
        ll_good_detail_bottom.setVisibility(View.GONE);
        // For pintuan_number 3 the text is "3人团  Name": label at 0–2, spaces at 3–4 and name from
        // 5. The background and text color spans cover 0–3, and the 1.2x size span runs from 4 to
        // the end.
        String teamworkInfo = model.getPintuan().getPintuan_number() + "人团" + "  " + model.getGoods_name();
        LogUtil.i(TAG, "showTeamworkInfo: teamworkInfo:" + teamworkInfo);
        SpannableString spannableString = new SpannableString(teamworkInfo);
        //标签部分(0-3)设置背景色和文字颜色，名称部分放大
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.main_color)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 4, teamworkInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        team_info.setText(spannableString);
        // The group price and the ordinary shop price are shown side by side, and both reappear on
        // the two bottom buttons below.
        team_price.setText("¥ " + model.getPintuan().getPintuan_price());
        goods_price.setText("¥ " + model.getShop_price());
        team_stop_time.setText("结束时间 " + model.getPintuan().getPintuan_time());
        // %1$s takes the sale count as a string, e.g. 7 gives "已有7人参团".
        team_buy_count.setText(String.format("已有%1$s人参团", model.getPintuan().getPintuan_sale()));
        team_buy_myself.setText("单独购买 ¥ " + model.getShop_price());
        team_buy_join.setText("参与拼团 ¥ " + model.getPintuan().getPintuan_price());
    }

    /**
     * 设置显示商品描述中的图片
     */
    private void showGoodsWebDesc(String webID) {
        //设置WebView属性，能够执行Javascript脚本
        wb_goods_desc_img.getSettings().setJavaScriptEnabled(true);
        //启用DOM存储
        wb_goods_desc_img.getSettings().setDomStorageEnabled(true);

        wb_goods_desc_img.setWebViewClient(new WebViewClient() {
            //重写此方法表明点击网页里面的链接还是在当前的Webview里跳转，不跳到浏览器那边
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has handled the URL, after loading it
                // in the same view.
                wb_goods_desc_img.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时中止连接
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(TAG, "onPageFinished");

            }

        });

        // A default chrome client lets the page use browser UI hooks such as JavaScript dialogs
        // and progress.
        wb_goods_desc_img.setWebChromeClient(new WebChromeClient());

        LogUtil.i(TAG, "WebView:URL= " + "http://mall.example/app_mobile/detail.html?id=" + webID);
        // The page address is a fixed path with the goods id appended as the id query parameter.
        wb_goods_desc_img.loadUrl("http://mall.example/app_mobile/detail.html?id=" + webID);
    }

    /**
     * 显示商品的评论
     */
    private void showGoodsEvaluation(GoodeDetailModel model) {
        // Each call sets a fresh layout manager and adapter over the reply's comment list.
        rv_goods_evaluation.setLayoutManager(new LinearLayoutManager(this));
        GoodsEvaluationAdapter adapter = new GoodsEvaluationAdapter(this, model.getComments_list());
        // The adapter is given the reply's base avatar URL alongside the comments.
        adapter.setmBaseHeadImgUrl(model.getHeadimg_url());
        rv_goods_evaluation.setAdapter(adapter);
    }

    /**
     * 普通商品的信息
     *
     * @param model
     */
    private void showGoodsInfo(GoodeDetailModel model) {
        // Ordinary goods show the normal panel and the standard bottom bar, hiding both group-buy
        // and flash-sale views.
        ll_teamwork.setVisibility(View.GONE);
        ll_normal.setVisibility(View.VISIBLE);
        ll_spike.setVisibility(View.GONE);
        ll_bottom_teamwork.setVisibility(View.GONE);
        ll_good_detail_bottom.setVisibility(View.VISIBLE);
        tv_goods_number.setText("库存: " + model.getGoods_number());
        tv_goods_prices.setText("¥  " + model.getShop_price());
        tv_goods_desc.setText(model.getGoods_name());
        tv_goods_weight.setText(model.getGoods_weight());
        LogUtil.i(TAG, "Activity:size" + model.getActivity().size());
        //从活动列表中取出积分信息
        for (GoodeDetailModel.ActivityBean activity : model.getActivity()) {
            LogUtil.i(TAG, "Activity:Bean" + activity.getMes());
            if (activity.getTitle().equals("积分")) {
                tv_goods_integeral.setText(activity.getMes());
            }
        }

        //是否包邮
        if(model.getIs_shipping().equals("1")){
            tv_goods_ship.setText("包邮");
        }else if(model.getIs_shipping().equals("0")){
            tv_goods_ship.setText("不包邮");
        }

        eva_number.setText("商品评价" + " " + "(" + model.getComments_count() + ")");
        tv_goods_sales_number.setText("销量: " + model.getBuyers());
        //是否收藏
        if (model.getIs_collection().equals("y")) {
            Picasso.with(this)
                    .load(R.drawable.attention_selected)
                    .into(iv_good_detai_shop);
            is_collection = true;
        } else if (model.getIs_collection().equals("n")) {
            Picasso.with(this)
                    .load(R.drawable.attention_default)
                    .into(iv_good_detai_shop);
            is_collection = false;
        }

        //是否直播
        if (Integer.parseInt(model.getShop_info().getRoom_id()) > 0) {
            tv_goods_live.setText("直播中");
        } else {
            tv_goods_live.setText("直播结束");
        }
        // The live label is hidden after its text is set, so its tap target for enterLiveRoom
        // cannot be reached while hidden.
        tv_goods_live.setVisibility(View.GONE); //先隐藏该选项

    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public int getScreenHeight(Context context) {
        // Reads the height in pixels from the default display's metrics via WindowManager.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels;
        return h;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Static so any context can be used; initView and initImgDatas use it to size the banner
        // and fill width.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        return w;
    }


    /**
     * Besides recording the width, this starts the description WebView load for the current goods
     * id.
     */
    private void initImgDatas() {
        width = getScreenWidth(this.getApplicationContext());

        //设置商品描述内容
        showGoodsWebDesc(mGoodsID);
    }

    private void initListeners() {
        // The listener is on the banner's tree so its height is read after layout, and the scroll
        // listener is attached only then, so fading never uses an unmeasured height.
        ViewTreeObserver vto = goods_banner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取Banner的高度
                height = goods_banner.getHeight();
                //设置滚动监听
                scrollView.setScrollViewListener(GoodsDetailActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Three ranges set the title bar's alpha: none at or above the top, linear across the
        // banner, full past it. E.g. height 1080 and y 540 give scale 0.5, alpha 127.5, truncated
        // to 127.
        if (y <= 0) {
            llTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float alpha = (255 * scale);
            int detai = (int) alpha;
            // The title text fades in with the same alpha only in the middle range; the other two
            // ranges leave its last color in place.
            tvGoodTitle.setTextColor(Color.argb((int) detai, 1, 24, 28));
            llTitle.setBackgroundColor(Color.argb((int) detai, 255, 255, 255));
        } else {
            llTitle.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
        }
    }

    @OnClick({R.id.iv_good_detai_back, R.id.ll_good_detail_collect, R.id.iv_good_detai_shop, R.id.iv_goods_share,
            R.id.team_buy_myself, R.id.team_buy_join, R.id.tv_good_detail_cate, R.id.tv_good_detail_buy,
            R.id.tv_good_detail_shop, R.id.tv_talent_detail_open, R.id.tv_contact_service, R.id.tv_good_detail_shop_cart,
            R.id.tv_goods_live})
    @Override
    public void onClick(View v) {
        // Buy, attribute, cart-button, single-buy and join taps all end in the same attribute
        // chooser; the other ids open their own screen or action.
        switch (v.getId()) {
            case R.id.iv_good_detai_back: //返回
                GoodsDetailActivity.this.finish();
                // The exit slide is set right after finish so it replaces the default close
                // transition.
                GoodsDetailActivity.this.overridePendingTransition(0, R.anim.slide_right_exit);
                break;
            case R.id.iv_good_detai_shop: //关注
                LogUtil.i(TAG, "is_collection: " + is_collection);
                // The tap sends the opposite of the current state; the icon and is_collection
                // change only when the server reply arrives.
                if (is_collection) {
                    attentThisGoods(mGoodsID, "delete");
                } else {
                    attentThisGoods(mGoodsID, "add");
                }
                break;
            case R.id.iv_goods_share: //分享
                // The dialog offers two targets: the moments option shares with flag 1 to the
                // timeline, the friends option with flag 0 to a chat.
                final WeChatShareDialog dialog = new WeChatShareDialog(this);
                dialog.setWechatCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareGoods(1);
                        dialog.dismiss();
                    }
                });
                dialog.setWechatFriendsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareGoods(0);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.ll_good_detail_collect: //购物车
                clickShopCate();
                break;
            case R.id.tv_good_detail_buy: //立即购买
                showChooseGoodsAttrDialog(mGoodeDetailModel);
                break;
            case R.id.tv_good_detail_cate: //选择商品属性
                showChooseGoodsAttrDialog(mGoodeDetailModel);
                break;
            case R.id.tv_talent_detail_open: //查看商品评价
                clickAllAvaluation();
                break;
            case R.id.tv_good_detail_shop: //商家
                clickShop();
                break;
            case R.id.team_buy_join: //参与拼团
                joinTeamBuyGoods(mGoodeDetailModel);
                break;
            case R.id.team_buy_myself: //单独购买
                buyGoodsByMyself();
                break;
            case R.id.tv_contact_service: //联系客服
                // The dialer opens only when the model, its shop info and a non-empty phone are
                // all present; otherwise a toast reports the empty number.
                if (mGoodeDetailModel != null
                        && mGoodeDetailModel.getShop_info() != null
                        && !TextUtils.isEmpty(mGoodeDetailModel.getShop_info().getService_phone())) {
                    this.callPhoneToShoper(mGoodeDetailModel.getShop_info().getService_phone());
                } else {
                    MyToast.showToast("商家电话为空");
                }
                break;
            case R.id.tv_good_detail_shop_cart: // 弹出商品属性选择窗口
                showChooseGoodsAttrDialog(mGoodeDetailModel);
                break;
            case R.id.tv_goods_live: //直播界面跳转
                this.enterLiveRoom();
                break;
            default:
                break;
        }
    }

    /**
     * 拨打商家电话
     *
     * @param phone
     */
    private void callPhoneToShoper(String phone) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 分享到微信
     *
     * @param flag
     */
    private void shareGoods(final int flag) {
        // Sharing is skipped until the detail reply has loaded, since the URL and title come from
        // it.
        if (mGoodeDetailModel == null) {
            return;
        }
        //初始化一个 WXWebpageObject ，填写url
        WXWebpageObject webPage = new WXWebpageObject();
        // The shared URL adds pintuan_id or miaosha_id by the model's type; ordinary goods carry
        // only the goods id.
        if (mGoodeDetailModel.getType().equals("pintuan")) {
            webPage.webpageUrl = "http://mall.example/mobile/goods.php?id=" + mGoodsID + "&pintuan_id=" + mGoodeDetailModel.getPintuan().getPintuan_id();
        } else if (mGoodeDetailModel.getType().equals("miaosha")) {
            webPage.webpageUrl = "http://mall.example/mobile/goods.php?id=" + mGoodsID + "&miaosha_id=" + mGoodeDetailModel.getMiaosha().getMiaosha_id();
        } else {
            webPage.webpageUrl = "http://mall.example/mobile/goods.php?id=" + mGoodsID;
        }
        LogUtil.i(TAG, "Share_Url=" + webPage.webpageUrl);
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = mGoodeDetailModel.getGoods_name();
        msg.description = "我在好物商城发现了一个不错的商品，赶快来看看吧！";
        //在子线程下载缩略图后再发送
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Uses the first picture's thumbnail; an empty picture list or an undecodable
                    // image would throw here, and the exception is caught, in which case
                    // nothing is shared.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(mGoodeDetailModel.getPictures().get(0).getThumb_url()).openStream());
                    // createScaledBitmap may return the same object when the size already matches,
                    // so the source is recycled only when a new bitmap was made.
                    Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                    if (thumbBitmap != bitmap) {
                        bitmap.recycle();
                    }
                    // The true flag recycles the 100x100 thumbnail once its PNG bytes are taken.
                    msg.thumbData = GoodsDetailActivity.bmpToByteArray(thumbBitmap, true);
                    // The request is built and sent back on the UI thread once the thumbnail is
                    // attached.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction id sent
                            // with this request.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // flag 0 sends to a chat session; any other value posts to the
                            // timeline.
                            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Created in initView and used by shareGoods to send requests.
     */
    private IWXAPI api;

    /**
     * bmp转换byte数组
     *
     * @param bmp        要转换的bmp图片
     * @param needRecycle 是否回收，如果传true，则回收
     * @return bmp图片的byte数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Compresses to PNG, which is lossless, so the quality value 100 has no effect. Recycling
        // happens only after the bytes are written to the stream.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 单独购买
     */
    private void buyGoodsByMyself() {
        // Single buy opens the same attribute chooser with the stored model, which may still be
        // null before loading.
        showChooseGoodsAttrDialog(mGoodeDetailModel);
    }

    /**
     * 参与拼团
     */
    private void joinTeamBuyGoods(GoodeDetailModel model) {
        // Joining a group buy also opens the attribute chooser; onClick passes it the stored
        // model.
        showChooseGoodsAttrDialog(model);
    }

    /**
     * 请求房间信息
     */
    private void enterLiveRoom() {
        // Nothing happens before the model loads. Reply code "1" opens the player with the room
        // info, "0" shows the message and opens login, and other codes are ignored.
        if (mGoodeDetailModel != null) {
            AppHttpService.requestEnterLiveRoom(mGoodeDetailModel.getShop_info().getRoom_id(),
                    mGoodeDetailModel.getShop_info().getSupplier_id(),
                    new HttpRequestCallback<EnterRoomModel>() {
                        @Override
                        public void onSuccess(EnterRoomModel model) {
                            if (model.getCode().equals("1")) {
                                LivePlayerActivity.start(GoodsDetailActivity.this, model.getRoom_info());
                            } else if (model.getCode().equals("0")) {
                                MyToast.showToast(model.getMsg());
                                LoginActivity.start(GoodsDetailActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    });
        }
    }

    /**
     * 查看所有的评论
     */
    private void clickAllAvaluation() {
        // Opens the full review list for the current goods id.
        GoodsEvalautionActivity.start(this, mGoodsID);
    }

    /**
     * 关注商品
     *
     * @param goods_id 商品id
     * @param act      add 或 delete
     */
    private void attentThisGoods(String goods_id, String act) {
        // act is "add" or "delete". Reply error 4 marks followed, 5 unfollowed and 1 sends to
        // login; each case toasts the server message.
        AppHttpService.requestAttentGoods(goods_id, act, new HttpRequestCallback<BaseTextModel>() {
            @Override
            public void onSuccess(BaseTextModel model) {
                if (model.getError() == 4) {
                    is_collection = true;
                    Toast.makeText(GoodsDetailActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    Picasso.with(GoodsDetailActivity.this)
                            .load(R.drawable.attention_selected)
                            .into(iv_good_detai_shop);
                } else if (model.getError() == 5) {
                    is_collection = false;
                    Toast.makeText(GoodsDetailActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    Picasso.with(GoodsDetailActivity.this)
                            .load(R.drawable.attention_default)
                            .into(iv_good_detai_shop);
                } else if (model.getError() == 1) {
                    Toast.makeText(GoodsDetailActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    LoginActivity.start(GoodsDetailActivity.this);
                } else {
                    Toast.makeText(GoodsDetailActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 购物车
     */
    private void clickShopCate() {
        // Opens the cart with a slide-in entry animation in place of the default.
        ShopCartListActivity.start(this);
        GoodsDetailActivity.this.overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    /**
     * 弹出商品属性选择窗口
     */
    private void showChooseGoodsAttrDialog(GoodeDetailModel model) {
        // The bundle carries the goods id and the model as a Parcelable, which is null if the
        // detail has not loaded; the choice returns through onActivityResult.
        Intent attributeChooseIntent = new Intent(this, ChooseGoodsDialogActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("GoodsId", mGoodsID);
        bundle.putParcelable("GoodeDetailModel", model);
        attributeChooseIntent.putExtras(bundle);

        startActivityForResult(attributeChooseIntent, ATTRIBUTES_CHOOSE_CODE);
        // The dialog_in animation makes the chooser open like a dialog over this page.
        GoodsDetailActivity.this.overridePendingTransition(R.anim.dialog_in, 0);
    }

    /**
     * 商家
     */
    private void clickShop() {
        // Does nothing if tapped before the detail model has loaded, because mGoodeDetailModel is
        // still null.
        if (mGoodeDetailModel == null) {
            return;
        }
        // Opens the shop page by the supplier id from the loaded shop info.
        ShopInfoDetailActivity.start(this,mGoodeDetailModel.getShop_info().getSupplier_id());
        GoodsDetailActivity.this.overridePendingTransition(R.anim.dialog_in, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a chooser result that carries an intent updates the label, e.g. text "Red XL" gives
        // "选择 Red XL".
        if (requestCode == ATTRIBUTES_CHOOSE_CODE && data != null) {
            tv_good_detail_cate.setText("选择 " + data.getStringExtra("text"));
        }
    }
}
