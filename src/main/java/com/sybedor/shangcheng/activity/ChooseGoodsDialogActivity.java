/*
 * Shows a bottom-docked, dialog-style screen where the buyer picks goods attributes and a
 * quantity, then adds the goods to the cart, buys them, or joins a group buy. initView reads the
 * goods id and GoodeDetailModel from the launching Intent, fills in the header and attribute list,
 * and picks the button row from the model's type: "pintuan", "miaosha" or any other. While
 * registered with EventBus, the activity receives GoodsDetailEvent selections, which set the
 * chosen attribute ids, label, stock and the unit price that the quantity buttons multiply. The
 * close button, the back key and outside touches all go through closeGoodsChooseDialog, which
 * hands the chosen attribute names back to the caller.
 */
package com.sybedor.shangcheng.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.GoodsAttrAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.event.GoodsDetailEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AddGoodsCatState;
import com.sybedor.shangcheng.model.GoodeDetailModel;
import com.sybedor.shangcheng.model.GoodsStockNumberModel;
import com.sybedor.shangcheng.utils.AppMathUtils;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseGoodsDialogActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ChooseGoodsDialogActivity.class.getSimpleName();
    /**
     * Goods id from the "GoodsId" Intent extra; it goes to the attribute adapter and to the
     * add-to-cart request.
     */
    private String mGoodsId;
    public static final int ATTRIBUTES_CHOOSE_CODE=0x100;
    @BindView(R.id.iv_dialog_goods_img)
    ShapeImageView iv_dialog_goods_img;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_dialog_goods_prices)
    TextView tv_dialog_goods_prices;
    @BindView(R.id.tv_dialog_goods_number)
    TextView tv_dialog_goods_number;
    @BindView(R.id.tv_dialog_goods_attrs)
    TextView tv_dialog_goods_attrs;
    @BindView(R.id.rv_goods_sttr)
    RecyclerView rv_goods_sttr;
    @BindView(R.id.tv_dialog_add)
    TextView tv_dialog_add;
    @BindView(R.id.tv_dialog_sub)
    TextView tv_dialog_sub;
    /**
     * The quantity buttons parse this text as an int and write the new value back, so it holds
     * digits only.
     */
    @BindView(R.id.et_goods_buy_number)
    TextView et_goods_buy_number;//购买数量
    @BindView(R.id.tv_add_cate)
    TextView tv_add_cate;
    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * initView shows one of these two rows: the team row for pintuan goods, and the normal
     * cart/buy row for every other type.
     */
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_bottom_teamwork)
    LinearLayout ll_bottom_teamwork;

    @BindView(R.id.team_buy_myself)
    TextView team_buy_myself;
    @BindView(R.id.team_buy_join)
    TextView team_buy_join;

    /**
     * mGoodsAttrsId is a comma-separated list of chosen attribute ids, and its piece count is
     * compared with the number of attribute groups; mGoodsAttrsNames is the label returned on
     * close.
     */
    private String mGoodsPrice="",mGoodsAttrsId="",mGoodsAttrsNames="";
    private String mGoodsTotalPrice="";
    /**
     * Stock as text, first from the model's goods_number and then from each event's number; the
     * exact string "0" blocks adding to the cart.
     */
    private String mGoodsTotalNumber="0";
    private GoodeDetailModel mGoodeDetailModel;
    /**
     * Unit price including the selected attributes; add and subtract multiply it by the quantity.
     * Before any selection it holds the pintuan or miaosha price for those goods, else the shop price.
     */
    private double temp_goods_with_attr_price=0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_goods_dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        // Docks the window as a bottom sheet before any content is filled in.
        setWindow();
        // Events arrive only between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mGoodsId=getIntent().getStringExtra("GoodsId");
        mGoodeDetailModel=getIntent().getParcelableExtra("GoodeDetailModel");
        LogUtil.i(TAG,"mGoodsId="+mGoodsId);
        if(null!=mGoodeDetailModel) {
            showGoodsInfo(mGoodeDetailModel);
        }
        // Miaosha keeps the normal row but hides add-to-cart, so its buy button goes straight to
        // an order; other non-pintuan types show both cart and buy.
        if(mGoodeDetailModel.getType().equals("pintuan")){
            ll_bottom_teamwork.setVisibility(View.VISIBLE);
            ll_normal.setVisibility(View.GONE);
        }else if(mGoodeDetailModel.getType().equals("miaosha")){
            ll_bottom_teamwork.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
            tv_add_cate.setVisibility(View.GONE);
        }else{
            ll_bottom_teamwork.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showGoodsInfo(final GoodeDetailModel mGoodeDetailModel) {
        LogUtil.i(TAG,mGoodeDetailModel.getShop_price());
        // mGoodsPrice starts as the plain shop price for every type, while the displayed price
        // follows the pintuan or miaosha price.
        mGoodsPrice=mGoodeDetailModel.getShop_price();
        mGoodsTotalNumber=mGoodeDetailModel.getGoods_number();
        if(mGoodeDetailModel.getType().equals("pintuan")){
            tv_dialog_goods_prices.setText("¥ "+mGoodeDetailModel.getPintuan().getPintuan_price());
        }else if(mGoodeDetailModel.getType().equals("miaosha")){
            tv_dialog_goods_prices.setText("¥ "+mGoodeDetailModel.getMiaosha().getMiaosha_price());
        }else {
            tv_dialog_goods_prices.setText("¥ "+mGoodeDetailModel.getShop_price());
        }

        tv_dialog_goods_number.setText("库存：" + mGoodeDetailModel.getGoods_number());
        tv_dialog_goods_attrs.setText("选择属性");
        LogUtil.i(TAG,"size="+mGoodeDetailModel.getPictures().size());
        // Only the first picture is shown, and the list is indexed at 0, so it needs at least one
        // entry.
        LogUtil.i(TAG,mGoodeDetailModel.getPictures().get(0).getImg_url());
        if(!TextUtil.isEmpty((mGoodeDetailModel.getPictures().get(0).getImg_url()))) {
            Picasso.with(this).load(mGoodeDetailModel.getPictures().get(0).getImg_url()).into(iv_dialog_goods_img);
        }
        // Outside touches are handled in onTouchEvent instead, so they still go through
        // closeGoodsChooseDialog and set a result.
        this.setFinishOnTouchOutside(false);
        rv_goods_sttr.setLayoutManager(new LinearLayoutManager(this));
        // Stays empty for goods that are neither pintuan nor miaosha.
        String promotionId="";
        if(mGoodeDetailModel.getType().equals("pintuan")){
            promotionId=mGoodeDetailModel.getPintuan().getPintuan_id();
        }else if(mGoodeDetailModel.getType().equals("miaosha")){
            promotionId=mGoodeDetailModel.getMiaosha().getMiaosha_id();
        }
        GoodsAttrAdapter adapter=new GoodsAttrAdapter(this,mGoodeDetailModel.getType(),promotionId,mGoodeDetailModel.getGoods_attr());
        adapter.setmGoodsId(mGoodsId);
        // Hands the adapter the quantity text as it is at setup time, together with the goods id
        // and stock.
        adapter.setmGoodsNumber(et_goods_buy_number.getText().toString());
        adapter.setmGoodsStockNumber(mGoodeDetailModel.getGoods_number());
        rv_goods_sttr.setAdapter(adapter);
        team_buy_myself.setText("单独购买  ¥ "+mGoodeDetailModel.getShop_price());
        team_buy_join.setText("参与拼团  ¥ "+mGoodeDetailModel.getPintuan().getPintuan_price());
        // Seeds the unit price with the same price as the header, e.g. a pintuan price of "39.9"
        // gives 39.9 until an attribute is chosen.
        if(mGoodeDetailModel.getType().equals("pintuan")){
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getPintuan().getPintuan_price());
        }else if(mGoodeDetailModel.getType().equals("miaosha")){
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getMiaosha().getMiaosha_price());
        }else{
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getShop_price());
        }
    }

    /**
     * 接收属性选择结果
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//threadMode:POSTING(与发送该事件的线程一致)，MAIN(主线程中)，ASYNC(异步中)，BACKGROUND(后台执行)
    public void userEventBus(GoodsDetailEvent event){
        // Each event replaces the previous selection: the unit price is rebuilt from the base
        // price plus the event's format_price, e.g. 39.9 + 5 gives 44.9, and the header shows this
        // unit price until a quantity button is pressed.
        mGoodsTotalNumber=event.getNumber();
        if(mGoodeDetailModel.getType().equals("pintuan")){
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getPintuan().getPintuan_price())+Double.parseDouble(event.getFormat_price());
            tv_dialog_goods_prices.setText("¥ "+(AppMathUtils.formatDouble(Double.parseDouble(mGoodeDetailModel.getPintuan().getPintuan_price())+Double.parseDouble(event.getFormat_price()))));
        }else if(mGoodeDetailModel.getType().equals("miaosha")){
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getMiaosha().getMiaosha_price())+Double.parseDouble(event.getFormat_price());
            tv_dialog_goods_prices.setText("¥ "+(AppMathUtils.formatDouble(Double.parseDouble(mGoodeDetailModel.getMiaosha().getMiaosha_price())+Double.parseDouble(event.getFormat_price()))));
        }else {
            temp_goods_with_attr_price=Double.parseDouble(mGoodeDetailModel.getShop_price())+Double.parseDouble(event.getFormat_price());
            tv_dialog_goods_prices.setText("¥ "+temp_goods_with_attr_price);
        }
        tv_dialog_goods_attrs.setText("属性: "+event.getLabel());
        tv_dialog_goods_number.setText("库存: "+event.getNumber());
        // Holds format_price times the current quantity as text, e.g. "5" and quantity 2 give
        // "10.0"; mGoodsTotalPrice copies it.
        mGoodsPrice=Double.parseDouble(event.getFormat_price())*Double.parseDouble(et_goods_buy_number.getText().toString())+"";
        // The purchase paths check these ids against the number of attribute groups before they
        // send a request.
        mGoodsAttrsId=event.getId();
        LogUtil.i(TAG,event.getId());
        mGoodsTotalPrice=mGoodsPrice;
        mGoodsAttrsNames=event.getLabel();
        LogUtil.i(TAG,"temp_goods_with_attr_price="+temp_goods_with_attr_price);
    }

    /**
     * Full width, content height and bottom gravity turn the activity into a bottom sheet, and
     * isOutOfBounds measures touches against this decor view.
     */
    private void setWindow() {
        // 获得Activity的Window
        Window window = this.getWindow();
        //获取window的decorView
        View decorView = window.getDecorView();
        //设置decorView的padding为零
        decorView.setPadding(0, 0, 0, 0);
        // 宽度铺满，高度包裹内容，停靠在底部
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @OnClick({R.id.iv_close, R.id.tv_dialog_add, R.id.tv_dialog_sub, R.id.tv_add_cate, R.id.tv_buy,R.id.team_buy_myself,R.id.team_buy_join})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                closeGoodsChooseDialog();
                break;
            case R.id.tv_dialog_add:
                // An empty quantity text is skipped, because Integer.parseInt would throw on it.
                if(!TextUtil.isEmpty(et_goods_buy_number.getText().toString())) {
                    addGoodsNumber(et_goods_buy_number.getText().toString());
                }
                break;
            case R.id.tv_dialog_sub:
                if(!TextUtil.isEmpty(et_goods_buy_number.getText().toString())) {
                    subGoodsNumber(et_goods_buy_number.getText().toString());
                }
                break;
            case R.id.tv_add_cate:
                // An empty type closes the dialog after a successful add, while "buy" opens the
                // cart list instead.
                addGoodsToCat("");
                break;
            case R.id.tv_buy:
                //秒杀商品直接下单
                if(mGoodeDetailModel.getType().equals("miaosha")){
                    jumpEnsureOrder();
                }else {
                    addGoodsToCat("buy");
                }
                break;
            case R.id.team_buy_myself:
                // Buying alone goes through the cart in the same way as the normal buy button.
                addGoodsToCat("buy");
                break;
            case R.id.team_buy_join:
                //拼团商品入口
                joinTeamBuyGoods();
                break;
        }
    }

    private void jumpEnsureOrder() {
        //选择的属性不完整，请选择属性
        if (TextUtil.isEmpty(mGoodsAttrsId)&&mGoodeDetailModel.getGoods_attr().size()>0) {
            MyToast.showToast("请选择属性");
        } else {
            EnsureOrderActivity.start(ChooseGoodsDialogActivity.this,"miaosha",mGoodeDetailModel.getMiaosha().getMiaosha_id(),et_goods_buy_number.getText().toString(),mGoodsAttrsId);
        }
    }

    private void joinTeamBuyGoods() {
        // The number of chosen ids also indexes the first missing group, e.g. one id with three
        // groups prompts for the group at index 1.
        String[] attrIds = mGoodsAttrsId.split(",");
        if(attrIds.length<mGoodeDetailModel.getGoods_attr().size()){
            //未选择完整属性
            MyToast.showToast("请选择"+mGoodeDetailModel.getGoods_attr().get(attrIds.length).getName());
        }else{
            LogUtil.i(TAG,"mGoodsAttrsId:"+mGoodsAttrsId);
            //选择的属性不完整，请选择属性
            if (TextUtil.isEmpty(mGoodsAttrsId)&&mGoodeDetailModel.getGoods_attr().size()>0) {
                MyToast.showToast("请选择属性");
            } else {
                    EnsureOrderActivity.start(ChooseGoodsDialogActivity.this,"pintuan",mGoodeDetailModel.getPintuan().getPintuan_id(),et_goods_buy_number.getText().toString(),mGoodsAttrsId);

            }
        }




    }

    private void addGoodsToCat(final String type) {
        // An empty id string counts as zero choices, so with two groups and nothing chosen the
        // prompt names the group at index 0.
        String[] attrIds = TextUtil.isEmpty(mGoodsAttrsId) ? new String[0] : mGoodsAttrsId.split(",");
        if(attrIds.length<mGoodeDetailModel.getGoods_attr().size()){
            //未选择完整属性
            MyToast.showToast("请选择"+mGoodeDetailModel.getGoods_attr().get(attrIds.length).getName());
        }else{
            LogUtil.i(TAG,"mGoodsAttrsId:"+mGoodsAttrsId);
            // Compares stock as text, so only the exact string "0" counts as out of stock.
            if (mGoodsTotalNumber.equals("0")) {
                MyToast.showToast("该商品库存不足，请等待商家添货");
            } else {
                AppHttpService.requestAddGoodsCat(mGoodsId, et_goods_buy_number.getText().toString(),mGoodsAttrsId, new HttpRequestCallback<AddGoodsCatState>() {

                    @Override
                    public void onSuccess(final AddGoodsCatState response) {
                        // Error 2 is treated as success and error 1 as not logged in, which opens
                        // login; any other code just shows the server message.
                        if (response.getError() == 2) {
                            Toast.makeText(ChooseGoodsDialogActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            LogUtil.i(TAG, "type:" + type);
                            // "buy" opens the cart list with a slide-in and leaves this dialog
                            // open underneath; any other type closes it.
                            if (type.equals("buy")) {
                                ShopCartListActivity.start(ChooseGoodsDialogActivity.this);
                                overridePendingTransition(R.anim.slide_right_entry, 0);
                            } else {
                                closeGoodsChooseDialog();
                            }
                        } else if (response.getError() == 1) {
                            MyToast.showToast(response.getMessage());
                            LoginActivity.start(ChooseGoodsDialogActivity.this);
                        } else {
                            MyToast.showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
            }
        }

    }

    private void closeGoodsChooseDialog() {
        // Returns the attribute label under the extra "text" with result code 1 on every close
        // path; the exit animation is set right after finish so that it applies to this exit.
        Intent intent=new Intent();
        intent.putExtra("text",mGoodsAttrsNames);
        setResult(1,intent);
        finish();
        overridePendingTransition(0, R.anim.dialog_out);
    }

    private void subGoodsNumber(String number) {
        // The quantity never drops below 1, since pressing at 1 changes nothing; otherwise the
        // total is the unit price times the new quantity, e.g. 44.9 × 2 = 89.8, formatted by
        // AppMathUtils.
        if (Integer.parseInt(number) > 1) {
            et_goods_buy_number.setText("" + (Integer.parseInt(number)-1));
            mGoodsTotalPrice = temp_goods_with_attr_price*Integer.parseInt(et_goods_buy_number.getText().toString())+"";
            tv_dialog_goods_prices.setText("¥ " + AppMathUtils.formatDouble(Double.parseDouble(mGoodsTotalPrice)));
        }
        LogUtil.i(TAG, "addGoodsNumber:mGoodsTotalPrice=" + mGoodsTotalPrice);
    }

    private void addGoodsNumber(String number) {
        // The total is computed from temp_goods_with_attr_price, not from mGoodsPrice, which is
        // only logged here.
        et_goods_buy_number.setText("" + (Integer.parseInt(number)+1));
        LogUtil.i(TAG,"addGoodsNumber:="+mGoodsPrice);
        mGoodsTotalPrice = temp_goods_with_attr_price*Integer.parseInt(et_goods_buy_number.getText().toString())+"";
        LogUtil.i(TAG, "addGoodsNumber:mGoodsTotalPrice=" + mGoodsTotalPrice);
        tv_dialog_goods_prices.setText("¥ " + AppMathUtils.formatDouble(Double.parseDouble(mGoodsTotalPrice)));
    }

    @Override
    public void onBackPressed() {
        closeGoodsChooseDialog();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果点击位置在本Activity之外，则销毁自己
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(this, event)) {
            closeGoodsChooseDialog();
            return true;
        }
        return super.onTouchEvent(event);
    }
    /**
     * 判断触摸位置是否超出了给定的activity的窗口的外面。
     *
     * @param context
     * @param event
     * @return
     */
    private boolean isOutOfBounds(ChooseGoodsDialogActivity context, MotionEvent event) {
        // Coordinates are relative to this window, so negative values or values past the decor
        // size lie outside; the scaled window touch slop widens the inside area, e.g. with a slop
        // of 8 a touch at x = -5 still counts as inside.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     *
     * @param goods_id 商品id
     * @param goods_num     购买数量
     * @param goods_attr_ids     商品属性
     * @param number_text   中文数量
     * @param goods_price  总价
     */
    private void requestGoodsStockNumber(String  goods_id,String  goods_num,String  goods_attr_ids,String  number_text,String  goods_price) {
        // Passes the five values straight to AppHttpService.requestGoodsStockNumber; neither
        // callback acts on the response.
        AppHttpService.requestGoodsStockNumber(goods_id,goods_num,goods_attr_ids,number_text,goods_price,new HttpRequestCallback<GoodsStockNumberModel>() {
            @Override
            public void onSuccess(GoodsStockNumberModel models) {

            }

            @Override
            public void onFailure(String e) {

            }
        });
    }
}
