/*
 * Binds the invitation screen's views to an InvitationActivity and releases them again. The
 * constructor finds each required view by id in the source layout, casts it, and stores it in the
 * matching target field. Five of the layouts also get a click listener that forwards to the
 * target's single onClick, and each of those views is kept in a field here. unbind() runs the same
 * work in reverse: it nulls the target's fields, then removes the five listeners. It must run only
 * once, after construction.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.CircleImageView;

/**
 * T is bounded by InvitationActivity so the constructor can write that activity's view fields
 * directly and call its onClick.
 */
public class InvitationActivity_ViewBinding<T extends InvitationActivity> extends BaseTitleActivity_ViewBinding<T> {
    /**
     * These five fields hold the clickable views so unbind can remove their listeners. Each is
     * null after unbind, so a second unbind call would throw a NullPointerException.
     */
    private View view2131231289;
    private View view2131231321;
    private View view2131231288;
    private View view2131231291;
    private View view2131231244;

    @UiThread
    public InvitationActivity_ViewBinding(final T target, View source) {
        // The base class binds the shared title views first. Only this screen's own views are
        // bound below.
        super(target, source);

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted description names the field in that error message.
        target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", CircleImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_rank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'user_rank'", TextView.class);
        target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", ImageView.class);
        target.tv_today_income = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
        target.tv_this_month_income = Utils.findRequiredViewAsType(source, R.id.tv_this_month_income, "field 'tv_this_month_income'", TextView.class);
        target.tv_last_month_income = Utils.findRequiredViewAsType(source, R.id.tv_last_month_income, "field 'tv_last_month_income'", TextView.class);
        target.tv_last_month_settlement = Utils.findRequiredViewAsType(source, R.id.tv_last_month_settlement, "field 'tv_last_month_settlement'", TextView.class);
        // The view is fetched untyped, then cast, because the same instance is needed both for the
        // field and for the listener and field stored below.
        view = Utils.findRequiredView(source, R.id.ll_member_income, "field 'll_member_income' and method 'onClick'");
        target.ll_member_income = Utils.castView(view, R.id.ll_member_income, "field 'll_member_income'", LinearLayout.class);
        view2131231289 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All five
        // views share target.onClick, so that method has to tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
        target.ll_withdraw = Utils.castView(view, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
        view2131231321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail, "field 'll_member_detail' and method 'onClick'");
        target.ll_member_detail = Utils.castView(view, R.id.ll_member_detail, "field 'll_member_detail'", LinearLayout.class);
        view2131231288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_order, "field 'll_member_order' and method 'onClick'");
        target.ll_member_order = Utils.castView(view, R.id.ll_member_order, "field 'll_member_order'", LinearLayout.class);
        view2131231291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_QR_code, "field 'll_QR_code' and method 'onClick'");
        target.ll_QR_code = Utils.castView(view, R.id.ll_QR_code, "field 'll_QR_code'", LinearLayout.class);
        view2131231244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast to the concrete activity type so its view fields can be cleared.
        InvitationActivity target = (InvitationActivity) this.target;
        super.unbind();

        // Clearing the fields stops the activity from holding views after unbind.
        target.user_icon = null;
        target.user_name = null;
        target.user_rank = null;
        target.user_sex = null;
        target.tv_today_income = null;
        target.tv_this_month_income = null;
        target.tv_last_month_income = null;
        target.tv_last_month_settlement = null;
        target.ll_member_income = null;
        target.ll_withdraw = null;
        target.ll_member_detail = null;
        target.ll_member_order = null;
        target.ll_QR_code = null;
        // Each anonymous listener captured the final target. Removing the listeners drops that
        // reference from the views.
        view2131231289.setOnClickListener(null);
        view2131231289 = null;
        view2131231321.setOnClickListener(null);
        view2131231321 = null;
        view2131231288.setOnClickListener(null);
        view2131231288 = null;
        view2131231291.setOnClickListener(null);
        view2131231291 = null;
        view2131231244.setOnClickListener(null);
        view2131231244 = null;
    }
}
