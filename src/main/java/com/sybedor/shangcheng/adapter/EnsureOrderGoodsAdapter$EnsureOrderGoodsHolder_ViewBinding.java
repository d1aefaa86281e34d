/*
 * Looks up the title, attribute, price, count and image views of a goods row by id and stores each
 * in the matching holder field. A missing view or one of the wrong type fails at construction.
 * unbind sets every field back to null so the holder stops referencing its views.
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

public class EnsureOrderGoodsAdapter$EnsureOrderGoodsHolder_ViewBinding<T extends EnsureOrderGoodsAdapter.EnsureOrderGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnsureOrderGoodsAdapter$EnsureOrderGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_count = Utils.findRequiredViewAsType(source, R.id.item_goods_count, "field 'item_goods_count'", TextView.class);
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so a binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.item_goods_price = null;
    target.item_goods_count = null;
    target.item_goods_img = null;

    // Dropping the target is what marks this binding as released.
    this.target = null;
  }
}
