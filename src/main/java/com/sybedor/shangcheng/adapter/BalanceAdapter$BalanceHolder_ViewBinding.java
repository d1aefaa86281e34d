/*
 * Connects the three text fields of a balance row holder to views found by id in the row's view,
 * and clears them again on unbind. The constructor must run before unbind, and any missing id or
 * wrong view type makes it fail at once.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class BalanceAdapter$BalanceHolder_ViewBinding<T extends BalanceAdapter.BalanceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceAdapter$BalanceHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'item_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_time = null;
    target.item_money = null;
    target.item_detail = null;

    this.target = null;
  }
}
