/*
 * Shows one order's details and lets the user act on it. The order id arrives as the "order_id"
 * intent extra, and initData fetches the order through AppHttpService. The response fills the
 * header and price text views, decides which action buttons are visible from the pay, shipping,
 * order and comment states, and loads the goods list into the RecyclerView. Button clicks send
 * delete, cancel or refund requests with the same id, or open the payment, shop or evaluation
 * screens. Successful delete or refund replies are broadcast as an OrderBaseStatusEvent on the
 * default EventBus, and a payment result with CHOOSE_PAY_CODE and result 2001 triggers a fresh
 * fetch.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.shop.PayDialogActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.adapter.OrderGoodsAdapter;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.event.OrderBaseStatusEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderBaseMsgModel;
import com.sybedor.shangcheng.model.OrderDeleteModel;
import com.sybedor.shangcheng.model.OrderDetailModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseTitleActivity {
    private static final String TAG = "OrderDetailActivity";
    @BindView(R.id.order_is_pay)
    TextView order_is_pay;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.order_pay_price)
    TextView order_pay_price;
    @BindView(R.id.order_receipt_name)
    TextView order_receipt_name;
    @BindView(R.id.order_receipt_mobile)
    TextView order_receipt_mobile;
    @BindView(R.id.order_receipt_address)
    TextView order_receipt_address;
    @BindView(R.id.rv_goods_list)
    RecyclerView rv_goods_list;
    @BindView(R.id.order_shop_name)
    TextView order_shop_name;
    @BindView(R.id.goods_total_price)
    TextView goods_total_price;
    @BindView(R.id.goods_delever_price)
    TextView goods_delever_price;
    @BindView(R.id.yue_pay_price)
    TextView yue_pay_price;
    @BindView(R.id.goods_need_price)
    TextView goods_need_price;
    @BindView(R.id.order_lack_goods_info)
    TextView order_lack_goods_info;
    @BindView(R.id.order_pay_type)
    TextView order_pay_type;
    @BindView(R.id.order_deliver_type)
    TextView order_deliver_type;

    @BindView(R.id.control_cancle_order)
    TextView control_cancle_order;
    @BindView(R.id.control_pay)
    TextView control_pay;
    @BindView(R.id.control_refund)
    TextView control_refund;
    @BindView(R.id.control_evaluate)
    TextView control_evaluate;
    @BindView(R.id.control_return)
    TextView control_return;
    @BindView(R.id.control_delete)
    TextView control_delete;
    @BindView(R.id.goods_bonus_money)
    TextView goods_bonus_money;

    /**
     * Backing list shared with the adapter. It is created in initData before the first request and
     * refilled in place on each response, so click positions index the same items the adapter
     * shows.
     */
    private List<OrderDetailModel.GoodsListBean> goodsListBeanList;
    private OrderGoodsAdapter adapter;
    /**
     * Order id read from the launching intent in initView. Every request on this screen and the
     * payment screen uses it, so initData depends on initView having already run.
     */
    private String mOrderId;
    /**
     * Request code handed to PayDialogActivity and matched again in onActivityResult.
     */
    public final static int CHOOSE_PAY_CODE = 4;
    /**
     * Shop id from the last successful detail response, used by the shop-info click. It stays null
     * until that response arrives.
     */
    private String supplier_id;
    private IWXAPI api;

    @Override
    public int getLayoutId() {

        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("订单详情");
        setmBackOnClickListener();
        mOrderId = getIntent().getStringExtra("order_id");

    }

    @Override
    protected void initData() {
        super.initData();
        goodsListBeanList = new ArrayList<>();
        requestOrderInfoDetail(mOrderId);

    }

    /**
     * On success the supplier id is stored before the order fields and goods list are rendered.
     * Failures are ignored, so the views keep their previous content, or the layout defaults on
     * first load. onActivityResult also calls this to refresh after payment.
     */
    private void requestOrderInfoDetail(String order_id) {
        AppHttpService.requestOrderInfoDetail(order_id, new HttpRequestCallback<OrderDetailModel>() {
            @Override
            public void onSuccess(OrderDetailModel model) {
                supplier_id = model.getOrder().getSupplier_id();
                showOrderDetailInfo(model);
                showGoodsListInfo(model);
            }

            @Override
            public void onFailure(String error) {

            }

        });

    }

    /**
     * Replaces the list contents with the response's goods and installs a fresh layout manager and
     * adapter on every call. Tapping a row opens that item by its goods_id, looked up by position
     * in the shared list.
     */
    private void showGoodsListInfo(OrderDetailModel model) {
        goodsListBeanList.clear();
        goodsListBeanList.addAll(model.getGoods_list());
        rv_goods_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderGoodsAdapter(this, goodsListBeanList);
        rv_goods_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailActivity.start(OrderDetailActivity.this, goodsListBeanList.get(position).getGoods_id());
            }
        });
        rv_goods_list.setNestedScrollingEnabled(false);
    }

    private void showOrderDetailInfo(OrderDetailModel model) {
        // Hides the action buttons first so each response starts from a clean state; only the
        // unpaid branch below turns pay and cancel back on. Example: pay "0" shows pay and cancel,
        // while pay "2" leaves both hidden.
        resetControlButton();
        String payStatus = "";
        String shipping_status = "";
        // A status code outside the listed cases leaves the label empty. A null status would throw
        // NullPointerException from the string switch.
        switch (model.getOrder().getPay_status()) {
            case "0":
                payStatus = "未付款";
                control_pay.setVisibility(View.VISIBLE);
                control_cancle_order.setVisibility(View.VISIBLE);
                break;
            case "1":
                payStatus = "付款中";
                break;
            case "2":
                payStatus = "已付款";
                break;

        }
        // Shipping codes with no case, such as the "8" tested below, add no text, so the header
        // then shows only the pay label followed by a space.
        switch (model.getOrder().getShipping_status()) {
            case "0":
                shipping_status = "未发货";
                break;
            case "1":
                shipping_status = "已发货";
                break;
            case "2":
                shipping_status = "已收货";
                break;

            case "4":
                shipping_status = "退货";
                break;
        }

        order_is_pay.setText(payStatus + " " + shipping_status);
        order_number.setText("订单号: " + model.getOrder().getOrder_sn());
        order_pay_price.setText("配送费用: " + model.getOrder().getFormated_shipping_fee());
        order_receipt_name.setText(model.getOrder().getConsignee());
        order_receipt_mobile.setText(model.getOrder().getMobile());
        order_receipt_address.setText("详细地址: " + model.getOrder().getProvince() + " "
                + model.getOrder().getCity() + " " + model.getOrder().getDistrict() + " "
                + model.getOrder().getAddress() + " [" + model.getOrder().getZipcode() + "]");
        order_shop_name.setText(model.getOrder().getReferer());
        goods_total_price.setText("¥ " + model.getOrder().getFormated_goods_amount());
        goods_delever_price.setText("¥ " + model.getOrder().getFormated_shipping_fee());
        yue_pay_price.setText("¥ " + model.getOrder().getFormated_surplus());
        goods_need_price.setText("¥ " + model.getOrder().getFormated_order_amount());

        order_deliver_type.setText("配送方式: " + model.getOrder().getShipping_name());
        order_pay_type.setText("支付方式: " + model.getOrder().getPay_name());
        order_lack_goods_info.setText("缺货处理: " + model.getOrder().getHow_oos());
        goods_bonus_money.setText("¥ " + model.getOrder().getFormated_bonus());
        // Delete becomes visible in four cases: shipping "8", pay "2" and order status "1"; the
        // same with order status "5"; pay "2", shipping "2" and comment_state 0; or order status
        // "2" alone. For example, pay "2", shipping "0" and order "1" match none, so the button is
        // hidden. equals is called on the getter results, so a null status throws.
        if (model.getOrder().getShipping_status().equals("8") && model.getOrder().getPay_status().equals("2") && model.getOrder().getOrder_status().equals("1")) {
            control_delete.setVisibility(View.VISIBLE);
        } else if (model.getOrder().getShipping_status().equals("8") && model.getOrder().getPay_status().equals("2") && model.getOrder().getOrder_status().equals("5")) {
            control_delete.setVisibility(View.VISIBLE);
        } else if (model.getOrder().getPay_status().equals("2") && model.getOrder().getShipping_status().equals("2")
                && model.getOrder().getComment_state() == 0) {
            control_delete.setVisibility(View.VISIBLE);
        } else if (model.getOrder().getOrder_status().equals("2")) {
            control_delete.setVisibility(View.VISIBLE);
        } else {
            control_delete.setVisibility(View.GONE);
        }
        // Uses the same test as the third delete case, so a paid, received, not yet commented
        // order shows both evaluate and delete.
        if (model.getOrder().getPay_status().equals("2") && model.getOrder().getShipping_status().equals("2") && model.getOrder().getComment_state() == 0) {
            control_evaluate.setVisibility(View.VISIBLE);
        } else {
            control_evaluate.setVisibility(View.GONE);
        }


    }

    /**
     * control_delete is not reset here because showOrderDetailInfo sets it in every branch of its
     * if/else chain.
     */
    public void resetControlButton() {
        control_cancle_order.setVisibility(View.GONE);
        control_pay.setVisibility(View.GONE);
        control_refund.setVisibility(View.GONE);
        control_evaluate.setVisibility(View.GONE);
        control_return.setVisibility(View.GONE);
    }

    /**
     * Closes with a slide-right exit animation and no enter animation for the screen beneath.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }


    @Override
    public void shareGoods(int qqore) {

    }

    /**
     * Routes every bound button and the shop-info row. Pay starts PayDialogActivity and then
     * finishes this screen, and evaluate opens EvaluationListActivity with 0.
     */
    @OnClick({R.id.control_cancle_order, R.id.control_pay, R.id.control_evaluate, R.id.control_refund, R.id.control_return, R.id.control_delete, R.id.ll_shop_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.control_delete:
                //删除订单
                clickDeleteOrder();
                break;
            case R.id.ll_shop_info:
                ShopInfoDetailActivity.start(this, supplier_id);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.control_cancle_order:
                //取消订单
                clickCancleOrder(mOrderId);
                break;
            case R.id.control_pay:
                //支付
                PayDialogActivity.start(this, mOrderId, CHOOSE_PAY_CODE, TAG);
                finish();
                break;
            case R.id.control_refund:
                //申请退款
                clickRefund();
                break;
            case R.id.control_return:
                //退货
                clickReturn();
                break;
            case R.id.control_evaluate:
                //评价
                EvaluationListActivity.start(this, 0);
                break;
        }
    }

    /**
     * Only a reply code of "1" posts an OrderBaseStatusEvent carrying the server message. Any
     * other code is only logged, and a failure does nothing.
     */
    private void clickDeleteOrder() {
        AppHttpService.requestDeleteOrder(mOrderId, new HttpRequestCallback<OrderDeleteModel>() {
            @Override
            public void onSuccess(OrderDeleteModel model) {
                LogUtil.i(TAG, "clickReturn:Msg=" + model.getMsg());
                if (model.getCode().equals("1")) {
                    OrderBaseStatusEvent orderBaseStatusEvent = new OrderBaseStatusEvent();
                    orderBaseStatusEvent.setMessage(model.getMsg());
                    EventBus.getDefault().post(orderBaseStatusEvent);
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });

    }

    /**
     * Sends the refund request with this order id and posts the event only when the reply state is
     * "2". Unlike clickRefund, it shows no toast.
     */
    private void clickReturn() {
        AppHttpService.requestOrderRefund(mOrderId, new HttpRequestCallback<OrderBaseMsgModel>() {
            @Override
            public void onSuccess(OrderBaseMsgModel model) {
                LogUtil.i(TAG, "clickReturn:Msg=" + model.getMsg());

                if (model.getState().equals("2")) {
                    OrderBaseStatusEvent orderBaseStatusEvent = new OrderBaseStatusEvent();
                    orderBaseStatusEvent.setMessage(model.getMsg());
                    EventBus.getDefault().post(orderBaseStatusEvent);
                }

            }

            @Override
            public void onFailure(String error) {
            }

        });

    }

    /**
     * Shows the server message as a toast on every successful reply, then posts an
     * OrderBaseStatusEvent only when the state is "2".
     */
    private void clickRefund() {
        AppHttpService.requestOrderRefund(mOrderId, new HttpRequestCallback<OrderBaseMsgModel>() {
            @Override
            public void onSuccess(OrderBaseMsgModel model) {
                MyToast.showToast(model.getMsg());
                LogUtil.i(TAG, "clickReturn:Msg=" + model.getMsg());

                if (model.getState().equals("2")) {
                    OrderBaseStatusEvent orderBaseStatusEvent = new OrderBaseStatusEvent();
                    orderBaseStatusEvent.setMessage(model.getMsg());
                    EventBus.getDefault().post(orderBaseStatusEvent);
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });

    }

    /**
     * The parameter shadows the field but receives the same value from onClick. The screen closes
     * only when the reply message is exactly "true"; otherwise it stays open with no feedback.
     */
    private void clickCancleOrder(String mOrderId) {
        AppHttpService.requestCancleOrder(mOrderId, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {
                LogUtil.i(TAG, "clickCancleOrder:" + model.getMsg());
                if (model.getMsg().equals("true")) {
                    OrderDetailActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });

    }

    /**
     * Starts this screen for a result with request code 1. The context is cast to BaseActivity, so
     * passing any other Context throws ClassCastException.
     */
    public static void start(Context activiy, String order_id) {
        Intent intent = new Intent(activiy, OrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        ((BaseActivity) activiy).startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches the order only for the payment request code with result 2001. Any other result
        // leaves the displayed data unchanged.
        if (requestCode == CHOOSE_PAY_CODE) {
            if (resultCode == 2001) {
                requestOrderInfoDetail(mOrderId);
            }
        }
    }

    /**
     * Encodes the bitmap as lossless PNG, so the quality value 100 has no effect. Compression must
     * happen before the optional recycle, because a recycled bitmap can no longer be compressed.
     * Closing a ByteArrayOutputStream has no effect, so the catch only logs.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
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
}
