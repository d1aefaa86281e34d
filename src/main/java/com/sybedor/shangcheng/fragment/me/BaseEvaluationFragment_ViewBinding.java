/*
 * Connects BaseEvaluationFragment's list and empty-view fields to views in a layout, and clears
 * them again. The constructor looks each view up by id in source and assigns it to the target's
 * package-visible field, throwing if a view is missing or has the wrong type. unbind nulls both
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.sybedor.shangcheng.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class BaseEvaluationFragment_ViewBinding<T extends BaseEvaluationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseEvaluationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.xrv_evaluation_list = Utils.findRequiredViewAsType(source, R.id.xrv_evaluation_list, "field 'xrv_evaluation_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_evaluation_list = null;
    target.load_empty_view = null;

    this.target = null;
  }
}
