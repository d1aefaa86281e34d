/*
 * Binds MyCouponActivity's view pager and tab strip by id, and nulls both again in unbind. Neither
 * view gets a listener here.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class MyCouponActivity_ViewBinding<T extends MyCouponActivity> extends BaseTitleActivity_ViewBinding<T> {
    @UiThread
    public MyCouponActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The pager is bound from the courze_live_viewpager id into the field vp. A missing id or
        // a wrong view type throws at bind time.
        target.vp = Utils.findRequiredViewAsType(source, R.id.courze_live_viewpager, "field 'vp'", ViewPager.class);
        target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = (MyCouponActivity) this.target;
        super.unbind();

        // Clearing these fields releases the activity's references to the pager and tab strip
        // after unbind.
        target.vp = null;
        target.easy_indicator = null;
    }
}
