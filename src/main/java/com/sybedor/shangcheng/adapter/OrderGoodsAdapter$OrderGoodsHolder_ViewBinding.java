/*
 * Binds the seven views of an order-detail goods row holder to their layout ids, and later
 * releases them. The constructor looks up each id inside the source view and stores the typed view
 * in the matching holder field. unbind nulls those same fields and drops the holder reference, so
 * each binding can be released only once.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class OrderGoodsAdapter$OrderGoodsHolder_ViewBinding<T extends OrderGoodsAdapter.OrderGoodsHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills; it becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderGoodsAdapter$OrderGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the view to exist under that id with the given type; the quoted text names
    // the field in the error raised when it does not.
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_count = Utils.findRequiredViewAsType(source, R.id.item_goods_count, "field 'item_goods_count'", TextView.class);
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.order_goods_total_price = Utils.findRequiredViewAsType(source, R.id.order_goods_total_price, "field 'order_goods_total_price'", TextView.class);
    target.rl_goods_total = Utils.findRequiredViewAsType(source, R.id.rl_goods_total, "field 'rl_goods_total'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.item_goods_price = null;
    target.item_goods_count = null;
    target.item_goods_img = null;
    target.order_goods_total_price = null;
    target.rl_goods_total = null;

    // Clearing the reference last marks this binding as spent and lets the holder be collected.
    this.target = null;
  }
}
