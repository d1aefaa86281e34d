/*
 * Connects a GoodsListActivity to its inflated layout. The constructor looks up each bound view by
 * id in source, casts it to the field's type and assigns it into target. It gives the six
 * clickable views a DebouncingOnClickListener that forwards to target.onClick, and keeps those
 * views in its own fields. unbind undoes all of this: it nulls every bound field, detaches the
 * listeners and clears target, and a second call throws IllegalStateException.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.sybedor.shangcheng.R;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clickable view only so unbind can remove its listener
   * later.
   */
  private View view2131231306;

  private View view2131231718;

  private View view2131231720;

  private View view2131231719;

  private View view2131231519;

  private View view2131231656;

  @UiThread
  public GoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SuperSwipeRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_type_complex, "field 'tv_type_complex' and method 'onClick'");
    target.tv_type_complex = Utils.castView(view, R.id.tv_type_complex, "field 'tv_type_complex'", TextView.class);
    view2131231718 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled, then forwards p0 to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_sales_num, "field 'tv_type_sales_num' and method 'onClick'");
    target.tv_type_sales_num = Utils.castView(view, R.id.tv_type_sales_num, "field 'tv_type_sales_num'", TextView.class);
    view2131231720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_new, "field 'tv_type_new' and method 'onClick'");
    target.tv_type_new = Utils.castView(view, R.id.tv_type_new, "field 'tv_type_new'", TextView.class);
    view2131231719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound but get no listener; the price tab's click is handled on ll_price.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_high_to_low = Utils.findRequiredViewAsType(source, R.id.iv_price_high_to_low, "field 'iv_price_high_to_low'", ImageView.class);
    target.iv_price_low_to_high = Utils.findRequiredViewAsType(source, R.id.iv_price_low_to_high, "field 'iv_price_low_to_high'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    view2131231656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_content, "field 'search_content' and method 'onClick'");
    target.search_content = Utils.castView(view, R.id.search_content, "field 'search_content'", TextView.class);
    view2131231519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.srv_list = null;
    target.rv_goods = null;
    target.llNoData = null;
    target.tv_type_complex = null;
    target.tv_type_sales_num = null;
    target.ll_price = null;
    target.tv_type_new = null;
    target.tv_price = null;
    target.iv_price_high_to_low = null;
    target.iv_price_low_to_high = null;
    target.toolbar_back = null;
    target.search_content = null;
    target.search = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231656.setOnClickListener(null);
    view2131231656 = null;
    view2131231519.setOnClickListener(null);
    view2131231519 = null;

    this.target = null;
  }
}
