/*
 * Wires the image and name views of a TeamWorkCategoryAdapter holder and later releases them. The
 * constructor finds both views by id under the row's root and writes them into the holder's
 * fields. unbind clears those fields and forgets the holder, so it can succeed only once.
 */
package com.sybedor.shangcheng.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class TeamWorkCategoryAdapter$HomeCategoryHolder_ViewBinding<T extends TeamWorkCategoryAdapter.HomeCategoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamWorkCategoryAdapter$HomeCategoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the layout or the view has another
    // class, naming the quoted field.
    target.item_cate_img = Utils.findRequiredViewAsType(source, R.id.item_cate_img, "field 'item_cate_img'", ImageView.class);
    target.item_cate_name = Utils.findRequiredViewAsType(source, R.id.item_cate_name, "field 'item_cate_name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_cate_img = null;
    target.item_cate_name = null;

    this.target = null;
  }
}
