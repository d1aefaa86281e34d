/*
 * Finds the thumbnail ImageView in a row view and stores it in the holder's item_evaluation_pic
 * field. unbind clears that field and then the binding's own target. A second unbind throws
 * IllegalStateException because target is already null by then.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class AllEvaluationPictrueAdapter$PictrueHolder_ViewBinding<T extends AllEvaluationPictrueAdapter.PictrueHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllEvaluationPictrueAdapter$PictrueHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no item_evaluation_pic or that view is not an
    // ImageView.
    target.item_evaluation_pic = Utils.findRequiredViewAsType(source, R.id.item_evaluation_pic, "field 'item_evaluation_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_evaluation_pic = null;

    this.target = null;
  }
}
