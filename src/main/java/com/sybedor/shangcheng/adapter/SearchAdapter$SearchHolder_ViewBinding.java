/*
 * Connects the five views of a search-result card to the fields of a SearchAdapter.SearchHolder
 * and clears them again. The constructor finds each view by id under the card's root view and
 * stores it in the holder. unbind() nulls those fields and the stored target, so calling it a
 * second time throws IllegalStateException.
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

public class SearchAdapter$SearchHolder_ViewBinding<T extends SearchAdapter.SearchHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$SearchHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_desc = Utils.findRequiredViewAsType(source, R.id.item_goods_desc, "field 'item_goods_desc'", TextView.class);
    // The discount label is bound the same way as the two price labels, and its id must exist in
    // the card layout or construction fails.
    target.item_goods_discount = Utils.findRequiredViewAsType(source, R.id.item_goods_discount, "field 'item_goods_discount'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_market_price = Utils.findRequiredViewAsType(source, R.id.item_goods_market_price, "field 'item_goods_market_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_desc = null;
    target.item_goods_discount = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;

    this.target = null;
  }
}
