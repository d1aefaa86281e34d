/*
 * Shows an order confirmation screen. It loads the consignee, goods, payment list and prices from
 * the server, lets the user pick an address or coupons, and submits the order before handing off
 * to a payment dialog. requestOrderDetail is the one refresh path: initView calls it with the
 * Intent extras, and onActivityResult calls it again when the address, login and payment screens
 * return. Chosen coupons build up in mBonusIds and totalBonus, and both the coupon result handler
 * and each detail refresh subtract totalBonus from the displayed total. Leave-a-message events
 * arrive over EventBus into leaveMessageList and are sent with the bonus ids on submit.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.OrderCouponActivity;
import com.sybedor.shangcheng.activity.me.ReceiptAddressActivity;
import com.sybedor.shangcheng.activity.shop.PayDialogActivity;
import com.sybedor.shangcheng.adapter.EnsureOrderAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.event.LeaveAMessageEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.EnsureOrderModel;
import com.sybedor.shangcheng.model.OrderCouponModel;
import com.sybedor.shangcheng.model.SubmitOrderSucessModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Starts either from a cart selection (rec_id) or from a group-buy request (type, type_id,
 * pintuan_num, pintuan_attr_ids); see the two start overloads.
 */
public class EnsureOrderActivity extends BaseTitleActivity {
    private static final String TAG = EnsureOrderActivity.class.getSimpleName();
    /**
     * Request codes told apart in onActivityResult. The address picker is launched with a literal
     * 1, which matches this value.
     */
    private static final int CHOOSE_RECEIPT_ADDRESS_CODE = 1;
    private static final int CHOOSE_LOGIN_CODE = 2;

    public static final int CHOOSE_COUPON_CODE = 3;
    public static final int CHOOSE_PAY_CODE = 4;
    @BindView(R.id.order_receipt_name)
    TextView order_receipt_name;
    @BindView(R.id.order_receipt_mobile)
    TextView order_receipt_mobile;
    @BindView(R.id.order_receipt_address)
    TextView order_receipt_address;
    @BindView(R.id.order_goods_detail)
    RecyclerView order_goods_detail;
    @BindView(R.id.order_receipt_info)
    LinearLayout order_receipt_info;

    @BindView(R.id.goods_total_num)
    TextView goods_total_num;
    @BindView(R.id.goods_total_price)
    TextView goods_total_price;
    @BindView(R.id.order_goods_total_price)
    TextView order_goods_total_price;
    @BindView(R.id.ship_pay_price)
    TextView ship_pay_price;
    @BindView(R.id.tv_shop_total_price)
    TextView tv_shop_total_price;
    @BindView(R.id.coupon_price)
    TextView coupon_price;

    @BindView(R.id.submit_order)
    TextView submit_order;
    /**
     * Starts empty, so the first detail request asks the server for its default address. It is
     * replaced only when the picker returns an address_id.
     */
    private String mAddressId = "";
    private String mRec_ids;


    private List<LeaveAMessageEvent> leaveMessageList;
    private EnsureOrderAdapter adapter;
    private String mPayId;
    private String payType;

