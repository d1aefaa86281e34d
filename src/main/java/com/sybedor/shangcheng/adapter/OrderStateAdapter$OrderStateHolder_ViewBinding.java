/*
 * Connects the four views of an order-state list row to the fields of an
 * OrderStateAdapter.OrderStateHolder, and later disconnects them. The constructor looks up each
 * view by id under the row's root view and stores it in the holder. unbind() nulls those fields
 * and the stored target, so a second unbind() call throws.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class OrderStateAdapter$OrderStateHolder_ViewBinding<T extends OrderStateAdapter.OrderStateHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderStateAdapter$OrderStateHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row layout or the view is not of
    // the given class. The quoted field name only labels that error.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_desc = Utils.findRequiredViewAsType(source, R.id.item_goods_desc, "field 'item_goods_desc'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_market_price = Utils.findRequiredViewAsType(source, R.id.item_goods_market_price, "field 'item_goods_market_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only through an earlier unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_desc = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;

    this.target = null;
  }
}
