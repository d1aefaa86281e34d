/*
 * Wires a HomeCategoryHolder's image and name fields to the views with matching ids inside its
 * item view, and clears them again on unbind. The constructor fills the fields straight away, so
 * the holder can use them as soon as ButterKnife.bind returns.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class HomeCategoryAdapter$HomeCategoryHolder_ViewBinding<T extends HomeCategoryAdapter.HomeCategoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCategoryAdapter$HomeCategoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_cate_img = Utils.findRequiredViewAsType(source, R.id.item_cate_img, "field 'item_cate_img'", ImageView.class);
    target.item_cate_name = Utils.findRequiredViewAsType(source, R.id.item_cate_name, "field 'item_cate_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_cate_img = null;
    target.item_cate_name = null;

    this.target = null;
  }
}
