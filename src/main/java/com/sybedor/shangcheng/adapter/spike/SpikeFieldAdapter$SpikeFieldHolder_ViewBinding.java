/*
 * Fills the three view fields of a SpikeFieldAdapter.SpikeFieldHolder from its inflated row, then
 * clears them again. The constructor looks up each view by id in source and stores it on target.
 * unbind nulls the same fields and then drops target, so each runs once, in that order.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SpikeFieldAdapter$SpikeFieldHolder_ViewBinding<T extends SpikeFieldAdapter.SpikeFieldHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpikeFieldAdapter$SpikeFieldHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing or the view is not of the given class, the lookup throws, and the
    // message carries the quoted field description.
    target.spikr_field_title = Utils.findRequiredViewAsType(source, R.id.spikr_field_title, "field 'spikr_field_title'", TextView.class);
    target.spike_field_cover = Utils.findRequiredViewAsType(source, R.id.spike_field_cover, "field 'spike_field_cover'", ImageView.class);
    target.spike_field_goods = Utils.findRequiredViewAsType(source, R.id.spike_field_goods, "field 'spike_field_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spikr_field_title = null;
    target.spike_field_cover = null;
    target.spike_field_goods = null;

    this.target = null;
  }
}
