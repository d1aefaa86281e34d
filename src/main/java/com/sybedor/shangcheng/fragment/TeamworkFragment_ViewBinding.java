/*
 * Looks up the swipe layout, the banner and both lists by id in the inflated layout and stores
 * them in the fragment's fields; unbind sets them to null again. The featured-goods field
 * team_hot_scale is bound from the rv_hot_event id, so the field name and the id differ.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.sybedor.shangcheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class TeamworkFragment_ViewBinding<T extends TeamworkFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TeamworkFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.team_banner = Utils.findRequiredViewAsType(source, R.id.team_banner, "field 'team_banner'", Banner.class);
        target.rv_team_cate = Utils.findRequiredViewAsType(source, R.id.rv_team_cate, "field 'rv_team_cate'", RecyclerView.class);
        target.team_hot_scale = Utils.findRequiredViewAsType(source, R.id.rv_hot_event, "field 'team_hot_scale'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Bindings are released only once; calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeRefreshLayout = null;
        target.team_banner = null;
        target.rv_team_cate = null;
        target.team_hot_scale = null;

        this.target = null;
    }
}
