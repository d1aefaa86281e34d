/*
 * Binds SubmitEvaluationActivity's annotated fields to views in the given layout and routes taps
 * on the submit view to the activity's onClick. The constructor fills each field by id and keeps
 * the submit view in a field. unbind nulls every field the constructor set and removes that one
 * listener, so it depends on the constructor having run first.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class SubmitEvaluationActivity_ViewBinding<T extends SubmitEvaluationActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Holds the submit view from construction until unbind, because unbind still needs the view to
   * clear its click listener after the target's own field has been nulled.
   */
  private View view2131231608;

  @UiThread
  public SubmitEvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup uses the required variant, so the layout must contain every one of these ids
    // with the listed view type.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.item_goods_rank = Utils.findRequiredViewAsType(source, R.id.item_goods_rank, "field 'item_goods_rank'", CBRatingBar.class);
    target.item_server_rank = Utils.findRequiredViewAsType(source, R.id.item_server_rank, "field 'item_server_rank'", CBRatingBar.class);
    target.item_send_rank = Utils.findRequiredViewAsType(source, R.id.item_send_rank, "field 'item_send_rank'", CBRatingBar.class);
    target.item_ship_rank = Utils.findRequiredViewAsType(source, R.id.item_ship_rank, "field 'item_ship_rank'", CBRatingBar.class);
    target.eva_content = Utils.findRequiredViewAsType(source, R.id.eva_content, "field 'eva_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_content, "field 'submit_content' and method 'onClick'");
    target.submit_content = Utils.castView(view, R.id.submit_content, "field 'submit_content'", TextView.class);
    view2131231608 = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind runs, so the field clearing below does
    // not rely on this.target afterwards.
    T target = this.target;
    super.unbind();

    target.item_goods_img = null;
    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.item_goods_rank = null;
    target.item_server_rank = null;
    target.item_send_rank = null;
    target.item_ship_rank = null;
    target.eva_content = null;
    target.submit_content = null;

    view2131231608.setOnClickListener(null);
    view2131231608 = null;
  }
}
