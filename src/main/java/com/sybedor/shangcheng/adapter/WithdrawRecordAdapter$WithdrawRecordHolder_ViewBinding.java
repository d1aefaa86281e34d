/*
 * Copies the three TextViews of a WithdrawRecordHolder out of its row layout by id and nulls them
 * on unbind. A second unbind throws, because target is cleared on the first.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class WithdrawRecordAdapter$WithdrawRecordHolder_ViewBinding<T extends WithdrawRecordAdapter.WithdrawRecordHolder> implements Unbinder {
  protected T target;

  /**
   * A missing or mistyped view in source makes the lookup throw, with the quoted field name in the
   * message.
   */
  @UiThread
  public WithdrawRecordAdapter$WithdrawRecordHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'item_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_time = null;
    target.item_money = null;
    target.item_detail = null;

    this.target = null;
  }
}
