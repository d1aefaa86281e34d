/*
 * Binds the coupon row holder's container layout and four text fields to views found by id in the
 * row's view, and nulls them all on unbind. The constructor must run first. A missing id or wrong
 * view type fails the lookup at once, and unbind can succeed only once.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class CouponAdapter$CouponHolder_ViewBinding<T extends CouponAdapter.CouponHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponAdapter$CouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_item_coupon = Utils.findRequiredViewAsType(source, R.id.ll_item_coupon, "field 'll_item_coupon'", LinearLayout.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.user_coupon = Utils.findRequiredViewAsType(source, R.id.user_coupon, "field 'user_coupon'", TextView.class);
    target.coupon_info = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'coupon_info'", TextView.class);
    target.coupon_time = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'coupon_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of a successful unbind, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_item_coupon = null;
    target.coupon_price = null;
    target.user_coupon = null;
    target.coupon_info = null;
    target.coupon_time = null;

    this.target = null;
  }
}
