/*
 * Connects a CateDetailGoodsHolder's five view fields to views in its row and later releases them.
 * The constructor finds each field's view by id under the given root and keeps the holder. Unbind
 * then clears every field and the kept holder, so the two must run in that order, and unbind only
 * once.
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

public class IndexNewGoodsAdapter$CateDetailGoodsHolder_ViewBinding<T extends IndexNewGoodsAdapter.CateDetailGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexNewGoodsAdapter$CateDetailGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with this id, or if the view there is not
    // of the requested class.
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
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_desc = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;
    target.item_goods_discount = null;

    this.target = null;
  }
}
