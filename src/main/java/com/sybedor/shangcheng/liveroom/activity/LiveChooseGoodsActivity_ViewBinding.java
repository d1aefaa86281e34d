/*
 * Generated binding that first lets the base title binding do its lookups, then finds the goods
 * list, empty-state view and confirm button by id and assigns them to LiveChooseGoodsActivity's
 * fields.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class LiveChooseGoodsActivity_ViewBinding<T extends LiveChooseGoodsActivity> extends
        BaseTitleActivity_ViewBinding<T> {

    @UiThread
    public LiveChooseGoodsActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
        target.live_choose_ensure = Utils.findRequiredViewAsType(source, R.id.live_choose_ensure, "field 'live_choose_ensure'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read before super.unbind() so the three fields can still be cleared even if
        // the base binding drops its own reference.
        T target = this.target;
        super.unbind();
        target.xrv_list = null;
        target.load_empty_view = null;
        target.live_choose_ensure = null;
    }
}
