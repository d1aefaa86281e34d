/*
 * Connects the login screen's five views to its fields and sends clicks on the register, login and
 * forget-password views to the activity's onClick. The three clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after clearing the activity's fields.
 * The two input fields only need their references set and cleared. Click listeners are debounced,
 * so a rapid second tap can be ignored.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseTitleActivity_ViewBinding<T> {
  private View view2131231710;

  private View view2131231700;

  private View view2131231680;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tv_register_user' and method 'onClick'");
    target.tv_register_user = Utils.castView(view, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_user_account = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'et_user_account'", EditText.class);
    target.et_user_pswd = Utils.findRequiredViewAsType(source, R.id.et_user_pswd, "field 'et_user_pswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pswd, "field 'tv_forget_pswd' and method 'onClick'");
    target.tv_forget_pswd = Utils.castView(view, R.id.tv_forget_pswd, "field 'tv_forget_pswd'", TextView.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() and used for the field clearing that follows.
    T target = this.target;
    super.unbind();

    target.tv_register_user = null;
    target.et_user_account = null;
    target.et_user_pswd = null;
    target.tv_login = null;
    target.tv_forget_pswd = null;

    // Listeners are removed through the stored views, so the activity's onClick can no longer be
    // reached after unbinding.
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
  }
}
