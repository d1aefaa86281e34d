/*
 * Binds WithdrawActivity's submit button and six text inputs from the inflated layout onto the
 * activity's fields, and routes taps on the submit button to the activity's onClick. The
 * constructor must run before the activity reads those fields. unbind reverses the work by
 * clearing the fields and detaching the listener held in view2131231612.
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

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Keeps the submit view after construction so unbind can remove its click listener; it stays
   * non-null between the constructor and unbind.
   */
  private View view2131231612;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup fails with the quoted description if the layout lacks the id. The same view is
    // kept in view both for the cast and for the listener below.
    target.submit_withdraw = Utils.castView(view = Utils.findRequiredView(source, R.id.submit_withdraw, "field 'submit_withdraw' and method 'onClick'"), R.id.submit_withdraw, "field 'submit_withdraw'", TextView.class);
    view2131231612 = view;
    // A debouncing listener drops repeat taps that arrive before it re-enables itself, so a quick
    // double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdraw_bank_type = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_type, "field 'withdraw_bank_type'", EditText.class);
    target.withdraw_bank_account = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_account, "field 'withdraw_bank_account'", EditText.class);
    target.withdraw_bank_num = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_num, "field 'withdraw_bank_num'", EditText.class);
    target.withdraw_mobile = Utils.findRequiredViewAsType(source, R.id.withdraw_mobile, "field 'withdraw_mobile'", EditText.class);
    target.withdraw_remark = Utils.findRequiredViewAsType(source, R.id.withdraw_remark, "field 'withdraw_remark'", EditText.class);
    target.withdraw_money = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdraw_money'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared through a local
    // reference.
    T target = this.target;
    super.unbind();

    target.submit_withdraw = null;
    target.withdraw_bank_type = null;
    target.withdraw_bank_account = null;
    target.withdraw_bank_num = null;
    target.withdraw_mobile = null;
    target.withdraw_remark = null;
    target.withdraw_money = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
  }
}
