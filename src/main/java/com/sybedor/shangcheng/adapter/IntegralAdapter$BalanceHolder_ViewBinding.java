/*
 * Links a BalanceHolder's three text fields to the row views with matching ids, then on unbind
 * clears them and the kept holder. Unbind must run once, after construction.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class IntegralAdapter$BalanceHolder_ViewBinding<T extends IntegralAdapter.BalanceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralAdapter$BalanceHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks this id or holds a non-TextView there.
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'item_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_time = null;
    target.item_money = null;
    target.item_detail = null;

    this.target = null;
  }
}
