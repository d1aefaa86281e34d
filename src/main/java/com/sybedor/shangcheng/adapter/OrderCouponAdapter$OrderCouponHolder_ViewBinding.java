/*
 * Fills the four view fields of an OrderCouponHolder, the row's LinearLayout and three TextViews,
 * from a coupon row's root view, and nulls them on unbind. Each lookup fails with the field name
 * in its message if the id is missing or the view has another type.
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

public class OrderCouponAdapter$OrderCouponHolder_ViewBinding<T extends OrderCouponAdapter.OrderCouponHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderCouponAdapter$OrderCouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_item_coupon = Utils.findRequiredViewAsType(source, R.id.ll_item_coupon, "field 'll_item_coupon'", LinearLayout.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.user_coupon = Utils.findRequiredViewAsType(source, R.id.user_coupon, "field 'user_coupon'", TextView.class);
    target.coupon_info = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'coupon_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_item_coupon = null;
    target.coupon_price = null;
    target.user_coupon = null;
    target.coupon_info = null;

    // Clearing target is what lets the guard above detect a repeated unbind and throw.
    this.target = null;
  }
}
