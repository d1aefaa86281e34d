/*
 * Fills the four view fields of a SpikeFieldGoodsAdapter.SearchShopGoodsHolder from a goods cell,
 * then clears them again. The constructor finds each view by id in source and assigns it to
 * target. unbind nulls those fields and drops target, so a holder is bound once and unbound once.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SpikeFieldGoodsAdapter$SearchShopGoodsHolder_ViewBinding<T extends SpikeFieldGoodsAdapter.SearchShopGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpikeFieldGoodsAdapter$SearchShopGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent or has
    // another view class, so a layout change shows up as soon as the holder is built.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_name = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'item_goods_name'", TextView.class);
    target.rl_goods_img = Utils.findRequiredViewAsType(source, R.id.rl_goods_img, "field 'rl_goods_img'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_price = null;
    target.item_goods_name = null;
    target.rl_goods_img = null;

    this.target = null;
  }
}
