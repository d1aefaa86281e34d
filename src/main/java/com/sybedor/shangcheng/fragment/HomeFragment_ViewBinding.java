/*
 * Attaches HomeFragment's view fields to views found by id in a source hierarchy and sends clicks
 * from seven of those views to the fragment's single onClick method. The constructor looks up each
 * view, casts it to the field's type and stores it on the target. Views that get a click listener
 * are also kept in private fields so unbind can detach them. unbind is meant to run once after
 * construction: it clears the target's fields, removes the listeners and then drops the target, so
 * a second call throws IllegalStateException.
 */
package com.sybedor.shangcheng.fragment;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the seven private View fields keeps one view that was given a click listener, so
   * unbind can remove that listener later; a field holds the view as found, not a copy.
   */
  private View view2131231066;

  private View view2131231068;

  private View view2131231238;

  private View view2131231449;

  private View view2131231362;

  private View view2131231034;

  private View view2131231069;

  /**
   * Must run on the UI thread because it reads the view tree and sets listeners. Each required
   * lookup fails with an error naming the field if its id is missing from source, so the layout
   * has to contain every id used here.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain bindings in one call: look the view up and cast it to the field's declared type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.spike_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'spike_banner'", Banner.class);
    target.rv_category_list = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rv_category_list'", RecyclerView.class);
    target.rv_hot_event = Utils.findRequiredViewAsType(source, R.id.rv_hot_event, "field 'rv_hot_event'", RecyclerView.class);
    target.rv_live_home = Utils.findRequiredViewAsType(source, R.id.rv_live_home, "field 'rv_live_home'", RecyclerView.class);
    target.rv_new_event = Utils.findRequiredViewAsType(source, R.id.rv_new_event, "field 'rv_new_event'", XRecyclerView.class);
    target.rv_good_event = Utils.findRequiredViewAsType(source, R.id.rv_good_event, "field 'rv_good_event'", RecyclerView.class);
    // Clickable views take two steps instead of one, because the same found View is needed for the
    // typed field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.home_search_content, "field 'home_search_content' and method 'onClick'");
    target.home_search_content = Utils.castView(view, R.id.home_search_content, "field 'home_search_content'", TextView.class);
    view2131231066 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick succession,
    // so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same target.onClick, which has to tell the sources
        // apart by the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_menu, "field 'home_title_menu' and method 'onClick'");
    target.home_title_menu = Utils.castView(view, R.id.home_title_menu, "field 'home_title_menu'", RelativeLayout.class);
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_hot_live = Utils.findRequiredViewAsType(source, R.id.ll_hot_live, "field 'll_hot_live'", LinearLayout.class);
    target.live_title_name = Utils.findRequiredViewAsType(source, R.id.live_title_name, "field 'live_title_name'", ImageView.class);
    target.live_banner = Utils.findRequiredViewAsType(source, R.id.live_banner, "field 'live_banner'", ImageView.class);
    target.hot_title_name = Utils.findRequiredViewAsType(source, R.id.hot_title_name, "field 'hot_title_name'", ImageView.class);
    target.new_title_name = Utils.findRequiredViewAsType(source, R.id.new_title_name, "field 'new_title_name'", ImageView.class);
    target.good_title_name = Utils.findRequiredViewAsType(source, R.id.good_title_name, "field 'good_title_name'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_more, "field 'live_more' and method 'onClick'");
    target.live_more = Utils.castView(view, R.id.live_more, "field 'live_more'", TextView.class);
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recomment_more, "field 'recomment_more' and method 'onClick'");
    target.recomment_more = Utils.castView(view, R.id.recomment_more, "field 'recomment_more'", TextView.class);
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_more, "field 'new_more' and method 'onClick'");
    target.new_more = Utils.castView(view, R.id.new_more, "field 'new_more'", TextView.class);
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_more, "field 'good_more' and method 'onClick'");
    target.good_more = Utils.castView(view, R.id.good_more, "field 'good_more'", TextView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_no_read_msg = Utils.findRequiredViewAsType(source, R.id.tv_no_read_msg, "field 'tv_no_read_msg'", TextView.class);
    // home_title_message gets only a listener and no field on the target. The view is kept only in
    // view2131231069 so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.home_title_message, "method 'onClick'");
    view2131231069 = view;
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
    // Guard against a second unbind; by then this.target has already been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields means later use of a view after unbind shows up as a
    // NullPointerException rather than touching a stale view.
    target.swipeRefreshLayout = null;
    target.spike_banner = null;
    target.rv_category_list = null;
    target.rv_hot_event = null;
    target.rv_live_home = null;
    target.rv_new_event = null;
    target.rv_good_event = null;
    target.home_search_content = null;
    target.home_title_menu = null;
    target.ll_hot_live = null;
    target.live_title_name = null;
    target.live_banner = null;
    target.hot_title_name = null;
    target.new_title_name = null;
    target.good_title_name = null;
    target.live_more = null;
    target.recomment_more = null;
    target.new_more = null;
    target.good_more = null;
    target.tv_no_read_msg = null;

    // Listeners are removed before the saved views are dropped, so a detached view can no longer
    // call into the fragment's onClick.
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;

    // Cleared last, because the steps above still read target through the local copy.
    this.target = null;
  }
}
