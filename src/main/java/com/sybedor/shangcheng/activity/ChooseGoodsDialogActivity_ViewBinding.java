/*
 * Binds ChooseGoodsDialogActivity's @BindView fields and its onClick handler to the views found
 * under a source view, and undoes the binding on unbind. The constructor looks up each required
 * view by id and casts it to its field type. It gives each of the seven clickable views a
 * DebouncingOnClickListener that forwards to target.onClick, and keeps those views in the numbered
 * fields. unbind nulls every bound field, detaches those listeners and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;

public class ChooseGoodsDialogActivity_ViewBinding<T extends ChooseGoodsDialogActivity> implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * This field and the six like it keep each view that received a click listener, so unbind can
   * detach the listener later.
   */
  private View view2131231190;

  private View view2131231675;

  private View view2131231679;

  private View view2131231670;

  private View view2131231672;

  private View view2131231623;

  private View view2131231622;

  @UiThread
  public ChooseGoodsDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or has the wrong
    // type, so no field is left null by a bad layout.
    target.iv_dialog_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_dialog_goods_img, "field 'iv_dialog_goods_img'", ShapeImageView.class);
    // The description names both the field and the onClick method for the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131231190 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick taps on buttons such as
    // add or buy do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_dialog_goods_prices = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_prices, "field 'tv_dialog_goods_prices'", TextView.class);
    target.tv_dialog_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_number, "field 'tv_dialog_goods_number'", TextView.class);
    target.tv_dialog_goods_attrs = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_attrs, "field 'tv_dialog_goods_attrs'", TextView.class);
    target.rv_goods_sttr = Utils.findRequiredViewAsType(source, R.id.rv_goods_sttr, "field 'rv_goods_sttr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_add, "field 'tv_dialog_add' and method 'onClick'");
    target.tv_dialog_add = Utils.castView(view, R.id.tv_dialog_add, "field 'tv_dialog_add'", TextView.class);
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sub, "field 'tv_dialog_sub' and method 'onClick'");
    target.tv_dialog_sub = Utils.castView(view, R.id.tv_dialog_sub, "field 'tv_dialog_sub'", TextView.class);
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_goods_buy_number = Utils.findRequiredViewAsType(source, R.id.et_goods_buy_number, "field 'et_goods_buy_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cate, "field 'tv_add_cate' and method 'onClick'");
    target.tv_add_cate = Utils.castView(view, R.id.tv_add_cate, "field 'tv_add_cate'", TextView.class);
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.ll_bottom_teamwork = Utils.findRequiredViewAsType(source, R.id.ll_bottom_teamwork, "field 'll_bottom_teamwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.team_buy_myself, "field 'team_buy_myself' and method 'onClick'");
    target.team_buy_myself = Utils.castView(view, R.id.team_buy_myself, "field 'team_buy_myself'", TextView.class);
    view2131231623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_buy_join, "field 'team_buy_join' and method 'onClick'");
    target.team_buy_join = Utils.castView(view, R.id.team_buy_join, "field 'team_buy_join'", TextView.class);
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the activity object is still
    // referenced.
    target.iv_dialog_goods_img = null;
    target.iv_close = null;
    target.tv_dialog_goods_prices = null;
    target.tv_dialog_goods_number = null;
    target.tv_dialog_goods_attrs = null;
    target.rv_goods_sttr = null;
    target.tv_dialog_add = null;
    target.tv_dialog_sub = null;
    target.et_goods_buy_number = null;
    target.tv_add_cate = null;
    target.tv_buy = null;
    target.ll_normal = null;
    target.ll_bottom_teamwork = null;
    target.team_buy_myself = null;
    target.team_buy_join = null;

    // Removing the listeners ends the views' hold on the target through the anonymous listeners
    // that call target.onClick.
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231623.setOnClickListener(null);
    view2131231623 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;

    // Nulled last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
