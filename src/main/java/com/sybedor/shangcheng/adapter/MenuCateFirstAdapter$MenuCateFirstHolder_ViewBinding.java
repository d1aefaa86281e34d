/*
 * Connects a MenuCateFirstHolder to its row layout. The constructor finds the name TextView and
 * stores it in the holder. unbind clears that field and the target, so it runs once; calling it
 * again throws IllegalStateException.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class MenuCateFirstAdapter$MenuCateFirstHolder_ViewBinding<T extends MenuCateFirstAdapter.MenuCateFirstHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MenuCateFirstAdapter$MenuCateFirstHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from the inflated row or is not a TextView.
    target.item_cate_first_name = Utils.findRequiredViewAsType(source, R.id.item_cate_first_name, "field 'item_cate_first_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_cate_first_name = null;

    this.target = null;
  }
}
