/*
 * Holds the view references for one followed-store row of AttentionStoreAdapter. The constructor
 * finds the store icon, name and goods-count views and stores them in the holder's fields. unbind
 * nulls those fields and then the target, which rejects any second unbind.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class AttentionStoreAdapter$AttentionStoreHolder_ViewBinding<T extends AttentionStoreAdapter.AttentionStoreHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionStoreAdapter$AttentionStoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is required: under ButterKnife, a missing id or a wrong view type throws during
    // construction.
    target.store_icon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'store_icon'", CircleImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.store_icon = null;
    target.store_name = null;
    target.goods_num = null;

    // Setting target to null last is what arms the check above for any later call.
    this.target = null;
  }
}
