/*
 * Looks up the four sex-choice buttons by id under the given view and writes them into
 * ChooseUserSexDialog's package-private fields, then nulls them again on unbind. ButterKnife.bind
 * in ChooseUserSexDialog.onCreate leads here, so every id below must exist in the layout inflated
 * there.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ChooseUserSexDialog_ViewBinding<T extends ChooseUserSexDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseUserSexDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // is not a Button.
    target.chooseMale = Utils.findRequiredViewAsType(source, R.id.choose_male, "field 'chooseMale'", Button.class);
    target.chooseFemale = Utils.findRequiredViewAsType(source, R.id.choose_female, "field 'chooseFemale'", Button.class);
    target.chooseSecret = Utils.findRequiredViewAsType(source, R.id.choose_secret, "field 'chooseSecret'", Button.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooseMale = null;
    target.chooseFemale = null;
    target.chooseSecret = null;
    target.cancle = null;

    this.target = null;
  }
}
