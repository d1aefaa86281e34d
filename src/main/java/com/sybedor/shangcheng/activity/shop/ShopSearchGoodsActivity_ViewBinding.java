/*
 * Fills the three view fields of ShopSearchGoodsActivity from a layout root by id, checking each
 * view's class, and clears them again in unbind. No listeners are installed, so unbind only nulls
 * fields, and it throws IllegalStateException if called a second time.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.search.SearchView;

public class ShopSearchGoodsActivity_ViewBinding<T extends ShopSearchGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopSearchGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type.
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.load_empty_view = null;
    target.search_view = null;
    target.xrv_list = null;
  }
}
