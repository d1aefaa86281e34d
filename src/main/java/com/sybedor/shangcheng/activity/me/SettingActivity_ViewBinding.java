/*
 * Generated view binder for SettingActivity, built on the base title binder. It looks up three
 * rows in the layout and attaches a debouncing click listener to each one that forwards to the
 * activity's onClick(). Two of the rows are also stored as fields; the coupon row has no field.
 * unbind() first lets the base binder clear its part, then nulls the two fields and detaches all
 * three listeners.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseTitleActivity_ViewBinding<T> {
  private View llUpdatePswdView;

  private View llInvitationView;

  private View llCouponView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The message names both the field and the method, so an error from a missing view shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ll_update_pswd, "field 'll_update_pswd' and method 'onClick'");
    target.ll_update_pswd = Utils.castView(view, R.id.ll_update_pswd, "field 'll_update_pswd'", LinearLayout.class);
    llUpdatePswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'll_invitation' and method 'onClick'");
    target.ll_invitation = Utils.castView(view, R.id.ll_invitation, "field 'll_invitation'", LinearLayout.class);
    llInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up for its click only, so no activity field is assigned and unbind() clears just the
    // saved view reference for it.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() because the base binder may clear its own target
    // reference.
    T target = this.target;
	super.unbind();

    target.ll_update_pswd = null;
    target.ll_invitation = null;

    // Each saved row has its listener removed before the reference is dropped, so the layout no
    // longer holds callbacks into the activity.
    llUpdatePswdView.setOnClickListener(null);
    llUpdatePswdView = null;
    llInvitationView.setOnClickListener(null);
    llInvitationView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;

  }
}
