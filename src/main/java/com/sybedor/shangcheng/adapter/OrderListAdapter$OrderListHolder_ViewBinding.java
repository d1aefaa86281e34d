/*
 * Wires the views of one order-list row into an OrderListHolder and later clears them. The
 * constructor looks up each view by id in the row layout and assigns it to the matching holder
 * field. unbind nulls those fields and drops the holder reference, so it can run only once after
 * construction.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

/**
 * Typed on the holder so the same binding also serves any subclass of OrderListHolder.
 */
public class OrderListAdapter$OrderListHolder_ViewBinding<T extends OrderListAdapter.OrderListHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException when an id is
   * absent from source or its view has another type, and it names the field in the message. A row
   * layout missing any of these eleven ids therefore fails as soon as the holder is created.
   */
  @UiThread
  public OrderListAdapter$OrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_shop_name = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
    target.item_goods_list = Utils.findRequiredViewAsType(source, R.id.item_goods_list, "field 'item_goods_list'", RecyclerView.class);
    target.item_go_to_pay = Utils.findRequiredViewAsType(source, R.id.item_go_to_pay, "field 'item_go_to_pay'", TextView.class);
    target.item_order_cancle = Utils.findRequiredViewAsType(source, R.id.item_order_cancle, "field 'item_order_cancle'", TextView.class);
    target.item_order_ship = Utils.findRequiredViewAsType(source, R.id.item_order_ship, "field 'item_order_ship'", TextView.class);
    target.item_order_evaluate = Utils.findRequiredViewAsType(source, R.id.item_order_evaluate, "field 'item_order_evaluate'", TextView.class);
    target.item_order_receive = Utils.findRequiredViewAsType(source, R.id.item_order_receive, "field 'item_order_receive'", TextView.class);
    target.item_order_refund = Utils.findRequiredViewAsType(source, R.id.item_order_refund, "field 'item_order_refund'", TextView.class);
    target.item_order_return = Utils.findRequiredViewAsType(source, R.id.item_order_return, "field 'item_order_return'", TextView.class);
    target.item_delete_order = Utils.findRequiredViewAsType(source, R.id.item_delete_order, "field 'item_delete_order'", TextView.class);
    target.ll_shop_info = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'll_shop_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shop_name = null;
    target.item_goods_list = null;
    target.item_go_to_pay = null;
    target.item_order_cancle = null;
    target.item_order_ship = null;
    target.item_order_evaluate = null;
    target.item_order_receive = null;
    target.item_order_refund = null;
    target.item_order_return = null;
    target.item_delete_order = null;
    target.ll_shop_info = null;

    this.target = null;
  }
}
