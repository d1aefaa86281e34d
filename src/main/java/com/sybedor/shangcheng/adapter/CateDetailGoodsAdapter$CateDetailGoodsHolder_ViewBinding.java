/*
 * Connects the goods row holder's image and four text fields to views looked up by id in the row's
 * view, and releases them on unbind. Because each lookup is required, any layout handed to this
 * holder must contain all five ids with matching view types. Otherwise the constructor fails.
 * Unbind nulls every field and the target, so later access to them finds null.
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

public class CateDetailGoodsAdapter$CateDetailGoodsHolder_ViewBinding<T extends CateDetailGoodsAdapter.CateDetailGoodsHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public CateDetailGoodsAdapter$CateDetailGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_desc = Utils.findRequiredViewAsType(source, R.id.item_goods_desc, "field 'item_goods_desc'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_market_price = Utils.findRequiredViewAsType(source, R.id.item_goods_market_price, "field 'item_goods_market_price'", TextView.class);
    target.item_goods_discount = Utils.findRequiredViewAsType(source, R.id.item_goods_discount, "field 'item_goods_discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_desc = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;
    target.item_goods_discount = null;

    this.target = null;
  }
}
