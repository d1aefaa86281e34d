/*
 * Looks up the five views of a supplier row by id, checks that each one is the expected widget
 * type, and stores it in the matching holder field. If a view is missing or has the wrong type,
 * the lookup fails at construction. unbind sets every field back to null and drops the target.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class EnsureOrderAdapter$EnsureOrderHolder_ViewBinding<T extends EnsureOrderAdapter.EnsureOrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnsureOrderAdapter$EnsureOrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_shop_name = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
    target.item_goods_list = Utils.findRequiredViewAsType(source, R.id.item_goods_list, "field 'item_goods_list'", RecyclerView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.order_coupon_use = Utils.findRequiredViewAsType(source, R.id.order_coupon_use, "field 'order_coupon_use'", TextView.class);
    target.buyer_market = Utils.findRequiredViewAsType(source, R.id.buyer_market, "field 'buyer_market'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once, because a second call finds the target already cleared and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shop_name = null;
    target.item_goods_list = null;
    target.ll_coupon = null;
    target.order_coupon_use = null;
    target.buyer_market = null;

    // Clearing the target is what makes a repeated unbind throw instead of silently doing nothing.
    this.target = null;
  }
}
