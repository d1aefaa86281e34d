/*
 * Connects the six views of a receipt-address row to the fields of a
 * ReceiptAddressAdapter.ReceiptAddressHolder and clears them again. The constructor finds each
 * view by id under the row's root view and stores it in the holder. unbind() nulls every one of
 * those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class ReceiptAddressAdapter$ReceiptAddressHolder_ViewBinding<T extends ReceiptAddressAdapter.ReceiptAddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiptAddressAdapter$ReceiptAddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_address_username = Utils.findRequiredViewAsType(source, R.id.item_address_username, "field 'item_address_username'", TextView.class);
    target.item_address_mobile = Utils.findRequiredViewAsType(source, R.id.item_address_mobile, "field 'item_address_mobile'", TextView.class);
    target.item_address_detail = Utils.findRequiredViewAsType(source, R.id.item_address_detail, "field 'item_address_detail'", TextView.class);
    // The default marker must be a CheckBox, and the delete and edit buttons below must be
    // LinearLayouts. A different widget class under these ids makes the lookup fail.
    target.item_check_default = Utils.findRequiredViewAsType(source, R.id.item_check_default, "field 'item_check_default'", CheckBox.class);
    target.item_address_delete = Utils.findRequiredViewAsType(source, R.id.item_address_delete, "field 'item_address_delete'", LinearLayout.class);
    target.item_address_edit = Utils.findRequiredViewAsType(source, R.id.item_address_edit, "field 'item_address_edit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_address_username = null;
    target.item_address_mobile = null;
    target.item_address_detail = null;
    target.item_check_default = null;
    target.item_address_delete = null;
    target.item_address_edit = null;

    this.target = null;
  }
}
