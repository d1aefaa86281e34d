/*
 * Shows the merchant application agreement in a WebView, with an agree checkbox and a submit
 * button. Pressing submit while the box is checked sends check=1 to the server. Only a reply
 * status of 3 opens FillInShopApplyInfoActivity with a slide-in animation; other statuses do
 * nothing. Pressing it unchecked shows a toast asking the user to agree, and resets check to 0.
 */
package com.sybedor.shangcheng.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.shop.ShopSubmitStateModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;

/**
 * 申请入住商家协议
 */
public class ShopAgreementActivity extends BaseTitleActivity {
    private static final String TAG ="ShopAgreementActivity";


    @BindView(R.id.agreement_content)
    WebView agreement_content;
    @BindView(R.id.agree)
    CheckBox  agree;
    @BindView(R.id.btn_agreement)
    TextView btn_agreement;


    /**
     * Agreement flag sent to the server; it is 1 only when the box was checked at the moment of
     * the last press.
     */
    private  int check=0;
    /**
     * Started with plain startActivity, so no result is expected back.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopAgreementActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_agreement;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleName("申请商家入驻");
        setmBackOnClickListener();
        showGoodsWebDesc();
        // The listener reads the checkbox state on each press rather than at setup, so checking
        // the box later takes effect.
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree.isChecked()){
                check=1;
                    AppHttpService.requestAppllyForShop(check, new HttpRequestCallback<ShopSubmitStateModel>() {
                        @Override
                        public void onSuccess(ShopSubmitStateModel model) {
                            // Only status 3 moves on to the application form; failures and other
                            // statuses leave the user on this page without feedback.
                            if (model.getStatus()==3){
                                FillInShopApplyInfoActivity.start(ShopAgreementActivity.this);
                                overridePendingTransition(R.anim.slide_right_entry, 0);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });
                } else {
                    MyToast.showToast("请先同意商家入驻协议");
                    check=0;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * 显示商家入驻协议网页
     */
    private void showGoodsWebDesc() {
        // JavaScript and DOM storage are turned on so that the agreement page's scripts can run.
        agreement_content.getSettings().setJavaScriptEnabled(true);
        agreement_content.getSettings().setDomStorageEnabled(true);
        agreement_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                agreement_content.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
                // On a certificate error the load is cancelled, so the page stays blank rather
                // than showing insecure content.
                handler.cancel(); // 证书错误时停止加载

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 内容加载完成
                LogUtil.i(TAG, "onPageFinished");
            }

        });
        // 设置setWebChromeClient对象
        agreement_content.setWebChromeClient(new WebChromeClient());
        LogUtil.i(TAG, "WebView:URL= http://shop.example/app_mobile/apply.html");
        agreement_content.loadUrl("http://shop.example/app_mobile/apply.html");
    }

}
