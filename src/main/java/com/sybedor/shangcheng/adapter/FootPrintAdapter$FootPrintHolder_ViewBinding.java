/*
 * Binds the five views of a footprint list row to the fields of a FootPrintHolder and releases
 * them on unbind. The constructor resolves each view by id and type from the row. unbind nulls the
 * fields and the target, and a second call throws IllegalStateException.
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

public class FootPrintAdapter$FootPrintHolder_ViewBinding<T extends FootPrintAdapter.FootPrintHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FootPrintAdapter$FootPrintHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain all five ids.
    target.item_footprint_name = Utils.findRequiredViewAsType(source, R.id.item_footprint_name, "field 'item_footprint_name'", TextView.class);
    target.item_footprint_title = Utils.findRequiredViewAsType(source, R.id.item_footprint_title, "field 'item_footprint_title'", TextView.class);
    target.item_footprint_price = Utils.findRequiredViewAsType(source, R.id.item_footprint_price, "field 'item_footprint_price'", TextView.class);
    target.item_footprint_market_price = Utils.findRequiredViewAsType(source, R.id.item_footprint_market_price, "field 'item_footprint_market_price'", TextView.class);
    target.item_footprint_img = Utils.findRequiredViewAsType(source, R.id.item_footprint_img, "field 'item_footprint_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_footprint_name = null;
    target.item_footprint_title = null;
    target.item_footprint_price = null;
    target.item_footprint_market_price = null;
    target.item_footprint_img = null;

    // From here on target is null, and the guard above rejects any further unbind.
    this.target = null;
  }
}
