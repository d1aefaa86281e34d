/*
 * Binds a shop-row holder to its five views by id, the same way the goods-row binding does. The
 * constructor fills the holder's fields from source, and unbind sets them and the target back to
 * null.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ShopCartListAdapter$ShopCartListHolder_ViewBinding<T extends ShopCartListAdapter.ShopCartListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCartListAdapter$ShopCartListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_shop_name = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
    target.item_shop_icon = Utils.findRequiredViewAsType(source, R.id.item_shop_icon, "field 'item_shop_icon'", ImageView.class);
    target.item_shop_check = Utils.findRequiredViewAsType(source, R.id.item_shop_check, "field 'item_shop_check'", CheckBox.class);
    // ShopCartListAdapter later installs a new per-shop goods adapter on the nested RecyclerView
    // found here, on every bind.
    target.item_shop_goods = Utils.findRequiredViewAsType(source, R.id.item_shop_goods, "field 'item_shop_goods'", RecyclerView.class);
    target.rl_shop_info = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'rl_shop_info'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the binding counts as cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shop_name = null;
    target.item_shop_icon = null;
    target.item_shop_check = null;
    target.item_shop_goods = null;
    target.rl_shop_info = null;

    this.target = null;
  }
}
