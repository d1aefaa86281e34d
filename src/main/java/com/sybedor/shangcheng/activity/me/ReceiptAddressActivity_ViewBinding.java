/*
 * Generated view binder for ReceiptAddressActivity that extends the base title binder, so the base
 * views are bound first through super(). It binds the add button as both a field and a click
 * handler forwarding to onClick(), plus the recycler and the empty view. unbind() lets the base
 * class clear its part, then nulls these fields and removes the click listener.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class ReceiptAddressActivity_ViewBinding<T extends ReceiptAddressActivity> extends BaseTitleActivity_ViewBinding<T> {
  private View addNewReceiptAddressView;

  @UiThread
  public ReceiptAddressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is looked up once and reused for both the field cast and the click listener; it is
    // kept so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.add_new_receipt_address, "field 'add_new_receipt_address' and method 'onClick'");
    target.add_new_receipt_address = Utils.castView(view, R.id.add_new_receipt_address, "field 'add_new_receipt_address'", TextView.class);
    addNewReceiptAddressView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receipt_address = Utils.findRequiredViewAsType(source, R.id.receipt_address, "field 'receipt_address'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() because the base binder may clear its own reference
    // to it.
    T target = this.target;
	super.unbind();

    target.add_new_receipt_address = null;
    target.receipt_address = null;
    target.load_empty_view = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    addNewReceiptAddressView.setOnClickListener(null);
    addNewReceiptAddressView = null;

  }
}
