/*
 * Binds the five views of an order-list goods row holder to their layout ids, and clears them on
 * unbind. The constructor stores each typed view found in the source into the holder's field.
 * unbind nulls those fields and then the holder reference, so a second call throws.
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

public class OrderGoodsListAdapter$OrderGoodsListHolder_ViewBinding<T extends OrderGoodsListAdapter.OrderGoodsListHolder> implements Unbinder {
  /**
   * This is null once unbind has run.
   */
  protected T target;

  @UiThread
  public OrderGoodsListAdapter$OrderGoodsListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an error that names the quoted field if the id is missing or the view
    // has another type.
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_count = Utils.findRequiredViewAsType(source, R.id.item_goods_count, "field 'item_goods_count'", TextView.class);
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.item_goods_price = null;
    target.item_goods_count = null;
    target.item_goods_img = null;

    // Dropping the holder last marks the binding as spent.
    this.target = null;
  }
}
