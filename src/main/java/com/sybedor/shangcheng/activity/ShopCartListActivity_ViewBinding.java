/*
 * Binds the cart list, empty view, total label and 结算 button into ShopCartListActivity, and sends
 * the button's clicks to target.onClick. The button view is also kept in viewSettle so that unbind
 * can remove its listener. unbind then clears the activity's fields after the base binding has
 * unbound.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class ShopCartListActivity_ViewBinding<T extends ShopCartListActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can reach the button after the activity's field has been cleared.
   */
  private View viewSettle;

  @UiThread
  public ShopCartListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rv_shop_cart = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'rv_shop_cart'", RecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // Looked up without a type first, because the same view serves both as the tv_settle field and
    // as the source of clicks.
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tv_settle' and method 'onClick'");
    target.tv_settle = Utils.castView(view, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    viewSettle = view;
    // The debouncing listener ignores a further click until the main thread has moved past the
    // first one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind(), so these fields can still be cleared whatever the
    // base does with this.target.
    T target = this.target;

    super.unbind();

    target.rv_shop_cart = null;
    target.load_empty_view = null;
    target.tv_total_price = null;
    target.tv_settle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSettle.setOnClickListener(null);
    viewSettle = null;
  }
}
