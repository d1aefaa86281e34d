/*
 * Adds the footprint screen's list and empty view to the title-bar binding. The base binds its
 * views first, then these two are looked up by id and cast, and unbind clears them after the base
 * cleanup.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class FootPrintActivity_ViewBinding<T extends FootPrintActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public FootPrintActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.xrv_footprint_list = Utils.findRequiredViewAsType(source, R.id.xrv_footprint_list, "field 'xrv_footprint_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so these two fields can still be cleared once the
    // base has done its own cleanup.
    T target = this.target;
    super.unbind();

    target.xrv_footprint_list = null;
    target.load_empty_view = null;
  }
}
