/*
 * Connects GoodsEvalautionActivity's annotated fields and its onClick handler to the views in an
 * inflated layout. The constructor looks up each view by id, assigns it to the target's field and
 * sends clicks on the five tabs to target.onClick. unbind reverses this by clearing the fields and
 * removing the tab listeners.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class GoodsEvalautionActivity_ViewBinding<T extends GoodsEvalautionActivity> extends BaseTitleActivity_ViewBinding<T> {
    /**
     * Keeps references to the clickable tab views so unbind can detach their listeners.
     */
    private View allClickView;
    private View goodClickView;
    private View averageClickView;
    private View badClickView;
    private View picClickView;

    @UiThread
    public GoodsEvalautionActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The description string is used in the error that Utils reports if the id is missing or
        // has the wrong type.
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
        View view;
        // The same view both fills the field and receives the click listener, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.eva_all, "field 'eva_all' and method 'onClick'");
        target.eva_all = Utils.castView(view, R.id.eva_all, "field 'eva_all'", TextView.class);
        this.allClickView = view;
        // DebouncingOnClickListener passes the clicked view through, so target.onClick can branch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_good, "field 'eva_good' and method 'onClick'");
        target.eva_good = Utils.castView(view, R.id.eva_good, "field 'eva_good'", TextView.class);
        this.goodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_average, "field 'eva_average' and method 'onClick'");
        target.eva_average = Utils.castView(view, R.id.eva_average, "field 'eva_average'", TextView.class);
        this.averageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_bad, "field 'eva_bad' and method 'onClick'");
        target.eva_bad = Utils.castView(view, R.id.eva_bad, "field 'eva_bad'", TextView.class);
        this.badClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_pic, "field 'eva_pic' and method 'onClick'");
        target.eva_pic = Utils.castView(view, R.id.eva_pic, "field 'eva_pic'", TextView.class);
        this.picClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() and used from that local
        // afterwards.
        T target = this.target;
        super.unbind();

        // Nulling the fields stops the activity from keeping the views after unbinding.
        target.xrv_list = null;
        target.load_empty_view = null;
        target.eva_all = null;
        target.eva_good = null;
        target.eva_average = null;
        target.eva_bad = null;
        target.eva_pic = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        this.allClickView.setOnClickListener(null);
        this.allClickView = null;
        this.goodClickView.setOnClickListener(null);
        this.goodClickView = null;
        this.averageClickView.setOnClickListener(null);
        this.averageClickView = null;
        this.badClickView.setOnClickListener(null);
        this.badClickView = null;
        this.picClickView.setOnClickListener(null);
        this.picClickView = null;
    }
}
