/*
 * Binds the two views of a goods-attribute row holder to its fields when constructed, and clears
 * them on unbind. The binding keeps the holder only until unbind runs, so a second unbind throws
 * IllegalStateException.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsAttrAdapter$GoodsAttrHolder_ViewBinding<T extends GoodsAttrAdapter.GoodsAttrHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsAttrAdapter$GoodsAttrHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view with id item_attr_name fills item_cate_desc; findRequiredViewAsType throws if the
    // view is absent or is not a TextView.
    target.item_cate_desc = Utils.findRequiredViewAsType(source, R.id.item_attr_name, "field 'item_cate_desc'", TextView.class);
    target.rv_attr_list = Utils.findRequiredViewAsType(source, R.id.rv_attr_list, "field 'rv_attr_list'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_cate_desc = null;
    target.rv_attr_list = null;

    this.target = null;
  }
}
