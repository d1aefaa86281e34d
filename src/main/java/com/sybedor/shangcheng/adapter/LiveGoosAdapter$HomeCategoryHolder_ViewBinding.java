/*
 * Links a LiveGoosAdapter.HomeCategoryHolder's image and two text fields to the views with
 * matching ids in its row, and clears them on unbind. Construction must come first; calling unbind
 * twice throws.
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

public class LiveGoosAdapter$HomeCategoryHolder_ViewBinding<T extends LiveGoosAdapter.HomeCategoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiveGoosAdapter$HomeCategoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the id is missing from the row, or if the view there is of another class.
    target.item_cate_img = Utils.findRequiredViewAsType(source, R.id.item_cate_img, "field 'item_cate_img'", ImageView.class);
    target.item_cate_name = Utils.findRequiredViewAsType(source, R.id.item_cate_name, "field 'item_cate_name'", TextView.class);
    target.item_cate_desc = Utils.findRequiredViewAsType(source, R.id.item_cate_desc, "field 'item_cate_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_cate_img = null;
    target.item_cate_name = null;
    target.item_cate_desc = null;

    // Dropping the target lets a later unbind detect the repeat call.
    this.target = null;
  }
}
