/*
 * Connects an InvitaionMemberIncomeHolder's time, money and detail text fields to the row views
 * with those ids, and clears them again on unbind. The constructor must run first, and unbind may
 * run only once.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class InvitaionMemberIncomeAdapter$InvitaionMemberIncomeHolder_ViewBinding<T extends InvitaionMemberIncomeAdapter.InvitaionMemberIncomeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InvitaionMemberIncomeAdapter$InvitaionMemberIncomeHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id, or if the view there is not a TextView.
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'item_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, when the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_time = null;
    target.item_money = null;
    target.item_detail = null;

    this.target = null;
  }
}
