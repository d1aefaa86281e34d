/*
 * Fills the five view fields of a SpikeTimeGoodsAdapter.SpikeTimeGoodsHolder from a goods row:
 * image, title, spike price, shop price and btn_spike. unbind nulls them all and drops target. The
 * two calls pair up once per holder, constructor first.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SpikeTimeGoodsAdapter$SpikeTimeGoodsHolder_ViewBinding<T extends SpikeTimeGoodsAdapter.SpikeTimeGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpikeTimeGoodsAdapter$SpikeTimeGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view has a different class; btn_spike is fetched as a TextView.
    target.time_goods_img = Utils.findRequiredViewAsType(source, R.id.time_goods_img, "field 'time_goods_img'", ImageView.class);
    target.time_goods_title = Utils.findRequiredViewAsType(source, R.id.time_goods_title, "field 'time_goods_title'", TextView.class);
    target.time_goods_spike_price = Utils.findRequiredViewAsType(source, R.id.time_goods_spike_price, "field 'time_goods_spike_price'", TextView.class);
    target.time_goods_price = Utils.findRequiredViewAsType(source, R.id.time_goods_price, "field 'time_goods_price'", TextView.class);
    target.btn_spike = Utils.findRequiredViewAsType(source, R.id.btn_spike, "field 'btn_spike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time_goods_img = null;
    target.time_goods_title = null;
    target.time_goods_spike_price = null;
    target.time_goods_price = null;
    target.btn_spike = null;

    this.target = null;
  }
}
