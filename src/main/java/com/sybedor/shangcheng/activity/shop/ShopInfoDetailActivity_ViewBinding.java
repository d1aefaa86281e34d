/*
 * Connects a ShopInfoDetailActivity to the views of its inflated layout through ButterKnife. The
 * constructor looks up each required view under source by id and casts it into the matching field
 * of target. For thirteen of those views it also installs a click listener that forwards to
 * target.onClick, and it keeps each of those views in a private field of this object so that
 * unbind can detach the listener later. The constructor must run on the UI thread once the layout
 * exists. unbind may be called only once; it nulls the activity's view fields and removes every
 * listener, after which the activity must not use those fields.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.SearchEditText;

public class ShopInfoDetailActivity_ViewBinding<T extends ShopInfoDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Each *_view field holds a view that received a forwarding listener, only so unbind can clear
   * that listener again.
   */
  private View iv_shop_back_view;

  private View iv_shop_menu_view;

  private View switch_mode_view;

  private View shop_favor_view;

  private View tv_type_complex_view;

  private View tv_type_sales_num_view;

  private View ll_price_view;

  private View tv_type_new_view;

  private View shop_info_view;

  private View shop_category_view;

  private View shop_contact_view;

  private View shop_search_view;

  private View ll_shop_info_view;

  @UiThread
  public ShopInfoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then both cast into its field
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_shop_back, "field 'iv_shop_back' and method 'onClick'");
    target.iv_shop_back = Utils.castView(view, R.id.iv_shop_back, "field 'iv_shop_back'", ImageView.class);
    iv_shop_back_view = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a rapid double tap calls target.onClick once. All thirteen
    // listeners share that single onClick method, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_menu, "field 'iv_shop_menu' and method 'onClick'");
    target.iv_shop_menu = Utils.castView(view, R.id.iv_shop_menu, "field 'iv_shop_menu'", ImageView.class);
    iv_shop_menu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_mode, "field 'switch_mode' and method 'onClick'");
    target.switch_mode = Utils.castView(view, R.id.switch_mode, "field 'switch_mode'", ImageView.class);
    switch_mode_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and so need no tracking field here.
    target.shop_icon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shop_icon'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_score = Utils.findRequiredViewAsType(source, R.id.shop_score, "field 'shop_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_favor, "field 'shop_favor' and method 'onClick'");
    target.shop_favor = Utils.castView(view, R.id.shop_favor, "field 'shop_favor'", ImageView.class);
    shop_favor_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_complex, "field 'tv_type_complex' and method 'onClick'");
    target.tv_type_complex = Utils.castView(view, R.id.tv_type_complex, "field 'tv_type_complex'", TextView.class);
    tv_type_complex_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_sales_num, "field 'tv_type_sales_num' and method 'onClick'");
    target.tv_type_sales_num = Utils.castView(view, R.id.tv_type_sales_num, "field 'tv_type_sales_num'", TextView.class);
    tv_type_sales_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_price gets a listener but no activity field; the price text and the two arrow images are
    // bound as separate fields below.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
    ll_price_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_new, "field 'tv_type_new' and method 'onClick'");
    target.tv_type_new = Utils.castView(view, R.id.tv_type_new, "field 'tv_type_new'", TextView.class);
    tv_type_new_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_high_to_low = Utils.findRequiredViewAsType(source, R.id.iv_price_high_to_low, "field 'iv_price_high_to_low'", ImageView.class);
    target.iv_price_low_to_high = Utils.findRequiredViewAsType(source, R.id.iv_price_low_to_high, "field 'iv_price_low_to_high'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_info, "field 'shop_info' and method 'onClick'");
    target.shop_info = Utils.castView(view, R.id.shop_info, "field 'shop_info'", TextView.class);
    shop_info_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_category, "field 'shop_category' and method 'onClick'");
    target.shop_category = Utils.castView(view, R.id.shop_category, "field 'shop_category'", TextView.class);
    shop_category_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_contact, "field 'shop_contact' and method 'onClick'");
    target.shop_contact = Utils.castView(view, R.id.shop_contact, "field 'shop_contact'", TextView.class);
    shop_contact_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field xrv_list is filled from the layout id srv_list, so the layout must declare that
    // id.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'xrv_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    view = Utils.findRequiredView(source, R.id.shop_search, "field 'shop_search' and method 'onClick'");
    target.shop_search = Utils.castView(view, R.id.shop_search, "field 'shop_search'", SearchEditText.class);
    shop_search_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'll_shop_info' and method 'onClick'");
    target.ll_shop_info = Utils.castView(view, R.id.ll_shop_info, "field 'll_shop_info'", LinearLayout.class);
    ll_shop_info_view = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its hold on the view tree; any later use of these
    // fields in the activity yields a NullPointerException.
    target.iv_shop_back = null;
    target.iv_shop_menu = null;
    target.switch_mode = null;
    target.shop_icon = null;
    target.shop_name = null;
    target.shop_score = null;
    target.shop_favor = null;
    target.tv_type_complex = null;
    target.tv_type_sales_num = null;
    target.tv_type_new = null;
    target.tv_price = null;
    target.iv_price_high_to_low = null;
    target.iv_price_low_to_high = null;
    target.shop_info = null;
    target.shop_category = null;
    target.shop_contact = null;
    target.xrv_list = null;
    target.load_empty_view = null;
    target.shop_search = null;
    target.ll_shop_info = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to target; the tracking field is then nulled as well.
    iv_shop_back_view.setOnClickListener(null);
    iv_shop_back_view = null;
    iv_shop_menu_view.setOnClickListener(null);
    iv_shop_menu_view = null;
    switch_mode_view.setOnClickListener(null);
    switch_mode_view = null;
    shop_favor_view.setOnClickListener(null);
    shop_favor_view = null;
    tv_type_complex_view.setOnClickListener(null);
    tv_type_complex_view = null;
    tv_type_sales_num_view.setOnClickListener(null);
    tv_type_sales_num_view = null;
    ll_price_view.setOnClickListener(null);
    ll_price_view = null;
    tv_type_new_view.setOnClickListener(null);
    tv_type_new_view = null;
    shop_info_view.setOnClickListener(null);
    shop_info_view = null;
    shop_category_view.setOnClickListener(null);
    shop_category_view = null;
    shop_contact_view.setOnClickListener(null);
    shop_contact_view = null;
    shop_search_view.setOnClickListener(null);
    shop_search_view = null;
    ll_shop_info_view.setOnClickListener(null);
    ll_shop_info_view = null;
  }
}
