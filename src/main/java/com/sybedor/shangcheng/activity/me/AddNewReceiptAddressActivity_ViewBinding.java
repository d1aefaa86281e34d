/*
 * Connects the add/edit address screen to its layout by looking up each view by id and storing it
 * in the activity's fields. Both the save button and the region row get debounced click listeners
 * that call the activity's onClick. unbind clears the fields and removes those two listeners.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class AddNewReceiptAddressActivity_ViewBinding<T extends AddNewReceiptAddressActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * The save button is kept here so unbind can remove its listener.
   */
  private View saveNewAddressView;

  private View chooseAddressView;

  @UiThread
  public AddNewReceiptAddressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails if the id is missing from the layout, and the text is used in that
    // error message; castView then checks that the view is a TextView.
    target.save_new_address = Utils.castView(view = Utils.findRequiredView(source, R.id.save_new_address, "field 'save_new_address' and method 'onClick'"), R.id.save_new_address, "field 'save_new_address'", TextView.class);
    saveNewAddressView = view;
    // The debounced listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receipt_username = Utils.findRequiredViewAsType(source, R.id.receipt_username, "field 'receipt_username'", EditText.class);
    target.receipt_user_email = Utils.findRequiredViewAsType(source, R.id.receipt_user_email, "field 'receipt_user_email'", EditText.class);
    target.receipt_user_address = Utils.findRequiredViewAsType(source, R.id.receipt_user_address, "field 'receipt_user_address'", EditText.class);
    target.receipt_user_mobile = Utils.findRequiredViewAsType(source, R.id.receipt_user_mobile, "field 'receipt_user_mobile'", EditText.class);
    target.receipt_user_postal_code = Utils.findRequiredViewAsType(source, R.id.receipt_user_postal_code, "field 'receipt_user_postal_code'", EditText.class);
    target.ll_choose_address = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_choose_address, "field 'll_choose_address' and method 'onClick'"), R.id.ll_choose_address, "field 'll_choose_address'", RelativeLayout.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_city = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'user_city'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.save_new_address = null;
    target.receipt_username = null;
    target.receipt_user_email = null;
    target.receipt_user_address = null;
    target.receipt_user_mobile = null;
    target.receipt_user_postal_code = null;
    target.ll_choose_address = null;
    target.user_city = null;

    // Removing the listeners stops the views calling back into the activity after unbind.
    saveNewAddressView.setOnClickListener(null);
    saveNewAddressView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
  }
}
