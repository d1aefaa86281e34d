/*
 * Finds the OK view and the message view under the given view, stores them on the InfoTipDialog
 * and clears them on unbind.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class InfoTipDialog_ViewBinding<T extends InfoTipDialog> implements Unbinder {
  protected T target;

  @UiThread
  public InfoTipDialog_ViewBinding(T target, View source) {
    this.target = target;

    // OK is fetched as a TextView, so any TextView subclass at that id, a Button included, passes
    // the type check.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.dialog_title_content = Utils.findRequiredViewAsType(source, R.id.dialog_title_content, "field 'dialog_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ok = null;
    target.dialog_title_content = null;

    this.target = null;
  }
}