    /**
     * Comma-joined ids of the coupons chosen so far, for example "5,9". It is appended to in
     * onActivityResult and sent with the order in submitOrderInfo.
     */
    private String mBonusIds = "";
    /**
     * Read by submitOrderInfo to choose between locking the button with the submitted label and
     * leaving it clickable.
     */
    private boolean flag_submit_order = true;
    /**
     * Goods subtotal as the server's string. Starts at "0" so Double.parseDouble in the coupon
     * handler has a number before the first detail reply.
     */
    private String totolPrice = "0";
    private double ship_free_price = 0;

    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_coupon_price)
    RelativeLayout ll_coupon_price;
    @BindView(R.id.order_coupon_use)
    TextView order_coupon_use;

    /**
     * Index of the goods row whose coupon button was tapped last; the coupon result marks that row
     * as using a bonus.
     */
    private int mCurBonusPos = 0;
    /**
     * Running sum of the type_money of each coupon accepted. It is never reset in this class, so a
     * detail refresh keeps subtracting it.
     */
    private double totalBonus = 0;
    private List<EnsureOrderModel.GoodsInfoBean> mGoodList;
    @BindView(R.id.loading)
    ContentLoadingProgressBar loading;
    private String team_type;
    private String pintuan_id;
    private String team_num;
    private String team_sttr_ids;

    @Override
    protected void initView() {
        super.initView();
        // Needs the matching unregister in onDestroy, or EventBus keeps holding this activity.
        EventBus.getDefault().register(this);
        leaveMessageList = new ArrayList<>();
        // The lists are created before the first request so the response callbacks can clear and
        // refill them.
        mPaymentList = new ArrayList<>();
        mGoodList = new ArrayList<>();
        setTitleName("确认订单");
        setmBackOnClickListener();
        loading.hide();
        mRec_ids = getIntent().getStringExtra("rec_id");
        team_type = getIntent().getStringExtra("type");
        pintuan_id = getIntent().getStringExtra("type_id");
        team_num = getIntent().getStringExtra("pintuan_num");
        team_sttr_ids = getIntent().getStringExtra("pintuan_attr_ids");
        LogUtil.i(TAG, "pintuan_id:" + pintuan_id + ", team_num:" + team_num + ", team_sttr_ids:" + team_sttr_ids);
        LogUtil.i(TAG, "mRec_ids:" + mRec_ids);
        // Null or empty extras become "" so the request always gets six non-null strings. The
        // address is "" on this first load.
        requestOrderDetail(
                TextUtil.isEmpty(mRec_ids) ? "" : mRec_ids,
                "",
                TextUtil.isEmpty(team_type) ? "" : team_type,
                TextUtil.isEmpty(pintuan_id) ? "" : pintuan_id,
                TextUtil.isEmpty(team_num) ? "" : team_num,
                TextUtil.isEmpty(team_sttr_ids) ? "" : team_sttr_ids
        );

        // The coupon discount row stays hidden until a coupon is chosen.
        ll_coupon_price.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ensure_order;
    }

    @OnClick({R.id.order_receipt_info, R.id.submit_order, R.id.ll_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_receipt_info:
                Intent intent = new Intent(this, ReceiptAddressActivity.class);
                intent.putExtra("type", "order");
                // The result comes back in onActivityResult, which takes the address_id extra and
                // reloads the order with it.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.submit_order:
                submitOrderInfo();
                break;
            case R.id.ll_coupon:
                // The store-wide coupon entry passes totolPrice in both price slots. The per-row
                // entry in showOrderGoodsInfo passes the row's supplier id in the second slot.
                OrderCouponActivity.start(this, totolPrice, totolPrice, EnsureOrderActivity.CHOOSE_COUPON_CODE);
                break;
        }
    }

    /**
     * Locks the submit button, shows the tinted progress bar, and posts the messages and coupon
     * ids. On success it opens the payment dialog with the new order ids.
     */
    private void submitOrderInfo() {
        if (flag_submit_order) {
            submit_order.setClickable(false);
            submit_order.setText("已提交订单");
        } else {
            submit_order.setClickable(true);
            submit_order.setText("提交订单");
        }
        // MULTIPLY tints the spinner with main_color before it is shown.
        loading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.main_color), PorterDuff.Mode.MULTIPLY);
        loading.show();
        AppHttpService.submitOrderInfo(leaveMessageList, mBonusIds, new HttpRequestCallback<SubmitOrderSucessModel>() {
            @Override
            public void onSuccess(SubmitOrderSucessModel response) {
                MyToast.showToast(response.getMsg());
                // Error "1" means success. On any other code or on failure the loading bar is
                // hidden and the button is enabled again.
                if (response.getError().equals("1")) {
                    String order_id = "";
                    // Joins the sub-order ids with commas: sub-orders 11 and 12 give "11,12", and
                    // a single one gives just its id.
                    for (int i = 0; i < response.getSuborder_list().size(); i++) {
                        if (i == 0) {
                            order_id = order_id + response.getSuborder_list().get(i).getOrder_id();
                        } else {
                            order_id = order_id + "," + response.getSuborder_list().get(i).getOrder_id();
                        }

                    }
                    // The button is left locked here. The dialog's return under CHOOSE_PAY_CODE is
                    // handled in onActivityResult.
                    PayDialogActivity.start(EnsureOrderActivity.this, order_id, CHOOSE_PAY_CODE, "EnsureOrderActivity");
                    loading.hide();
                } else {
                    loading.hide();
                    submit_order.setClickable(true);
                    submit_order.setText("提交订单");
                }

            }

            @Override
            public void onFailure(String msg) {
                loading.hide();
                submit_order.setClickable(true);
                submit_order.setText("提交订单");
            }
        });
    }


    /**
     * Asks the server to set the payment type and checks the given radio button only when the
     * reply msg is the text "true". Failure leaves the button as it was.
     */
    private void requestSetPayId(RadioButton radioButton, String pay_type) {
        AppHttpService.requestSetPayId(pay_type, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel data) {
                if (data.getMsg().equals("true")) {
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Linear search of the last loaded payment list by pay_code. Returns the first matching
     * pay_id, or null when none matches or the list is empty.
     */
    private String getPayIdByType(String pay_type) {
        for (int i = 0; i < mPaymentList.size(); i++) {
            if (pay_type.equals(mPaymentList.get(i).getPay_code())) {
                return mPaymentList.get(i).getPay_id();
            }
        }
        return null;
    }

    /**
     * Each branch reloads, closes or updates the totals depending on which screen returned. The
     * login branch with result CHOOSE_LOGIN_CODE is tested before the RESULT_CANCELED one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == CHOOSE_RECEIPT_ADDRESS_CODE) {
            // A missing Intent or missing extra keeps the previous mAddressId, so backing out of
            // the picker still reloads with the old address.
            if (data != null && data.getStringExtra("address_id") != null) {
                mAddressId = data.getStringExtra("address_id");
            }
            LogUtil.i(TAG, "onActivityResult: mAddressId=" + mAddressId);
            requestOrderDetail(
                    TextUtil.isEmpty(mRec_ids) ? "" : mRec_ids,
                    mAddressId,
                    TextUtil.isEmpty(team_type) ? "" : team_type,
                    TextUtil.isEmpty(pintuan_id) ? "" : pintuan_id,
                    TextUtil.isEmpty(team_num) ? "" : team_num,
                    TextUtil.isEmpty(team_sttr_ids) ? "" : team_sttr_ids);
        } else if (requestCode == CHOOSE_LOGIN_CODE && resultCode == CHOOSE_LOGIN_CODE) {
            // Login succeeded, so the detail request that returned error "2" is repeated with the
            // same arguments.
            requestOrderDetail(
                    TextUtil.isEmpty(mRec_ids) ? "" : mRec_ids,
                    mAddressId,
                    TextUtil.isEmpty(team_type) ? "" : team_type,
                    TextUtil.isEmpty(pintuan_id) ? "" : pintuan_id,
                    TextUtil.isEmpty(team_num) ? "" : team_num,
                    TextUtil.isEmpty(team_sttr_ids) ? "" : team_sttr_ids);
        } else if (requestCode == CHOOSE_COUPON_CODE) {
            // Only result code 2001 applies a coupon; this branch expects data to carry an
            // "order_coupon" parcelable. Any other result hides the discount row.
            if (resultCode == 2001) {
                OrderCouponModel order_coupon = data.getParcelableExtra("order_coupon");
                ll_coupon_price.setVisibility(View.VISIBLE);
                // The check is done on the joined id string. A repeat shows a toast and leaves the
                // ids, the total and the row flags unchanged.
                if (mBonusIds.contains(order_coupon.getBonus_id())) {
                    MyToast.showToast("已经选择了该红包");
                    return;
                }
                // The first id is added bare and later ones get a leading comma: picking 5 and
                // then 9 gives "5,9".
                if (TextUtil.isEmpty(mBonusIds)) {
                    mBonusIds = mBonusIds + order_coupon.getBonus_id();
                } else {
                    mBonusIds = mBonusIds + "," + order_coupon.getBonus_id();
                }
                LogUtil.i(TAG, "mCurBonusPos=" + mCurBonusPos + ", mBonusIds=" + mBonusIds);
                // Marks only the row at mCurBonusPos, and only if the list has that many rows.
                for (int i = 0; i < mGoodList.size(); i++) {
                    if (i == mCurBonusPos) {
                        mGoodList.get(i).setIs_user_bonus(true);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                totalBonus = totalBonus + Double.parseDouble(order_coupon.getType_money());
                LogUtil.i(TAG, "totalBonus=" + totalBonus);
                coupon_price.setText("- " + totalBonus);
                // Example: subtotal "100", coupons 10 + 5 and shipping 8 give 100 - 15 + 8 = 93.0.
                double total = Double.parseDouble(totolPrice) - totalBonus + ship_free_price;
                tv_shop_total_price.setText("¥ " + total);
            } else {
                ll_coupon_price.setVisibility(View.GONE);
            }
        } else if (requestCode == CHOOSE_LOGIN_CODE && resultCode == RESULT_CANCELED) {
            // Leaving the login screen without logging in closes this screen too.
            closeActivity();
        } else if (requestCode == CHOOSE_PAY_CODE) {
            // After the payment dialog the order is reloaded with an empty address and the order
            // list is opened on top, tab 0.
            requestOrderDetail(
                    TextUtil.isEmpty(mRec_ids) ? "" : mRec_ids,
                    "",
                    TextUtil.isEmpty(team_type) ? "" : team_type,
                    TextUtil.isEmpty(pintuan_id) ? "" : pintuan_id,
                    TextUtil.isEmpty(team_num) ? "" : team_num,
                    TextUtil.isEmpty(team_sttr_ids) ? "" : team_sttr_ids);
            MeOrderListActivity.start(this, 0);
            EnsureOrderActivity.this.overridePendingTransition(R.anim.slide_right_entry, 0);
        }
    }

    /**
     * Cart entry point: only rec_id is set, so the group-buy extras read as null and become "".
     */
    public static void start(Context context, String rec_id) {
        Intent intent = new Intent(context, EnsureOrderActivity.class);
        intent.putExtra("rec_id", rec_id);
        context.startActivity(intent);
    }

    /**
     * Group-buy entry point: rec_id is not set and becomes "" in initView.
     */
    public static void start(Context context, String type, String type_id, String pintuan_num, String pintuan_attr_ids) {
        Intent intent = new Intent(context, EnsureOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("type_id", type_id);
        intent.putExtra("pintuan_num", pintuan_num);
        intent.putExtra("pintuan_attr_ids", pintuan_attr_ids);
        context.startActivity(intent);
    }

    /**
     * Finishes with the slide_right_exit animation; onBackPressed also ends up here.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        this.finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Every event is appended and nothing here removes one, so all events
     * posted while the screen is open are sent on submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveAMessageEventBus(LeaveAMessageEvent event) {
        leaveMessageList.add(event);
    }

    /**
     * Error "2" opens login, "1" and "4" fill the screen, and any other code shows the server
     * message. A failed request changes nothing.
     */
    private void requestOrderDetail(String rec_id, String address_id, String type, String type_id, String pintuan_num, String pintuan_attr_ids) {
        AppHttpService.requestOrderDetailByRescId(rec_id, address_id, type, type_id, pintuan_num, pintuan_attr_ids, new HttpRequestCallback<EnsureOrderModel>() {
            @Override
            public void onSuccess(EnsureOrderModel response) {
                if (response.getError().equals("2")) {//需要登录
                    LoginActivity.start(EnsureOrderActivity.this, CHOOSE_LOGIN_CODE);
                } else if (response.getError().equals("1") || response.getError().equals("4")) {
                    // Stores the subtotal and shipping so the coupon handler can recompute the
                    // total without another request. An empty shipping fee counts as 0.
                    totolPrice = response.getShopping_money();
                    ship_free_price = TextUtil.isEmpty(response.getShipping_fee()) ? 0 : Double.parseDouble(response.getShipping_fee());
                    //填充收货地址
                    showOrderAddressInfo(response);
                    //填充商品信息
                    showOrderGoodsInfo(response.getGoods_info());
                    //显示支付信息
                    showPayTypeInfo(response.getPayment_list());
                    //填充商品总量
                    goods_total_num.setText("" + response.getShopping_number());
                    goods_total_price.setText("¥ " + response.getShopping_money());
                    order_goods_total_price.setText("¥ " + response.getShopping_money());
                    //填充配送费
                    ship_pay_price.setText("¥ " + response.getShipping_fee());
                    LogUtil.i(TAG, "Shopping_money=" + response.getShipping_fee());
                    //填充订单总价
                    double temp1 = Double.parseDouble(response.getShopping_money());
                    LogUtil.i(TAG, "temp1=" + temp1);
                    double temp2 = TextUtil.isEmpty(response.getShipping_fee()) ? 0 : Double.parseDouble(response.getShipping_fee());
                    LogUtil.i(TAG, "temp2=" + temp2);
                    // Example: shopping_money "100", shipping "8" and totalBonus 15 give 100 + 8 -
                    // 15 = 93.0, so coupons already chosen stay applied after a reload.
                    double temp = temp1 + temp2 - totalBonus;
                    LogUtil.i(TAG, "temp=" + temp);
                    tv_shop_total_price.setText("¥ " + temp);
                } else {
                    MyToast.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Payment options from the last detail reply, searched by getPayIdByType.
     */
    List<EnsureOrderModel.PaymentListBean> mPaymentList;

    private void showPayTypeInfo(List<EnsureOrderModel.PaymentListBean> payment_list) {
        mPaymentList.clear();
        mPaymentList.addAll(payment_list);
    }

    /**
     * Rebuilds the adapter on each reload, so the is_user_bonus flags set on the old rows are not
     * carried over.
     */
    private void showOrderGoodsInfo(List<EnsureOrderModel.GoodsInfoBean> goods_info) {
        mGoodList.clear();
        mGoodList.addAll(goods_info);
        order_goods_detail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnsureOrderAdapter(this, goods_info);
        order_goods_detail.setAdapter(adapter);
        adapter.setOnClickListener(new EnsureOrderAdapter.OnClickListener() {
            @Override
            public void click(View view, int position) {
                // Remembers the tapped row so the coupon result can flag it. This path passes the
                // row's supplier id to the coupon screen.
                mCurBonusPos = position;
                OrderCouponActivity.start(EnsureOrderActivity.this, totolPrice, goods_info.get(position).getSupplier_id(), EnsureOrderActivity.CHOOSE_COUPON_CODE);
                EnsureOrderActivity.this.overridePendingTransition(R.anim.slide_right_entry, 0);
            }
        });
    }

    /**
     * An empty consignee name shows a placeholder instead of the labelled name.
     */
    private void showOrderAddressInfo(EnsureOrderModel mEnsureOrderInfo) {
        EnsureOrderModel.ConsigneeBean consignee = mEnsureOrderInfo.getConsignee();
        order_receipt_name.setText(TextUtil.isEmpty(consignee.getConsignee()) ? "暂无收货人" : "收货人姓名: " + consignee.getConsignee());
        order_receipt_mobile.setText(consignee.getMobile());
        // With error "4" the server message is appended in brackets after the address.
        if (mEnsureOrderInfo.getError().equals("4")) {
            order_receipt_address.setText("详细地址: " + consignee.getProvince() + " " + consignee.getCity() + " " + consignee.getDistrict() + " " + consignee.getAddress() + "[" + mEnsureOrderInfo.getMsg() + "]");
        } else {
            order_receipt_address.setText("详细地址: " + consignee.getProvince() + " " + consignee.getCity() + " " + consignee.getDistrict() + " " + consignee.getAddress());
        }
    }
}
