/*
 * Binds MeBusinessActivity's two bottom tabs and its start-live layout, and forwards clicks on all
 * three to the activity's onClick. The clickable views are also kept here, so unbind can null the
 * activity's fields and remove each listener. unbind must follow construction and run only once.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.TabBottomView;

public class MeBusinessActivity_ViewBinding<T extends MeBusinessActivity> extends BaseTitleActivity_ViewBinding<T> {
    /**
     * These fields keep the three clickable views so their listeners can be removed in unbind.
     */
    private View view2131230850;
    private View view2131230849;
    private View view2131231311;

    @UiThread
    public MeBusinessActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The view is looked up untyped first because the same instance is both cast into the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.business_me, "field 'business_me' and method 'onClick'");
        target.business_me = Utils.castView(view, R.id.business_me, "field 'business_me'", TabBottomView.class);
        view2131230850 = view;
        // The three listeners all forward to target.onClick. That method switches on the view id
        // to decide between the tab switches and the toast.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.business_manage, "field 'business_manage' and method 'onClick'");
        target.business_manage = Utils.castView(view, R.id.business_manage, "field 'business_manage'", TabBottomView.class);
        view2131230849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_live, "field 'll_start_live' and method 'onClick'");
        target.ll_start_live = Utils.castView(view, R.id.ll_start_live, "field 'll_start_live'", LinearLayout.class);
        view2131231311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast to MeBusinessActivity so its fields can be cleared once the base
        // class has unbound its own views.
        MeBusinessActivity target = (MeBusinessActivity) this.target;
        super.unbind();

        target.business_me = null;
        target.business_manage = null;
        target.ll_start_live = null;
        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
        view2131230849.setOnClickListener(null);
        view2131230849 = null;
        view2131231311.setOnClickListener(null);
        view2131231311 = null;
    }
}
