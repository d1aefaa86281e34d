/*
 * Extends the base title binding with the horizontal slot list. The constructor looks it up after
 * the base has bound its own views, and unbind clears it after the base has unbound.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class SpikeFieldDetailActivity_ViewBinding<T extends SpikeFieldDetailActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public SpikeFieldDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rv_spike_time = Utils.findRequiredViewAsType(source, R.id.rv_spike_time, "field 'rv_spike_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind(), so the field can still be cleared whatever the
    // base does with this.target.
    T target = this.target;

    super.unbind();

    target.rv_spike_time = null;
  }
}
