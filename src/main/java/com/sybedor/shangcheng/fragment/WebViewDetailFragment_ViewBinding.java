/*
 * Connects a WebViewDetailFragment to its layout. The constructor finds the WebView and assigns it
 * to the fragment's field. unbind nulls that field and the target, so it must run only once; a
 * repeat call throws.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class WebViewDetailFragment_ViewBinding<T extends WebViewDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WebViewDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a WebView.
        target.wb_goods_desc_img = Utils.findRequiredViewAsType(source, R.id.wb_goods_desc_img, "field 'wb_goods_desc_img'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wb_goods_desc_img = null;

        this.target = null;
    }
}
