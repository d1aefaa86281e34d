/*
 * Binds the list and the empty view from the inflated layout into the fragment's fields, and
 * unbind clears them again. findRequiredViewAsType fails if a view with that id is missing or has
 * another type.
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

public class SpikeTimeDetailFragment_ViewBinding<T extends SpikeTimeDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SpikeTimeDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rv_time_detail = Utils.findRequiredViewAsType(source, R.id.rv_time_detail, "field 'rv_time_detail'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_time_detail = null;
        target.load_empty_view = null;

        this.target = null;
    }
}
