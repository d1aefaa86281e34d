/*
 * Holds the view references for one followed-goods row of AttentionAdapter. The constructor finds
 * the title, price, market price and image views in the row and stores them in the holder. unbind
 * nulls those fields and then its own target, so a second unbind throws.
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

public class AttentionAdapter$AttentionHolder_ViewBinding<T extends AttentionAdapter.AttentionHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionAdapter$AttentionHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is required: under ButterKnife, a missing id or a view of the wrong type throws,
    // with the field name in the message.
    target.item_footprint_title = Utils.findRequiredViewAsType(source, R.id.item_footprint_title, "field 'item_footprint_title'", TextView.class);
    target.item_footprint_price = Utils.findRequiredViewAsType(source, R.id.item_footprint_price, "field 'item_footprint_price'", TextView.class);
    target.item_footprint_market_price = Utils.findRequiredViewAsType(source, R.id.item_footprint_market_price, "field 'item_footprint_market_price'", TextView.class);
    target.item_footprint_img = Utils.findRequiredViewAsType(source, R.id.item_footprint_img, "field 'item_footprint_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding that was already cleared rejects further unbind calls instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_footprint_title = null;
    target.item_footprint_price = null;
    target.item_footprint_market_price = null;
    target.item_footprint_img = null;

    // Nulling the target last turns any later unbind into the exception above.
    this.target = null;
  }
}
