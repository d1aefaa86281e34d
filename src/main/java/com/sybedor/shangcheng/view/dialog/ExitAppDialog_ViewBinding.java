/*
 * Assigns ExitAppDialog's cancle and ok buttons from a source view and clears them again on
 * unbind. The constructor throws if either id is missing or is not a Button, and unbind may run
 * only once per binding.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ExitAppDialog_ViewBinding<T extends ExitAppDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ExitAppDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a second call fail instead of
    // clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancle = null;
    target.ok = null;

    this.target = null;
  }
}
