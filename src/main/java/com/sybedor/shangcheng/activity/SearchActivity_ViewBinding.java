/*
 * Binds SearchActivity's six annotated views by id from the source view and routes clicks on the
 * goods and shop tabs to its onClick. The constructor fills the target's fields and keeps the two
 * clickable views in private fields. Unbind nulls those fields, detaches both listeners and drops
 * the target, so a second unbind throws.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.search.SearchView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. While it is null, the binding
     * counts as already cleared.
     */
    protected T target;

    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
        target.xrv_shop_list = Utils.findRequiredViewAsType(source, R.id.xrv_shop_list, "field 'xrv_shop_list'", XRecyclerView.class);
        target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
        // The same view object is cast, stored and given the listener, so unbind can later detach
        // it.
        view = Utils.findRequiredView(source, R.id.search_goods, "field 'search_goods' and method 'onClick'");
        target.search_goods = Utils.castView(view, R.id.search_goods, "field 'search_goods'", TextView.class);
        boundSearchGoodsView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'search_shop' and method 'onClick'");
        target.search_shop = Utils.castView(view, R.id.search_shop, "field 'search_shop'", TextView.class);
        boundSearchShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xrv_list = null;
        target.xrv_shop_list = null;
        target.load_empty_view = null;
        target.search_view = null;
        target.search_goods = null;
        target.search_shop = null;

        // Listeners are removed through the kept views because the target's fields were nulled
        // above.
        boundSearchGoodsView.setOnClickListener(null);
        boundSearchGoodsView = null;
        boundSearchShopView.setOnClickListener(null);
        boundSearchShopView = null;

        // Clearing the target last is what makes any later unbind call throw.
        this.target = null;
    }

    private View boundSearchGoodsView;
    private View boundSearchShopView;
}
