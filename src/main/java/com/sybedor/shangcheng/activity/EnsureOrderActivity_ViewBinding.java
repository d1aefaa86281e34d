/*
 * Butter Knife view binding for EnsureOrderActivity. The constructor finds each annotated view by
 * id, casts it into the activity's fields, and wires the three clickable views to the activity's
 * onClick. unbind undoes this, nulling every field and removing those listeners.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

/**
 * The base binding handles the views of BaseTitleActivity; this subclass adds the views of the
 * order screen.
 */
public class EnsureOrderActivity_ViewBinding<T extends EnsureOrderActivity> extends BaseTitleActivity_ViewBinding<T> {
    /**
     * The three clickable views are kept here only so unbind can remove their listeners.
     */
    private View view2131231396;
    private View view2131231610;
    private View view2131231263;

    @UiThread
    public EnsureOrderActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.order_receipt_name = Utils.findRequiredViewAsType(source, R.id.order_receipt_name, "field 'order_receipt_name'", TextView.class);
        target.order_receipt_mobile = Utils.findRequiredViewAsType(source, R.id.order_receipt_mobile, "field 'order_receipt_mobile'", TextView.class);
        target.order_receipt_address = Utils.findRequiredViewAsType(source, R.id.order_receipt_address, "field 'order_receipt_address'", TextView.class);
        target.order_goods_detail = Utils.findRequiredViewAsType(source, R.id.order_goods_detail, "field 'order_goods_detail'", RecyclerView.class);
        // For clickable views the view is looked up once, cast into the field, and then given a
        // listener that forwards to onClick.
        View view = Utils.findRequiredView(source, R.id.order_receipt_info, "field 'order_receipt_info' and method 'onClick'");
        target.order_receipt_info = Utils.castView(view, R.id.order_receipt_info, "field 'order_receipt_info'", LinearLayout.class);
        view2131231396 = view;
        // Butter Knife's debouncing listener drops repeat clicks that come before the previous one
        // has been handled, then calls onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goods_total_num = Utils.findRequiredViewAsType(source, R.id.goods_total_num, "field 'goods_total_num'", TextView.class);
        target.goods_total_price = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
        target.order_goods_total_price = Utils.findRequiredViewAsType(source, R.id.order_goods_total_price, "field 'order_goods_total_price'", TextView.class);
        target.ship_pay_price = Utils.findRequiredViewAsType(source, R.id.ship_pay_price, "field 'ship_pay_price'", TextView.class);
        target.tv_shop_total_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_total_price, "field 'tv_shop_total_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_order, "field 'submit_order' and method 'onClick'");
        target.submit_order = Utils.castView(view, R.id.submit_order, "field 'submit_order'", TextView.class);
        view2131231610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
        target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        view2131231263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_coupon_price = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'll_coupon_price'", RelativeLayout.class);
        target.order_coupon_use = Utils.findRequiredViewAsType(source, R.id.order_coupon_use, "field 'order_coupon_use'", TextView.class);
        target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind because the base class clears its own reference
        // to it.
        T target = this.target;

        super.unbind();

        target.order_receipt_name = null;
        target.order_receipt_mobile = null;
        target.order_receipt_address = null;
        target.order_goods_detail = null;
        target.order_receipt_info = null;
        target.goods_total_num = null;
        target.goods_total_price = null;
        target.order_goods_total_price = null;
        target.ship_pay_price = null;
        target.tv_shop_total_price = null;
        target.submit_order = null;
        target.ll_coupon = null;
        target.ll_coupon_price = null;
        target.order_coupon_use = null;
        target.coupon_price = null;
        target.loading = null;

        // The stored views drop their listeners so they no longer reach the activity's onClick
        // after unbind.
        view2131231396.setOnClickListener(null);
        view2131231396 = null;
        view2131231610.setOnClickListener(null);
        view2131231610 = null;
        view2131231263.setOnClickListener(null);
        view2131231263 = null;
    }
}
