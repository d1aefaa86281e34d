/*
 * Binds the single ShapeImageView of a HotLiveGoodsHolder by its id in the cell view and releases
 * it on unbind. The lookup throws if the cell layout lacks that id or holds another view type
 * there.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;

public class HotLiveGoodsAdapter$HotLiveGoodsHolder_ViewBinding<T extends HotLiveGoodsAdapter.HotLiveGoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotLiveGoodsAdapter$HotLiveGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.hot_live_goods_img = Utils.findRequiredViewAsType(source, R.id.hot_live_goods_img, "field 'hot_live_goods_img'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_live_goods_img = null;

    this.target = null;
  }
}
