/*
 * Connects UpdateUserIconActivity's four view fields to the layout and routes taps on the album,
 * camera and close views to its onClick. The constructor looks each view up by id in source and
 * fails if one is missing. It keeps the three clickable views so that unbind can detach their
 * listeners. unbind clears every reference and may run only once.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class UpdateUserIconActivity_ViewBinding<T extends UpdateUserIconActivity> implements Unbinder {
    protected T target;
    /**
     * These hold the clickable views only so that unbind can remove their listeners.
     */
    private View view2131231681;
    private View view2131231682;
    private View view2131231190;

    @UiThread
    public UpdateUserIconActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_from_album, "field 'tv_from_album' and method 'onClick'");
        target.tv_from_album = Utils.castView(view, R.id.tv_from_album, "field 'tv_from_album'", TextView.class);
        view2131231681 = view;
        // The debouncing listener ignores rapid repeat taps before forwarding the view to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_camera, "field 'tv_from_camera' and method 'onClick'");
        target.tv_from_camera = Utils.castView(view, R.id.tv_from_camera, "field 'tv_from_camera'", TextView.class);
        view2131231682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view2131231190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // user_icon is not clickable, so no listener is set and no view field is kept.
        target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_from_album = null;
        target.tv_from_camera = null;
        target.iv_close = null;
        target.user_icon = null;

        // Removing the listeners stops the views from holding the activity through them.
        view2131231681.setOnClickListener(null);
        view2131231681 = null;
        view2131231682.setOnClickListener(null);
        view2131231682 = null;
        view2131231190.setOnClickListener(null);
        view2131231190 = null;

        this.target = null;
    }
}
