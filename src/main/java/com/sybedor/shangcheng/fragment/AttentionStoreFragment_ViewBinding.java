/*
 * Binds the fragment's list field and its empty-state view field by looking up their ids in the
 * given root view, and clears both fields again on unbind. unbind also drops the target reference,
 * so a second call fails with IllegalStateException instead of doing nothing.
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

public class AttentionStoreFragment_ViewBinding<T extends AttentionStoreFragment> implements Unbinder {

    protected T target;

    @UiThread
    public AttentionStoreFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the id is absent from source or the view has another type; the quoted field
        // name goes into that error.
        target.xrv_attention_list = Utils.findRequiredViewAsType(source, R.id.xrv_attention_list, "field 'xrv_attention_list'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.xrv_attention_list = null;
        target.load_empty_view = null;

        this.target = null;
    }
}
