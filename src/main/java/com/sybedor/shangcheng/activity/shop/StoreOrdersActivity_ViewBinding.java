/*
 * Binds StoreOrdersActivity's pager and tab strip to views in the source layout, after the base
 * class has done its own binding. On unbind, it clears the two fields after the base class
 * unbinds.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class StoreOrdersActivity_ViewBinding<T extends StoreOrdersActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public StoreOrdersActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Under ButterKnife, findRequiredViewAsType throws if the id is absent or the view has a
    // different type, so a layout without both views fails at bind time.
    target.vp = Utils.findRequiredViewAsType(source, R.id.courze_live_viewpager, "field 'vp'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the two fields can still be cleared
    // through it even if the base class drops its own reference.
    T target = this.target;

    super.unbind();

    target.vp = null;
    target.easy_indicator = null;
  }
}
