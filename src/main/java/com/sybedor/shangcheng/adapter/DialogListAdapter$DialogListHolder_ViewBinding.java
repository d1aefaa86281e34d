/*
 * Finds the name TextView in a row view and stores it in the holder's item_dialog_name field.
 * unbind clears that field and then the binding's own target. A second unbind throws
 * IllegalStateException because target is already null by then.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class DialogListAdapter$DialogListHolder_ViewBinding<T extends DialogListAdapter.DialogListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DialogListAdapter$DialogListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no item_dialog_name or that view is not a TextView.
    target.item_dialog_name = Utils.findRequiredViewAsType(source, R.id.item_dialog_name, "field 'item_dialog_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_dialog_name = null;

    this.target = null;
  }
}
