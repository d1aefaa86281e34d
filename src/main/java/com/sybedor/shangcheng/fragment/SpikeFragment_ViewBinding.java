/*
 * Binds SpikeFragment's three views by resource id when constructed and nulls them in unbind. The
 * lookups throw through the library if an id is missing or the view has another type. unbind
 * throws IllegalStateException on a second call, because target is cleared at its end.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class SpikeFragment_ViewBinding<T extends SpikeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SpikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spike_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.spike_banner = Utils.findRequiredViewAsType(source, R.id.spike_banner, "field 'spike_banner'", Banner.class);
    target.rv_spike_type = Utils.findRequiredViewAsType(source, R.id.rv_spike_type, "field 'rv_spike_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // No listeners were attached here, so releasing means only dropping the field references.
    target.swipeRefreshLayout = null;
    target.spike_banner = null;
    target.rv_spike_type = null;

    this.target = null;
  }
}
