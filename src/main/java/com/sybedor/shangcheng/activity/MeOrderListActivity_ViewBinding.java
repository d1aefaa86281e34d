/*
 * Extends the base title binding with the order pager and its tab strip. The constructor looks up
 * both views after the base has bound its own, and unbind clears them after the base has unbound.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class MeOrderListActivity_ViewBinding<T extends MeOrderListActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public MeOrderListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.vp = Utils.findRequiredViewAsType(source, R.id.courze_live_viewpager, "field 'vp'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind(), so these fields can still be cleared whatever the
    // base does with this.target.
    T target = this.target;

    super.unbind();

    target.vp = null;
    target.easy_indicator = null;
  }
}
