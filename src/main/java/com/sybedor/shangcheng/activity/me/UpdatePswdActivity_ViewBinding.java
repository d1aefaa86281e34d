/*
 * Binds UpdatePswdActivity's submit button and its three password fields, and sends submit clicks
 * to its onClick. The button's view is also kept in a field so that unbind can remove the click
 * listener after setting the fields to null.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class UpdatePswdActivity_ViewBinding<T extends UpdatePswdActivity> extends BaseTitleActivity_ViewBinding<T> {
  private View view2131231611;

  @UiThread
  public UpdatePswdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.submit_update_pswd, "field 'submit_update_pswd' and method 'onClick'");
    target.submit_update_pswd = Utils.castView(view, R.id.submit_update_pswd, "field 'submit_update_pswd'", TextView.class);
    view2131231611 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap sends one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.up_pswd_old = Utils.findRequiredViewAsType(source, R.id.up_pswd_old, "field 'up_pswd_old'", EditText.class);
    target.up_pswd_new = Utils.findRequiredViewAsType(source, R.id.up_pswd_new, "field 'up_pswd_new'", EditText.class);
    target.forget_confirm_pswd = Utils.findRequiredViewAsType(source, R.id.forget_confirm_pswd, "field 'forget_confirm_pswd'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the target's fields can be set to null after the base class
    // has finished.
    T target = this.target;
    super.unbind();

    target.submit_update_pswd = null;
    target.up_pswd_old = null;
    target.up_pswd_new = null;
    target.forget_confirm_pswd = null;

    // Removing the listener stops the button from holding the target through the anonymous
    // listener after unbind.
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
