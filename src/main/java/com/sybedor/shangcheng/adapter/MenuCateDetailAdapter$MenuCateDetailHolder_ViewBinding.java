/*
 * Binds the name TextView and image ImageView of a category detail row into a
 * MenuCateDetailHolder, and clears them on unbind. unbind works once: it nulls target, so a later
 * call throws IllegalStateException.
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

public class MenuCateDetailAdapter$MenuCateDetailHolder_ViewBinding<T extends MenuCateDetailAdapter.MenuCateDetailHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MenuCateDetailAdapter$MenuCateDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is missing from source or has a different
    // view type.
    target.cate_detail_name = Utils.findRequiredViewAsType(source, R.id.cate_detail_name, "field 'cate_detail_name'", TextView.class);
    target.cate_detail_img = Utils.findRequiredViewAsType(source, R.id.cate_detail_img, "field 'cate_detail_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cate_detail_name = null;
    target.cate_detail_img = null;

    this.target = null;
  }
}
