/*
 * Adds the evaluation screen's pager and tab strip to the title-bar binding. The base binds its
 * own views first, then these two are looked up by id, and unbind clears them after the base
 * cleanup.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class EvaluationListActivity_ViewBinding<T extends EvaluationListActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public EvaluationListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.vp = Utils.findRequiredViewAsType(source, R.id.courze_live_viewpager, "field 'vp'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so these fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.vp = null;
    target.easy_indicator = null;
  }
}
