/*
 * Shows a bottom-anchored payment sheet for the orders passed to start, lets the user pick
 * balance, Alipay or WeChat, and sends the chosen payment. Tapping a radio button sets payType and
 * checks only that button; the pay button then dispatches on payType to a server request. That
 * request either charges the balance directly or returns parameters that are handed to the Alipay
 * or WeChat SDK. Alipay's blocking pay call runs on a worker thread and reports back to mHandler
 * on the main thread. On success the sheet opens the order detail screen when from is
 * "EnsureOrderActivity", otherwise it sets result code 2001 for the caller, and then closes.
 */
package com.sybedor.shangcheng.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.OrderDetailActivity;
import com.sybedor.shangcheng.alipay.AuthResult;
import com.sybedor.shangcheng.alipay.PayResult;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.pay.AlipayPayModel;
import com.sybedor.shangcheng.model.pay.BalancePayModel;
import com.sybedor.shangcheng.model.pay.WeChatPayModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * PayDialog
 */
public class PayDialogActivity extends BaseActivity {

    private static final String TAG = "PayDialogActivity";
    @BindView(R.id.ll_pay_integral)
    LinearLayout llPayIntegral;
    @BindView(R.id.ll_pay_alipay)
    LinearLayout llPayAlipay;
    @BindView(R.id.ll_pay_wechat)
    LinearLayout llPayWechat;
    @BindView(R.id.rb_pay_integral)
    RadioButton rvPayIntegral;
    @BindView(R.id.rb_pay_alipay)
    RadioButton rvPayAlipay;
    @BindView(R.id.rb_pay_wechat)
    RadioButton rvPayWechat;

    /**
     * Null until a radio button is tapped; while it is null, goToPay matches no branch and the pay
     * button does nothing.
     */
    private String payType;
    /**
     * Created again on each successful WeChat config response, then registered with the app id the
     * server returned.
     */
    private IWXAPI api;

