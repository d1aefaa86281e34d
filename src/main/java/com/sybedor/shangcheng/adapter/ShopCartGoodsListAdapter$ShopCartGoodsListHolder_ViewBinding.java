/*
 * Binds a goods-row holder to its views. The constructor looks up each required view by id under
 * source and stores it in the matching holder field, and unbind clears those fields again. The
 * holder's own constructor calls ButterKnife.bind, which creates this binding, so the fields are
 * set before the holder is first used.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ShopCartGoodsListAdapter$ShopCartGoodsListHolder_ViewBinding<T extends ShopCartGoodsListAdapter.ShopCartGoodsListHolder> implements Unbinder {
  /**
   * The holder is kept only between construction and unbind. A null here marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public ShopCartGoodsListAdapter$ShopCartGoodsListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view is not of the given class. A layout change that drops any of these ids
    // therefore breaks row creation at once.
    target.item_goods_name = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'item_goods_name'", TextView.class);
    target.item_goods_icon = Utils.findRequiredViewAsType(source, R.id.item_goods_icon, "field 'item_goods_icon'", ImageView.class);
    target.item_goods_check = Utils.findRequiredViewAsType(source, R.id.item_goods_check, "field 'item_goods_check'", CheckBox.class);
    target.item_goods_atts = Utils.findRequiredViewAsType(source, R.id.item_goods_atts, "field 'item_goods_atts'", TextView.class);
    target.item_goods_shop_price = Utils.findRequiredViewAsType(source, R.id.item_goods_shop_price, "field 'item_goods_shop_price'", TextView.class);
    target.item_goods_market_price = Utils.findRequiredViewAsType(source, R.id.item_goods_market_price, "field 'item_goods_market_price'", TextView.class);
    target.item_goods_num_sub = Utils.findRequiredViewAsType(source, R.id.item_goods_num_sub, "field 'item_goods_num_sub'", TextView.class);
    target.item_goods_number = Utils.findRequiredViewAsType(source, R.id.item_goods_number, "field 'item_goods_number'", TextView.class);
    target.item_goods_num_add = Utils.findRequiredViewAsType(source, R.id.item_goods_num_add, "field 'item_goods_num_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind stops here instead of clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_name = null;
    target.item_goods_icon = null;
    target.item_goods_check = null;
    target.item_goods_atts = null;
    target.item_goods_shop_price = null;
    target.item_goods_market_price = null;
    target.item_goods_num_sub = null;
    target.item_goods_number = null;
    target.item_goods_num_add = null;

    this.target = null;
  }
}
