/*
 * Connects the activity's view fields to the inflated layout and sends clicks on six of those
 * views to its onClick. The constructor looks up each id in source and fails if a required view is
 * missing or of the wrong type. It keeps the clickable views so unbind can detach their listeners.
 * unbind nulls the fields and listeners and may run only once per binding.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;

public class RecommentGoodsListActivity_ViewBinding<T extends RecommentGoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from each clickable view.
   */
  private View tvTypeComplexView;

  private View tvTypeSalesNumView;

  private View llPriceView;

  private View tvTypeNewView;

  private View toolbarBackView;

  private View searchContentView;

  @UiThread
  public RecommentGoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; it is used for views that need no listener.
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", XRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Clickable views are found first and then cast with castView, so the same found view can be
    // both assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_type_complex, "field 'tv_type_complex' and method 'onClick'");
    target.tv_type_complex = Utils.castView(view, R.id.tv_type_complex, "field 'tv_type_complex'", TextView.class);
    tvTypeComplexView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable has
    // run, then forwards to the activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_sales_num, "field 'tv_type_sales_num' and method 'onClick'");
    target.tv_type_sales_num = Utils.castView(view, R.id.tv_type_sales_num, "field 'tv_type_sales_num'", TextView.class);
    tvTypeSalesNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_new, "field 'tv_type_new' and method 'onClick'");
    target.tv_type_new = Utils.castView(view, R.id.tv_type_new, "field 'tv_type_new'", TextView.class);
    tvTypeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners; price taps arrive through ll_price rather than
    // tv_price.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_high_to_low = Utils.findRequiredViewAsType(source, R.id.iv_price_high_to_low, "field 'iv_price_high_to_low'", ImageView.class);
    target.iv_price_low_to_high = Utils.findRequiredViewAsType(source, R.id.iv_price_low_to_high, "field 'iv_price_low_to_high'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_content, "field 'search_content' and method 'onClick'");
    target.search_content = Utils.castView(view, R.id.search_content, "field 'search_content'", TextView.class);
    searchContentView = view;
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.srv_list = null;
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

    // Listeners are removed so the views no longer reference the activity through them.
    tvTypeComplexView.setOnClickListener(null);
    tvTypeComplexView = null;
    tvTypeSalesNumView.setOnClickListener(null);
    tvTypeSalesNumView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    tvTypeNewView.setOnClickListener(null);
    tvTypeNewView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchContentView.setOnClickListener(null);
    searchContentView = null;

    this.target = null;
  }
}
