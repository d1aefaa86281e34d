/*
 * Connects the five view fields of a StoreScaleGoodsListAdapter.OrderListHolder (name, icon,
 * stock, price and sales count) to views looked up by id in the item view, and sets them back to
 * null on unbind. Each binding object serves one holder and may be unbound only once.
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

public class StoreScaleGoodsListAdapter$OrderListHolder_ViewBinding<T extends StoreScaleGoodsListAdapter.OrderListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreScaleGoodsListAdapter$OrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of some other type, makes the lookup throw an error that quotes the
    // field name in its message.
    target.item_goods_name = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'item_goods_name'", TextView.class);
    target.item_goods_icon = Utils.findRequiredViewAsType(source, R.id.item_goods_icon, "field 'item_goods_icon'", ImageView.class);
    target.item_goods_number = Utils.findRequiredViewAsType(source, R.id.item_goods_number, "field 'item_goods_number'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_scale_num = Utils.findRequiredViewAsType(source, R.id.item_goods_scale_num, "field 'item_goods_scale_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_name = null;
    target.item_goods_icon = null;
    target.item_goods_number = null;
    target.item_goods_shop_price = null;
    target.item_goods_scale_num = null;

    // After this line the binding holds no reference to the holder.
    this.target = null;
  }
}
