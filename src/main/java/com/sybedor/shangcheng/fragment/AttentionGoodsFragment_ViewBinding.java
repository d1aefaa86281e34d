/*
 * Binds the fragment's two view fields to views found by id in the given root view, and clears
 * them again on unbind. Utils.findRequiredViewAsType fails when a view is missing or has another
 * type, and uses the field description string in that error. unbind works once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;

/**
 * 我的关注 - 商品
 */

public class AttentionGoodsFragment_ViewBinding<T extends AttentionGoodsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AttentionGoodsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.xrv_attention_list = Utils.findRequiredViewAsType(source, R.id.xrv_attention_list, "field 'xrv_attention_list'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xrv_attention_list = null;
        target.load_empty_view = null;

        // Clearing target is what makes a repeated unbind hit the check above.
        this.target = null;
    }
}
