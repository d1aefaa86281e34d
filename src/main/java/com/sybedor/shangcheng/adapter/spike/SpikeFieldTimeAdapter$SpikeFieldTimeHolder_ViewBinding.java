/*
 * Fills the hour text and state text fields of a SpikeFieldTimeAdapter.SpikeFieldTimeHolder from a
 * slot row. unbind nulls both fields and drops target, and must be called only once.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SpikeFieldTimeAdapter$SpikeFieldTimeHolder_ViewBinding<T extends SpikeFieldTimeAdapter.SpikeFieldTimeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpikeFieldTimeAdapter$SpikeFieldTimeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a non-TextView view throws here, and the message names the field.
    target.item_field_time = Utils.findRequiredViewAsType(source, R.id.item_field_time, "field 'item_field_time'", TextView.class);
    target.item_field_state = Utils.findRequiredViewAsType(source, R.id.item_field_state, "field 'item_field_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise act on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_field_time = null;
    target.item_field_state = null;

    this.target = null;
  }
}
