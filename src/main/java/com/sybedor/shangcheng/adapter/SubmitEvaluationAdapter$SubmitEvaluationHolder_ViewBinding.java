/*
 * Fills the view fields of a SubmitEvaluationHolder from its inflated row layout and clears them
 * again on unbind. The constructor resolves each of the thirteen views by id in one pass, and
 * unbind nulls the same thirteen fields. A field added to the holder therefore needs a line in
 * both places. A binding can be cleared once; after that it holds no target.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;

public class SubmitEvaluationAdapter$SubmitEvaluationHolder_ViewBinding<T extends SubmitEvaluationAdapter.SubmitEvaluationHolder> implements Unbinder {
  /**
   * Holder whose fields are written here; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup throws an exception if the id is absent from source or the view has a different
   * type, and the quoted field name goes into that message. The annotation requires this
   * constructor to run on the UI thread.
   */
  @UiThread
  public SubmitEvaluationAdapter$SubmitEvaluationHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_attr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'item_goods_attr'", TextView.class);
    target.item_goods_rank = Utils.findRequiredViewAsType(source, R.id.item_goods_rank, "field 'item_goods_rank'", CBRatingBar.class);
    target.item_server_rank = Utils.findRequiredViewAsType(source, R.id.item_server_rank, "field 'item_server_rank'", CBRatingBar.class);
    target.item_ship_rank = Utils.findRequiredViewAsType(source, R.id.item_ship_rank, "field 'item_ship_rank'", CBRatingBar.class);
    target.eva_content = Utils.findRequiredViewAsType(source, R.id.eva_content, "field 'eva_content'", EditText.class);
    target.eva_img_first = Utils.findRequiredViewAsType(source, R.id.eva_img_first, "field 'eva_img_first'", ImageView.class);
    target.eva_img_second = Utils.findRequiredViewAsType(source, R.id.eva_img_second, "field 'eva_img_second'", ImageView.class);
    target.eva_img_third = Utils.findRequiredViewAsType(source, R.id.eva_img_third, "field 'eva_img_third'", ImageView.class);
    target.eva_img_four = Utils.findRequiredViewAsType(source, R.id.eva_img_four, "field 'eva_img_four'", ImageView.class);
    target.submit_content = Utils.findRequiredViewAsType(source, R.id.submit_content, "field 'submit_content'", TextView.class);
    target.ll_eva_pic = Utils.findRequiredViewAsType(source, R.id.ll_eva_pic, "field 'll_eva_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a repeated unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods_img = null;
    target.item_goods_title = null;
    target.item_goods_attr = null;
    target.item_goods_rank = null;
    target.item_server_rank = null;
    target.item_ship_rank = null;
    target.eva_content = null;
    target.eva_img_first = null;
    target.eva_img_second = null;
    target.eva_img_third = null;
    target.eva_img_four = null;
    target.submit_content = null;
    target.ll_eva_pic = null;

    this.target = null;
  }
}