    /**
     * Value of Message.what for the Alipay pay result that the worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of Message.what for an authorization result; mHandler's second branch handles it.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Order id string from the "order_ids" extra; it is sent unchanged to every pay request and
     * forwarded as "order_id" to the detail screen.
     */
    private String mOrderIds;
    /**
     * Caller tag from the "from" extra; the string "EnsureOrderActivity" picks the detail-screen
     * path after a payment succeeds.
     */
    private String fromActivity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_dialog;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        // Window sizing is applied here, before the extras are read, so the sheet takes its bottom
        // layout at creation.
        setWindow();
        mOrderIds = getIntent().getStringExtra("order_ids");
        fromActivity = getIntent().getStringExtra("from");
        LogUtil.i(TAG, "mOrderIds=" + mOrderIds + ", fromActivity=" + fromActivity);
    }

    @Override
    protected void initData() {

    }

    /**
     * Each radio case clears all three buttons before checking one, so after a tap at most one
     * payment method appears selected.
     */
    @OnClick({R.id.rb_pay_integral, R.id.rb_pay_alipay, R.id.rb_pay_wechat, R.id.go_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_pay_integral:
                resetPaySelected();
                payType = "balance";
                rvPayIntegral.setChecked(true);
                break;
            case R.id.rb_pay_alipay:
                resetPaySelected();
                payType = "alipay";
                rvPayAlipay.setChecked(true);
                break;
            case R.id.rb_pay_wechat:
                resetPaySelected();
                payType = "weixin";
                rvPayWechat.setChecked(true);
                break;
            case R.id.go_to_pay:
                goToPay();
        }
    }

    /**
     * 前往支付
     */
    private void goToPay() {
        // Any payType other than the three known strings, null included, falls through every
        // branch and nothing is sent.
        LogUtil.i(TAG, "goToPay: payType=" + payType);
        if ("balance".equals(payType)) {
            payByBalance();
        } else if ("alipay".equals(payType)) {
            requestAlipayConfig();
        } else if ("weixin".equals(payType)) {
            requestWeChat();
        }
    }

    /**
     * 请求微信支付配置信息
     */
    private void requestWeChat() {
        // The request carries the order ids and the method "weixin". Only a reply code of "1"
        // builds and sends a WeChat PayReq; any other code is ignored without feedback.
        AppHttpService.requestWeChatConfig(mOrderIds, "weixin", new HttpRequestCallback<WeChatPayModel>() {
            @Override
            public void onSuccess(WeChatPayModel model) {
                if (model.getCode().equals("1")) {
                    // The API is created with a null app id and then registered with the app id
                    // from the server, so one build can pay for whatever app the server names.
                    api = WXAPIFactory.createWXAPI(PayDialogActivity.this, null);
                    api.registerApp(model.getList().getAppid());   //将该app注册到微信
                    PayReq req = new PayReq();
                    req.appId = model.getList().getAppid();  //appid
                    req.partnerId = model.getList().getPartnerid();  //商户号
                    req.prepayId = model.getList().getPrepayid();  //预支付交易会话标识
                    req.packageValue = "Sign=WXPay";  //扩展字段,此处固定为Sign=WXPay
                    req.nonceStr = model.getList().getNoncestr();  //随机字符串
                    // The timestamp is turned into a String by concatenating it with "", because
                    // PayReq holds it as text.
                    req.timeStamp = model.getList().getTimestamp() + "";  //调起支付时间戳
                    req.sign = model.getList().getSign();
                    String payInfo = "appId=" + req.appId + ";partnerId=" + req.partnerId + ";prepayId=" + req.prepayId +
                            ";packageValue=" + req.packageValue + ";nonceStr=" + req.nonceStr + ";timeStamp=" + req.timeStamp + ";sign=" + req.sign;
                    LogUtil.i(TAG, "PayReq：" + payInfo);
                    // The result of checkArgs is only logged; the request on the next line is sent
                    // whether it is true or false.
                    Log.e(TAG, "checkArgs=" + req.checkArgs());  //true说明支付信息都ok ,false表示有误
                    // Payment is handed off to the WeChat app here; no payment result comes back
                    // in this method.
                    api.sendReq(req);   //发起支付请求
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 请求支付宝支付配置信息
     */
    private void requestAlipayConfig() {
        AppHttpService.requestAlipayConfig(mOrderIds, "alipay", new HttpRequestCallback<AlipayPayModel>() {
            @Override
            public void onSuccess(AlipayPayModel model) {
                // pay_url is the order string that the server prepared, and it is passed unchanged
                // to PayTask.payV2.
                LogUtil.i(TAG, "Pay_url=" + model.getPay_url());
                aliPay(model.getPay_url());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 余额支付
     */
    private void payByBalance() {
        AppHttpService.requestPayByBalance(mOrderIds, "balance", new HttpRequestCallback<BalancePayModel>() {
            @Override
            public void onSuccess(BalancePayModel model) {
                // An error value of "1" counts as success here; any other value shows the server's
                // msg and leaves the sheet open.
                if (model.getError().equals("1")) {
                    if (fromActivity.equals("EnsureOrderActivity")) {
                        Intent intent = new Intent(PayDialogActivity.this, OrderDetailActivity.class);
                        intent.putExtra("order_id", mOrderIds);
                        startActivity(intent);
                    } else {
                        // Code 2001 reaches the activity that launched this sheet with
                        // startActivityForResult, through that activity's onActivityResult.
                        setResult(2001);
                    }
                    finish();
                    // Called after finish so the sheet leaves with dialog_out, which pairs with
                    // the dialog_in used in start.
                    overridePendingTransition(0, R.anim.dialog_out);
                } else {
                    MyToast.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * context is cast to Activity, so callers must pass one; requestCode is the code they receive
     * back with the 2001 result.
     */
    public static void start(Context context, String orderIds, int requestCode, String fromActivity) {
        Intent starter = new Intent(context, PayDialogActivity.class);
        starter.putExtra("order_ids", orderIds);
        starter.putExtra("from", fromActivity);
        ((Activity) context).startActivityForResult(starter, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.dialog_in, 0);
    }

    /**
     * 窗口设置
     */
    private void setWindow() {
        // Decor padding is cleared so that MATCH_PARENT reaches both screen edges. The window is
        // then pinned to the bottom with only its content's height, which gives the sheet its
        // look.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 重置支付方式选择状态
     */
    private void resetPaySelected() {
        rvPayAlipay.setChecked(false);
        rvPayIntegral.setChecked(false);
        rvPayWechat.setChecked(false);
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread.
     * Its result map is then posted to mHandler with SDK_PAY_FLAG.
     */
    private void aliPay(String resultPay) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayDialogActivity.this);
                Map<String, String> result = alipay.payV2(resultPay, true);
                Log.i(TAG, result.toString());
                // The result cannot touch the UI from this thread, so it is wrapped in a Message
                // for the main-thread handler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value is discarded; only resultStatus decides the outcome below.
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayDialogActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        if (fromActivity.equals("EnsureOrderActivity")) {
                            Intent intent = new Intent(PayDialogActivity.this, OrderDetailActivity.class);
                            intent.putExtra("order_id", mOrderIds);
                            startActivity(intent);
                        } else {
                            setResult(2001);
                        }
                        finish();
                        overridePendingTransition(0, R.anim.dialog_out);
                    } else {
                        // A failed payment closes the sheet without calling setResult, so the
                        // caller does not get 2001.
                        Toast.makeText(PayDialogActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                // Both outcomes show the auth code in a toast and close the sheet; success needs
                // status "9000" and result code "200".
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”则视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayDialogActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayDialogActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
