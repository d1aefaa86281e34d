/*
 * Binds the fragment's two category RecyclerViews by id from the root view and sets them back to
 * null on unbind. unbind also drops the target, so calling it twice throws IllegalStateException.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {

    protected T target;

    @UiThread
    public CategoryFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not a RecyclerView, and names the
        // quoted field in the message.
        target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
        target.rv_level2 = Utils.findRequiredViewAsType(source, R.id.rv_level2, "field 'rv_level2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ervLevel1 = null;
        target.rv_level2 = null;

        this.target = null;
    }
}
