/*
 * Binds the first-level title TextView and the nested RecyclerView of a category group row into a
 * MenuCateSecondHolder, and releases them on unbind. unbind clears both fields and then the
 * target, so calling it again throws IllegalStateException.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class MenuCateSecondAdapter$MenuCateSecondHolder_ViewBinding<T extends MenuCateSecondAdapter.MenuCateSecondHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MenuCateSecondAdapter$MenuCateSecondHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_menu_first_name = Utils.findRequiredViewAsType(source, R.id.item_menu_first_name, "field 'item_menu_first_name'", TextView.class);
    // The lookup fails, naming the field, if the id is absent or the view is not a RecyclerView.
    target.item_cate_second_list = Utils.findRequiredViewAsType(source, R.id.item_cate_second_list, "field 'item_cate_second_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_menu_first_name = null;
    target.item_cate_second_list = null;

    this.target = null;
  }
}
