/*
 * Connects BusinessMeFragment to its layout. The constructor finds the pager and the tab strip by
 * id and type, and unbind clears both fields; unbind throws if the binding was already cleared.
 */
package com.sybedor.shangcheng.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;

public class BusinessMeFragment_ViewBinding<T extends BusinessMeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessMeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field vp is bound to the id business_content. If that view is not a ViewPager, the
    // lookup throws.
    target.vp = Utils.findRequiredViewAsType(source, R.id.business_content, "field 'vp'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.easy_indicator = null;

    this.target = null;
  }
}
