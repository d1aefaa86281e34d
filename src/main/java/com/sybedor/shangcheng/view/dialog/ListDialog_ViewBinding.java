/*
 * Looks up the dialog_list RecyclerView in the source view and assigns it to the ListDialog's
 * field; unbind clears that field and the held target. A missing or mistyped view makes the
 * constructor throw, and a second unbind throws as well.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ListDialog_ViewBinding<T extends ListDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ListDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialog_list = null;

    this.target = null;
  }
}
