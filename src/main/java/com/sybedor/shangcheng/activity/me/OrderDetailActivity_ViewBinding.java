/*
 * Connects OrderDetailActivity's annotated view fields and click handler to the inflated layout.
 * The constructor looks up each id in source, casts the view to the declared field type and
 * assigns it to target. For the six action buttons and the shop-info row, it also installs a
 * DebouncingOnClickListener that forwards to target.onClick. These seven views are kept in fields
 * so that unbind can clear their listeners, after which it nulls every bound field of the
 * activity.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Each of these fields holds a view that was given a click listener, so unbind can remove it.
   * ll_shop_info is stored only here because the activity has no field for it.
   */
  private View view2131230898;

  private View view2131230901;

  private View view2131230902;

  private View view2131230900;

  private View view2131230903;

  private View view2131230899;

  private View view2131231309;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType reports the given description when an id is missing from source or
    // has the wrong type. Every field listed here must therefore exist in the layout.
    target.order_is_pay = Utils.findRequiredViewAsType(source, R.id.order_is_pay, "field 'order_is_pay'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_pay_price = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'order_pay_price'", TextView.class);
    target.order_receipt_name = Utils.findRequiredViewAsType(source, R.id.order_receipt_name, "field 'order_receipt_name'", TextView.class);
    target.order_receipt_mobile = Utils.findRequiredViewAsType(source, R.id.order_receipt_mobile, "field 'order_receipt_mobile'", TextView.class);
    target.order_receipt_address = Utils.findRequiredViewAsType(source, R.id.order_receipt_address, "field 'order_receipt_address'", TextView.class);
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
    target.order_shop_name = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'order_shop_name'", TextView.class);
    target.goods_total_price = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
    target.goods_delever_price = Utils.findRequiredViewAsType(source, R.id.goods_delever_price, "field 'goods_delever_price'", TextView.class);
    target.yue_pay_price = Utils.findRequiredViewAsType(source, R.id.yue_pay_price, "field 'yue_pay_price'", TextView.class);
    target.goods_need_price = Utils.findRequiredViewAsType(source, R.id.goods_need_price, "field 'goods_need_price'", TextView.class);
    target.order_lack_goods_info = Utils.findRequiredViewAsType(source, R.id.order_lack_goods_info, "field 'order_lack_goods_info'", TextView.class);
    target.order_pay_type = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'order_pay_type'", TextView.class);
    target.order_deliver_type = Utils.findRequiredViewAsType(source, R.id.order_deliver_type, "field 'order_deliver_type'", TextView.class);
    // Clickable fields are looked up once and then cast, so the same view serves both the field
    // and the listener. The description names both the field and onClick, so a missing view
    // identifies both bindings.
    view = Utils.findRequiredView(source, R.id.control_cancle_order, "field 'control_cancle_order' and method 'onClick'");
    target.control_cancle_order = Utils.castView(view, R.id.control_cancle_order, "field 'control_cancle_order'", TextView.class);
    view2131230898 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one. A fast double tap on any button therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_pay, "field 'control_pay' and method 'onClick'");
    target.control_pay = Utils.castView(view, R.id.control_pay, "field 'control_pay'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_refund, "field 'control_refund' and method 'onClick'");
    target.control_refund = Utils.castView(view, R.id.control_refund, "field 'control_refund'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_evaluate, "field 'control_evaluate' and method 'onClick'");
    target.control_evaluate = Utils.castView(view, R.id.control_evaluate, "field 'control_evaluate'", TextView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_return, "field 'control_return' and method 'onClick'");
    target.control_return = Utils.castView(view, R.id.control_return, "field 'control_return'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_delete, "field 'control_delete' and method 'onClick'");
    target.control_delete = Utils.castView(view, R.id.control_delete, "field 'control_delete'", TextView.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_bonus_money = Utils.findRequiredViewAsType(source, R.id.goods_bonus_money, "field 'goods_bonus_money'", TextView.class);
    // The shop row is only clickable and has no field, so it is found without a cast and kept just
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "method 'onClick'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so the fields below can still be cleared whatever the
    // base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the fields drops the activity's references into the view tree. Any later use of
    // these fields in the activity throws NullPointerException.
    target.order_is_pay = null;
    target.order_number = null;
    target.order_pay_price = null;
    target.order_receipt_name = null;
    target.order_receipt_mobile = null;
    target.order_receipt_address = null;
    target.rv_goods_list = null;
    target.order_shop_name = null;
    target.goods_total_price = null;
    target.goods_delever_price = null;
    target.yue_pay_price = null;
    target.goods_need_price = null;
    target.order_lack_goods_info = null;
    target.order_pay_type = null;
    target.order_deliver_type = null;
    target.control_cancle_order = null;
    target.control_pay = null;
    target.control_refund = null;
    target.control_evaluate = null;
    target.control_return = null;
    target.control_delete = null;
    target.goods_bonus_money = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, then the stored view reference itself is released.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
  }
}
