/*
 * Binds SubmitShaiDanActivity's fields to views in the layout and sends taps on both the picture
 * chooser and the submit view to its single onClick, which tells them apart by id. Both clickable
 * views are also kept in fields, so that unbind can null every bound field and then remove their
 * listeners.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class SubmitShaiDanActivity_ViewBinding<T extends SubmitShaiDanActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Picture chooser view, kept so unbind can detach its listener.
   */
  private View view2131230882;

  /**
   * Submit view, kept so unbind can detach its listener.
   */
  private View view2131231608;

  @UiThread
  public SubmitShaiDanActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Required lookups: the layout must supply each id with the listed view type.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.shaidan_title = Utils.findRequiredViewAsType(source, R.id.shaidan_title, "field 'shaidan_title'", EditText.class);
    target.shaidan_content = Utils.findRequiredViewAsType(source, R.id.shaidan_content, "field 'shaidan_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_pic, "field 'choose_pic' and method 'onClick'");
    target.choose_pic = Utils.castView(view, R.id.choose_pic, "field 'choose_pic'", ImageView.class);
    view2131230882 = view;
    // Both listeners forward to the same onClick, and the debouncing base drops a tap that comes
    // too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_content, "field 'submit_content' and method 'onClick'");
    target.submit_content = Utils.castView(view, R.id.submit_content, "field 'submit_content'", TextView.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so the field clearing below does not depend on this.target
    // after super.unbind.
    T target = this.target;
    super.unbind();

    target.item_goods_img = null;
    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.shaidan_title = null;
    target.shaidan_content = null;
    target.choose_pic = null;
    target.submit_content = null;

    // Listeners are cleared through the stored views rather than the target fields, because those
    // fields were set to null just above.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
  }
}
