/*
 * Binds the shop application form's views onto FillInShopApplyInfoActivity: a status label, text
 * inputs for store, identity and bank details, and nine tappable views. The tappable views are two
 * pickers, an address chooser, four image slots and the previous and next buttons. Each tappable
 * view gets a debouncing listener that forwards to the activity's single onClick, and is also kept
 * in a private field. unbind clears every bound field and then uses those private fields to detach
 * all nine listeners, so the constructor must have run before unbind is called.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class FillInShopApplyInfoActivity_ViewBinding<T extends FillInShopApplyInfoActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Each of these nine fields holds one tappable view from construction until unbind, which
   * removes its listener and clears it. The fields follow the order in which the constructor binds
   * the views.
   */
  private View view2131230974;

  private View view2131230975;

  private View view2131230878;

  private View view2131231074;

  private View view2131231073;

  private View view2131231075;

  private View view2131230847;

  private View view2131230835;

  private View view2131230837;

  @UiThread
  public FillInShopApplyInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each tappable view: the assignment inside castView captures the looked-up view so
    // the same reference can be stored and given a listener.
    View view;
    // Plain fields use findRequiredViewAsType, which fails with the quoted description when the id
    // is missing or the view has another type.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.et_store_name = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'et_store_name'", EditText.class);
    // Bound as a TextView with a click listener, as et_store_type is below.
    target.et_store_rank = Utils.castView(view = Utils.findRequiredView(source, R.id.et_store_rank, "field 'et_store_rank' and method 'onClick'"), R.id.et_store_rank, "field 'et_store_rank'", TextView.class);
    view2131230974 = view;
    // Every listener passes the clicked view to target.onClick, and that view is the only thing
    // that tells the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_store_type = Utils.castView(view = Utils.findRequiredView(source, R.id.et_store_type, "field 'et_store_type' and method 'onClick'"), R.id.et_store_type, "field 'et_store_type'", TextView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_store_detail_address = Utils.findRequiredViewAsType(source, R.id.et_store_detail_address, "field 'et_store_detail_address'", EditText.class);
    target.et_store_phone = Utils.findRequiredViewAsType(source, R.id.et_store_phone, "field 'et_store_phone'", EditText.class);
    target.et_store_legal_person = Utils.findRequiredViewAsType(source, R.id.et_store_legal_person, "field 'et_store_legal_person'", EditText.class);
    target.et_store_contact = Utils.findRequiredViewAsType(source, R.id.et_store_contact, "field 'et_store_contact'", EditText.class);
    target.et_store_email = Utils.findRequiredViewAsType(source, R.id.et_store_email, "field 'et_store_email'", EditText.class);
    target.choose_address = Utils.castView(view = Utils.findRequiredView(source, R.id.choose_address, "field 'choose_address' and method 'onClick'"), R.id.choose_address, "field 'choose_address'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_ic_card_num = Utils.findRequiredViewAsType(source, R.id.et_ic_card_num, "field 'et_ic_card_num'", EditText.class);
    // The four image views, ic_card_front, ic_card_back, ic_card_handheld and business_license,
    // are bound as ImageView. Each one forwards taps to the same onClick.
    target.ic_card_front = Utils.castView(view = Utils.findRequiredView(source, R.id.ic_card_front, "field 'ic_card_front' and method 'onClick'"), R.id.ic_card_front, "field 'ic_card_front'", ImageView.class);
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ic_card_back = Utils.castView(view = Utils.findRequiredView(source, R.id.ic_card_back, "field 'ic_card_back' and method 'onClick'"), R.id.ic_card_back, "field 'ic_card_back'", ImageView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ic_card_handheld = Utils.castView(view = Utils.findRequiredView(source, R.id.ic_card_handheld, "field 'ic_card_handheld' and method 'onClick'"), R.id.ic_card_handheld, "field 'ic_card_handheld'", ImageView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.business_license = Utils.castView(view = Utils.findRequiredView(source, R.id.business_license, "field 'business_license' and method 'onClick'"), R.id.business_license, "field 'business_license'", ImageView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three bank inputs are plain EditText fields with no listener, so unbind only needs to
    // clear them.
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    // btn_last and btn_next are the last two tappable views, and their order here matches the last
    // two fields declared above.
    target.btn_last = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'onClick'"), R.id.btn_last, "field 'btn_last'", TextView.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_next = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'"), R.id.btn_next, "field 'btn_next'", TextView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the activity's fields can still be cleared through this local
    // reference.
    T target = this.target;
    super.unbind();

    // Clears all twenty bound fields in binding order. The views themselves stay reachable through
    // the private fields for the listener removal that follows.
    target.status = null;
    target.et_store_name = null;
    target.et_store_rank = null;
    target.et_store_type = null;
    target.et_store_detail_address = null;
    target.et_store_phone = null;
    target.et_store_legal_person = null;
    target.et_store_contact = null;
    target.et_store_email = null;
    target.choose_address = null;
    target.et_ic_card_num = null;
    target.ic_card_front = null;
    target.ic_card_back = null;
    target.ic_card_handheld = null;
    target.business_license = null;
    target.et_bank_account = null;
    target.et_bank_number = null;
    target.et_bank_name = null;
    target.btn_last = null;
    target.btn_next = null;

    // Each listener is removed before its field is cleared, since that field is this class's only
    // remaining handle on the view.
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
