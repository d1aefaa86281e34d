/*
 * Connects a MeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id in the given source view and stores it in the
 * fragment's field after checking its type. For the clickable views it also attaches a debouncing
 * listener that forwards every click to the fragment's single onClick method. Those clickable
 * views are kept in private fields as well, so that unbind, which must follow the constructor and
 * may run only once, can detach the listeners and drop every reference held for the fragment.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

/**
 * Generic in T so the same binding serves MeFragment or any subclass of it; the fragment fields it
 * writes are assigned directly, so they must be visible from this package.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and set to null at the end of unbind, which
   * uses that null to detect a second call.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that received a click listener, so unbind can
   * remove that listener after the fragment's own fields are nulled, or when the fragment has no
   * field for the view at all.
   */
  private View view2131231331;

  private View view2131231737;

  private View view2131231333;

  private View view2131231709;

  private View view2131231294;

  private View view2131231297;

  private View view2131231295;

  private View view2131231296;

  private View view2131231279;

  private View view2131231332;

  private View view2131231322;

  private View view2131231286;

  private View view2131231287;

  private View view2131231246;

  private View view2131231293;

  private View view2131231292;

  private View view2131231307;

  private View view2131231701;

  private View view2131231245;

  private View view2131231281;

  /**
   * Must run on the main thread, since it touches views and installs listeners. The library's
   * lookup helpers throw if a required id is absent from source or the view found has an
   * unexpected type, so the layout and the fragment's fields must stay in step.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a field and a listener; its value is copied into a
    // private field before the next lookup overwrites it.
    View view;
    // The description string only feeds the library's error message when the id is missing or the
    // type is wrong; it names the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.me_business, "field 'me_business' and method 'onClick'");
    target.me_business = Utils.castView(view, R.id.me_business, "field 'me_business'", LinearLayout.class);
    view2131231331 = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap reaches onClick once. Every clickable view here forwards to
    // the same target.onClick, which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_img, "field 'user_head_img' and method 'onClick'");
    target.user_head_img = Utils.castView(view, R.id.user_head_img, "field 'user_head_img'", CircleImageView.class);
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call; they get no listener and
    // therefore no private copy.
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.tv_user_vip_type = Utils.findRequiredViewAsType(source, R.id.tv_user_vip_type, "field 'tv_user_vip_type'", TextView.class);
    target.tv_user_money = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tv_user_money'", TextView.class);
    target.tv_user_bonus = Utils.findRequiredViewAsType(source, R.id.tv_user_bonus, "field 'tv_user_bonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_setting, "field 'me_setting' and method 'onClick'");
    target.me_setting = Utils.castView(view, R.id.me_setting, "field 'me_setting'", ImageView.class);
    view2131231333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onClick'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four TextViews get no listener; clicks are bound on the separate row views that
    // follow.
    target.tv_need_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_num, "field 'tv_need_pay_num'", TextView.class);
    target.tv_need_ship_num = Utils.findRequiredViewAsType(source, R.id.tv_need_ship_num, "field 'tv_need_ship_num'", TextView.class);
    target.tv_need_receipt_num = Utils.findRequiredViewAsType(source, R.id.tv_need_receipt_num, "field 'tv_need_receipt_num'", TextView.class);
    target.tv_need_return_num = Utils.findRequiredViewAsType(source, R.id.tv_need_return_num, "field 'tv_need_return_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_need_pay, "field 'll_need_pay' and method 'onClick'");
    target.ll_need_pay = Utils.castView(view, R.id.ll_need_pay, "field 'll_need_pay'", LinearLayout.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_ship, "field 'll_need_ship' and method 'onClick'");
    target.ll_need_ship = Utils.castView(view, R.id.ll_need_ship, "field 'll_need_ship'", LinearLayout.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_receipt, "field 'll_need_receipt' and method 'onClick'");
    target.ll_need_receipt = Utils.castView(view, R.id.ll_need_receipt, "field 'll_need_receipt'", LinearLayout.class);
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_returns, "field 'll_need_returns' and method 'onClick'");
    target.ll_need_returns = Utils.castView(view, R.id.ll_need_returns, "field 'll_need_returns'", LinearLayout.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'll_integral' and method 'onClick'");
    target.ll_integral = Utils.castView(view, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_goods_cart, "field 'me_goods_cart' and method 'onClick'");
    target.me_goods_cart = Utils.castView(view, R.id.me_goods_cart, "field 'me_goods_cart'", LinearLayout.class);
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'll_yue' and method 'onClick'");
    target.ll_yue = Utils.castView(view, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_message, "field 'll_me_message' and method 'onClick'");
    target.ll_me_message = Utils.castView(view, R.id.ll_me_message, "field 'll_me_message'", LinearLayout.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_setting, "field 'll_me_setting' and method 'onClick'");
    target.ll_me_setting = Utils.castView(view, R.id.ll_me_setting, "field 'll_me_setting'", LinearLayout.class);
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'll_attention' and method 'onClick'");
    target.ll_attention = Utils.castView(view, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_footprint, "field 'll_my_footprint' and method 'onClick'");
    target.ll_my_footprint = Utils.castView(view, R.id.ll_my_footprint, "field 'll_my_footprint'", LinearLayout.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_evaluation, "field 'll_my_evaluation' and method 'onClick'");
    target.ll_my_evaluation = Utils.castView(view, R.id.ll_my_evaluation, "field 'll_my_evaluation'", LinearLayout.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_address, "field 'll_receipt_address' and method 'onClick'");
    target.ll_receipt_address = Utils.castView(view, R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onClick'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_user_invitation_code gets no listener of its own.
    target.tv_user_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_user_invitation_code, "field 'tv_user_invitation_code'", TextView.class);
    // ll_all_order and ll_invitation_code have no field in the fragment, so the description names
    // only the method. The private field is the sole reference that lets unbind detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onClick'");
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation_code, "method 'onClick'");
    view2131231281 = view;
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
    // Copied into a local so the check and the assignments below work on one reference, while
    // this.target is cleared only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the views be collected even if the fragment outlives
    // its view; code in MeFragment that runs after this point cannot rely on these fields being
    // set.
    target.me_business = null;
    target.user_head_img = null;
    target.tv_user_nickname = null;
    target.tv_user_vip_type = null;
    target.tv_user_money = null;
    target.tv_user_bonus = null;
    target.me_setting = null;
    target.user_sex = null;
    target.tv_recharge = null;
    target.tv_need_pay_num = null;
    target.tv_need_ship_num = null;
    target.tv_need_receipt_num = null;
    target.tv_need_return_num = null;
    target.ll_need_pay = null;
    target.ll_need_ship = null;
    target.ll_need_receipt = null;
    target.ll_need_returns = null;
    target.ll_integral = null;
    target.me_goods_cart = null;
    target.ll_yue = null;
    target.ll_me_message = null;
    target.ll_me_setting = null;
    target.ll_attention = null;
    target.ll_my_footprint = null;
    target.ll_my_evaluation = null;
    target.ll_receipt_address = null;
    target.tv_login_out = null;
    target.tv_user_invitation_code = null;

    // Listeners are removed through the private copies because the fragment's fields are already
    // null here. Each anonymous listener holds the fragment, so leaving it attached would keep the
    // fragment reachable from the view.
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    // These two views are reachable only through their private fields, so this is the only place
    // their listeners are removed.
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;

    // Clearing target last marks the binding as spent, so any further unbind call hits the check
    // above.
    this.target = null;
  }
}
