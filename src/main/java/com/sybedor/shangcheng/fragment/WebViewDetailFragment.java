/*
 * Shows a goods description page in a WebView, loading the app's detail page for a given goods id.
 * showGoodsWebDesc configures the settings, keeps link navigation inside the view and rejects
 * pages with certificate errors. Once a page finishes, it resizes the view to the screen using the
 * two screen-size helpers. A touch listener keeps parent views from taking the view's gestures.
 */
package com.sybedor.shangcheng.fragment;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.utils.log.LogUtil;

public class WebViewDetailFragment extends BaseFragment {

    private static final String TAG = WebViewDetailFragment.class.getSimpleName();

    @BindView(R.id.wb_goods_desc_img)
    WebView wb_goods_desc_img;

    private void showGoodsWebDesc(String goods_id) {
        // The mixed content mode is set only on API 21 and later, where the setting exists.
        if (Build.VERSION.SDK_INT >= 21) {
            wb_goods_desc_img.getSettings().setMixedContentMode(0);
        }
        //是否可与JavaScriptJS交互
        wb_goods_desc_img.getSettings().setJavaScriptEnabled(true);
        // 启用 DOM 存储
        wb_goods_desc_img.getSettings().setDomStorageEnabled(true);
        // 支持自动打开一个新的窗口
        wb_goods_desc_img.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 使用localStorage
        wb_goods_desc_img.getSettings().setDomStorageEnabled(true);
        //设置合理的缓存机制
        wb_goods_desc_img.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Each link the page opens is loaded in this same view; returning true tells the WebView
        // the navigation has been handled.
        wb_goods_desc_img.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling means a page with a certificate error is not loaded at all.
                sslErrorHandler.cancel();// 拒绝无效的证书
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(TAG,"onPageFinished");
                //加载结束
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wb_goods_desc_img.getLayoutParams();
                // The cast requires the WebView's parent to be a LinearLayout. Width becomes the
                // full screen width and height the screen height less 200 pixels, so a
                // 1920-pixel-tall display gives 1920 - 200 = 1720.
                layoutParams.width = getScreenWidth(view.getContext());
                layoutParams.height = getScreenHeight(view.getContext()) - 200;
                wb_goods_desc_img.setLayoutParams(layoutParams);
            }
        });

        wb_goods_desc_img.setWebChromeClient(new WebChromeClient() {
        });

        // requestDisallowInterceptTouchEvent(true) stops parent views such as scrolling containers
        // from intercepting the gesture. Returning false still lets the WebView handle the event
        // itself, so the page can scroll.
        wb_goods_desc_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WebView webView = (WebView) view;
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        LogUtil.i(TAG,"WebView:URL= http://shop.example/app_mobile/detail.html?id=" + goods_id);
        // The page address is the API base string plus detail.html, with the goods id as the id
        // query parameter.
        wb_goods_desc_img.loadUrl(AppHttpService.apiStr+"detail.html?id=" + goods_id);
    }

    /**
     * 获取屏幕 高度，
     *
     * @param activity
     * @return
     */
    public int getScreenHeight(Context activity) {
        // Reads the default display's metrics in pixels; the context must provide the window
        // service.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕 宽度
     *
     * @param activity
     * @return
     */
    public static int getScreenWidth(Context activity) {
        // Same lookup as getScreenHeight but returns the width; it is static because it needs no
        // fragment state.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_web_view_detail;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }
}
