/*
 * Connects a ShopGoodsHolder's four view fields to views looked up by id inside the item view, and
 * clears them again on unbind. The constructor must run before unbind, and each binding object may
 * be unbound only once.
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

public class ShopGoodsAdapter$ShopGoodsHolder_ViewBinding<T extends ShopGoodsAdapter.ShopGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopGoodsAdapter$ShopGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is absent from the inflated layout or
    // if the view found is not of the requested type.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_desc = Utils.findRequiredViewAsType(source, R.id.item_goods_desc, "field 'item_goods_desc'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_market_price = Utils.findRequiredViewAsType(source, R.id.item_goods_market_price, "field 'item_goods_market_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_desc = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;

    // Clearing target means this binding no longer refers to the holder.
    this.target = null;
  }
}
