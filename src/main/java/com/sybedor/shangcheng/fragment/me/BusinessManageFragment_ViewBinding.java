/*
 * Connects BusinessManageFragment to its inflated layout. The constructor finds every annotated
 * view in the source view, casts it to the field's type and stores it on the target. It also gives
 * the four order entries click listeners that forward to target.onClick. unbind reverses all of
 * this, nulling each field and detaching the listeners, and may run only once per binding.
 */
package com.sybedor.shangcheng.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class BusinessManageFragment_ViewBinding<T extends BusinessManageFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These four fields keep the clickable views themselves. unbind can then remove their listeners
   * even after the target's own fields have been cleared.
   */
  private View view2131231245;

  private View view2131231255;

  private View view2131231254;

  private View view2131231256;

  @UiThread
  public BusinessManageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is first looked up as a plain View, then cast for
    // the field, then kept for unbind.
    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception naming the field. The layout and the field declarations must therefore agree.
    target.business_icon = Utils.findRequiredViewAsType(source, R.id.business_icon, "field 'business_icon'", CircleImageView.class);
    target.business_name = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'business_name'", TextView.class);
    target.business_live_room = Utils.findRequiredViewAsType(source, R.id.business_live_room, "field 'business_live_room'", TextView.class);
    target.order_num_today = Utils.findRequiredViewAsType(source, R.id.order_num_today, "field 'order_num_today'", TextView.class);
    target.order_success_num_today = Utils.findRequiredViewAsType(source, R.id.order_success_num_today, "field 'order_success_num_today'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'll_all_order' and method 'onClick'");
    target.ll_all_order = Utils.castView(view, R.id.ll_all_order, "field 'll_all_order'", RelativeLayout.class);
    view2131231245 = view;
    // DebouncingOnClickListener lets one click through and drops repeats that arrive in quick
    // succession. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Need-ship is bound before need-pay here, unlike the field order in the fragment. The order
    // has no effect, because each view is found by its own id.
    view = Utils.findRequiredView(source, R.id.ll_business_need_ship, "field 'll_business_need_ship' and method 'onClick'");
    target.ll_business_need_ship = Utils.castView(view, R.id.ll_business_need_ship, "field 'll_business_need_ship'", LinearLayout.class);
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_need_pay, "field 'll_business_need_pay' and method 'onClick'");
    target.ll_business_need_pay = Utils.castView(view, R.id.ll_business_need_pay, "field 'll_business_need_pay'", LinearLayout.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_orders, "field 'll_business_orders' and method 'onClick'");
    target.ll_business_orders = Utils.castView(view, R.id.ll_business_orders, "field 'll_business_orders'", LinearLayout.class);
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num_business_need_ship = Utils.findRequiredViewAsType(source, R.id.num_business_need_ship, "field 'num_business_need_ship'", TextView.class);
    target.num_business_need_pay = Utils.findRequiredViewAsType(source, R.id.num_business_need_pay, "field 'num_business_need_pay'", TextView.class);
    target.num_business_orders = Utils.findRequiredViewAsType(source, R.id.num_business_orders, "field 'num_business_orders'", TextView.class);
    target.business_guanzhu_people = Utils.findRequiredViewAsType(source, R.id.business_guanzhu_people, "field 'business_guanzhu_people'", TextView.class);
  }

  /**
   * Must be called at most once; a second call throws IllegalStateException. Because of CallSuper,
   * any override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.business_icon = null;
    target.business_name = null;
    target.business_live_room = null;
    target.order_num_today = null;
    target.order_success_num_today = null;
    target.ll_all_order = null;
    target.ll_business_need_ship = null;
    target.ll_business_need_pay = null;
    target.ll_business_orders = null;
    target.num_business_need_ship = null;
    target.num_business_need_pay = null;
    target.num_business_orders = null;
    target.business_guanzhu_people = null;

    // Listeners are removed through the kept views because the target's fields are already null at
    // this point.
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;

    this.target = null;
  }
}
