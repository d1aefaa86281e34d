/*
 * Binds the eight views of a goods-review row holder (avatar, rating bar, name, time, content,
 * chosen-attribute text, picture list and attribute container) to its fields when constructed.
 * unbind clears every one of them and drops the holder. The binding keeps the holder only until
 * unbind runs, so a second call throws IllegalStateException. Each lookup throws if its view id is
 * missing or the view has a different type.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class GoodsEvaluationAdapter$GoodsEvaluationHolder_ViewBinding<T extends GoodsEvaluationAdapter.GoodsEvaluationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsEvaluationAdapter$GoodsEvaluationHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the rating view a CBRatingBar, or
    // findRequiredViewAsType throws.
    target.buyer_head_url = Utils.findRequiredViewAsType(source, R.id.buyer_head_url, "field 'buyer_head_url'", CircleImageView.class);
    target.star_evaluation = Utils.findRequiredViewAsType(source, R.id.star_evaluation, "field 'star_evaluation'", CBRatingBar.class);
    target.buyer_nickname = Utils.findRequiredViewAsType(source, R.id.buyer_nickname, "field 'buyer_nickname'", TextView.class);
    target.buyer_time = Utils.findRequiredViewAsType(source, R.id.buyer_time, "field 'buyer_time'", TextView.class);
    target.buyer_content = Utils.findRequiredViewAsType(source, R.id.buyer_content, "field 'buyer_content'", TextView.class);
    target.buyer_choose_type = Utils.findRequiredViewAsType(source, R.id.buyer_choose_type, "field 'buyer_choose_type'", TextView.class);
    target.item_evluation_goods_pics = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_pics, "field 'item_evluation_goods_pics'", RecyclerView.class);
    target.ll_attr_info = Utils.findRequiredViewAsType(source, R.id.ll_attr_info, "field 'll_attr_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyer_head_url = null;
    target.star_evaluation = null;
    target.buyer_nickname = null;
    target.buyer_time = null;
    target.buyer_content = null;
    target.buyer_choose_type = null;
    target.item_evluation_goods_pics = null;
    target.ll_attr_info = null;

    this.target = null;
  }
}
