/*
 * Connects PayDialogActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type, and routes clicks on the three
 * radio buttons and go_to_pay to target.onClick through debouncing listeners. It keeps those
 * clicked views so that unbind can detach their listeners and clear every field. unbind may run
 * only once; a second call throws.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class PayDialogActivity_ViewBinding<T extends PayDialogActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that got a click listener, so unbind can detach each of them
   * later.
   */
  private View view2131231441;

  private View view2131231440;

  private View view2131231442;

  private View view2131231033;

  @UiThread
  public PayDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout mismatch fails at bind time.
    target.llPayIntegral = Utils.findRequiredViewAsType(source, R.id.ll_pay_integral, "field 'llPayIntegral'", LinearLayout.class);
    target.llPayAlipay = Utils.findRequiredViewAsType(source, R.id.ll_pay_alipay, "field 'llPayAlipay'", LinearLayout.class);
    target.llPayWechat = Utils.findRequiredViewAsType(source, R.id.ll_pay_wechat, "field 'llPayWechat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_pay_integral, "field 'rvPayIntegral' and method 'onClick'");
    target.rvPayIntegral = Utils.castView(view, R.id.rb_pay_integral, "field 'rvPayIntegral'", RadioButton.class);
    view2131231441 = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // dispatches only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_alipay, "field 'rvPayAlipay' and method 'onClick'");
    target.rvPayAlipay = Utils.castView(view, R.id.rb_pay_alipay, "field 'rvPayAlipay'", RadioButton.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_wechat, "field 'rvPayWechat' and method 'onClick'");
    target.rvPayWechat = Utils.castView(view, R.id.rb_pay_wechat, "field 'rvPayWechat'", RadioButton.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // go_to_pay has no field in the activity; only its listener is bound, and it is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.go_to_pay, "method 'onClick'");
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPayIntegral = null;
    target.llPayAlipay = null;
    target.llPayWechat = null;
    target.rvPayIntegral = null;
    target.rvPayAlipay = null;
    target.rvPayWechat = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into a finished activity.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;

    this.target = null;
  }
}
