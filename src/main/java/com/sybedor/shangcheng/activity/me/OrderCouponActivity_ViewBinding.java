/*
 * Binds OrderCouponActivity's coupon list, empty-state view and "no coupon" text by id, and nulls
 * them in unbind. No listeners are attached here, because the activity sets the no_use_coupon
 * click handler itself in initView.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class OrderCouponActivity_ViewBinding<T extends OrderCouponActivity> extends BaseTitleActivity_ViewBinding<T> {
    @UiThread
    public OrderCouponActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the activity's fields are non-null once this constructor returns.
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
        target.no_use_coupon = Utils.findRequiredViewAsType(source, R.id.no_use_coupon, "field 'no_use_coupon'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderCouponActivity target = (OrderCouponActivity) this.target;
        super.unbind();

        // Clearing these fields drops the activity's references to the three views once the base
        // class has unbound its own.
        target.load_empty_view = null;
        target.xrv_list = null;
        target.no_use_coupon = null;
    }
}
