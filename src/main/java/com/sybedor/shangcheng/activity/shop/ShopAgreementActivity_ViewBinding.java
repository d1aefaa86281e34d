/*
 * Extends the base title-bar binding: the base binds its own views first, then this binds the
 * agreement WebView, checkbox and submit button. unbind clears these three fields after the base
 * has unbound.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class ShopAgreementActivity_ViewBinding<T extends ShopAgreementActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public ShopAgreementActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.agreement_content = Utils.findRequiredViewAsType(source, R.id.agreement_content, "field 'agreement_content'", WebView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.btn_agreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btn_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind, so these fields can still be cleared even if the
    // base drops its reference.
    T target = this.target;
    super.unbind();

    target.agreement_content = null;
    target.agree = null;
    target.btn_agreement = null;
  }
}
