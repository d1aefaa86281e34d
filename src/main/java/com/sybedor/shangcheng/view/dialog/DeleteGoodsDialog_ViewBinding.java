/*
 * Resolves the cancel button, the OK button and the message text view inside the given view and
 * stores them on the DeleteGoodsDialog, clearing them again on unbind. Until this constructor
 * runs, dialog_title_content stays null, which is the case setTitle_info checks for.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class DeleteGoodsDialog_ViewBinding<T extends DeleteGoodsDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DeleteGoodsDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has the wrong
    // type.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.dialog_title_content = Utils.findRequiredViewAsType(source, R.id.dialog_title_content, "field 'dialog_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancle = null;
    target.ok = null;
    target.dialog_title_content = null;

    this.target = null;
  }
}
