/*
 * Holds the view references for one evaluation row of AllGoodsEvaluationAdapter. The constructor
 * looks up the seven views in the row layout and stores them in the holder's fields. unbind nulls
 * all seven fields and then the target. Together these allow exactly one unbind per binding.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class AllGoodsEvaluationAdapter$GoodsEvaluationHolder_ViewBinding<T extends AllGoodsEvaluationAdapter.GoodsEvaluationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllGoodsEvaluationAdapter$GoodsEvaluationHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: under ButterKnife, a missing id or a view of the wrong type throws
    // during construction, naming the field in the message.
    target.buyer_head_url = Utils.findRequiredViewAsType(source, R.id.buyer_head_url, "field 'buyer_head_url'", CircleImageView.class);
    target.star_evaluation = Utils.findRequiredViewAsType(source, R.id.star_evaluation, "field 'star_evaluation'", CBRatingBar.class);
    target.buyer_nickname = Utils.findRequiredViewAsType(source, R.id.buyer_nickname, "field 'buyer_nickname'", TextView.class);
    target.buyer_time = Utils.findRequiredViewAsType(source, R.id.buyer_time, "field 'buyer_time'", TextView.class);
    target.buyer_content = Utils.findRequiredViewAsType(source, R.id.buyer_content, "field 'buyer_content'", TextView.class);
    target.buyer_choose_type = Utils.findRequiredViewAsType(source, R.id.buyer_choose_type, "field 'buyer_choose_type'", TextView.class);
    target.item_evluation_goods_pics = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_pics, "field 'item_evluation_goods_pics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyer_head_url = null;
    target.star_evaluation = null;
    target.buyer_nickname = null;
    target.buyer_time = null;
    target.buyer_content = null;
    target.buyer_choose_type = null;
    target.item_evluation_goods_pics = null;

    // Clearing target last is what makes the null check above catch any repeated call.
    this.target = null;
  }
}
