/*
 * Wires the four views of a member income row into a MemberIncomeAdapter.MemberIncomeHolder, and
 * clears them again later. The constructor looks up each view by id in the row's root view and
 * stores it in the matching holder field. unbind nulls those fields and then its own target, so a
 * second unbind call throws.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class MemberIncomeAdapter$MemberIncomeHolder_ViewBinding<T extends MemberIncomeAdapter.MemberIncomeHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled. It becomes null once unbind has run, which is what
   * the guard in unbind checks.
   */
  protected T target;

  @UiThread
  public MemberIncomeAdapter$MemberIncomeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. Its error message includes the quoted field name.
    target.member_icon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'member_icon'", CircleImageView.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.member_order_num = Utils.findRequiredViewAsType(source, R.id.member_order_num, "field 'member_order_num'", TextView.class);
    target.member_money = Utils.findRequiredViewAsType(source, R.id.member_money, "field 'member_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.member_icon = null;
    target.member_name = null;
    target.member_order_num = null;
    target.member_money = null;

    this.target = null;
  }
}
