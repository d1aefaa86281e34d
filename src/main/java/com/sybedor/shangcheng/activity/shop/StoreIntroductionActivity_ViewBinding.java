/*
 * Binds StoreIntroductionActivity's own fields on top of the base title-activity bindings, which
 * the superclass constructor sets up first. Twelve display views are looked up by id and
 * type-checked. btn_call_phone also gets a debounced listener that forwards to target.onClick, and
 * that view is kept so unbind can detach the listener. unbind runs the base unbind before clearing
 * this class's fields and listener.
 */
package com.sybedor.shangcheng.activity.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.SaleProgressView;

public class StoreIntroductionActivity_ViewBinding<T extends StoreIntroductionActivity> extends BaseTitleActivity_ViewBinding<T> {
  private View btn_call_phone_view;

  @UiThread
  public StoreIntroductionActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.shop_info_icon = Utils.findRequiredViewAsType(source, R.id.shop_info_icon, "field 'shop_info_icon'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_rank = Utils.findRequiredViewAsType(source, R.id.shop_rank, "field 'shop_rank'", TextView.class);
    target.shop_favor = Utils.findRequiredViewAsType(source, R.id.shop_favor, "field 'shop_favor'", ImageView.class);
    target.shop_info_score = Utils.findRequiredViewAsType(source, R.id.shop_info_score, "field 'shop_info_score'", TextView.class);
    // shop_server_rank is read from the id shop_goods_rank, and shop_goods_rank from the id
    // shop_server_rank. Renaming either an id or a field has to keep this pairing in view, since
    // showShopInfo writes each rating through these field names.
    target.shop_server_rank = Utils.findRequiredViewAsType(source, R.id.shop_goods_rank, "field 'shop_server_rank'", SaleProgressView.class);
    target.shop_goods_rank = Utils.findRequiredViewAsType(source, R.id.shop_server_rank, "field 'shop_goods_rank'", SaleProgressView.class);
    target.shop_ship_rank = Utils.findRequiredViewAsType(source, R.id.shop_ship_rank, "field 'shop_ship_rank'", SaleProgressView.class);
    target.shop_info_name = Utils.findRequiredViewAsType(source, R.id.shop_info_name, "field 'shop_info_name'", TextView.class);
    target.shop_info_phone = Utils.findRequiredViewAsType(source, R.id.shop_info_phone, "field 'shop_info_phone'", TextView.class);
    target.shop_info_address = Utils.findRequiredViewAsType(source, R.id.shop_info_address, "field 'shop_info_address'", TextView.class);
    target.shop_info_time = Utils.findRequiredViewAsType(source, R.id.shop_info_time, "field 'shop_info_time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btn_call_phone' and method 'onClick'");
    target.btn_call_phone = Utils.castView(view, R.id.btn_call_phone, "field 'btn_call_phone'", ImageView.class);
    btn_call_phone_view = view;
    // target here is the constructor parameter captured by the listener, so clicks keep reaching
    // this activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind(), so the clears below still reach the activity even if
    // the base class nulls this.target.
    T target = this.target;
    super.unbind();

    target.shop_info_icon = null;
    target.shop_name = null;
    target.shop_rank = null;
    target.shop_favor = null;
    target.shop_info_score = null;
    target.shop_server_rank = null;
    target.shop_goods_rank = null;
    target.shop_ship_rank = null;
    target.shop_info_name = null;
    target.shop_info_phone = null;
    target.shop_info_address = null;
    target.shop_info_time = null;
    target.btn_call_phone = null;

    btn_call_phone_view.setOnClickListener(null);
    btn_call_phone_view = null;
  }
}
