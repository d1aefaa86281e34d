/*
 * Binds the views of one evaluation list row to the fields of an EvaluationHolder and later
 * releases them. The constructor looks up each view in the row by its resource id and checks it
 * against the field's type. unbind sets every field back to null and then drops the target, so
 * each binding can be unbound only once.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;

/**
 * Keeps the holder from construction until unbind; the generic bound lets the same binding serve
 * any EvaluationHolder subclass.
 */
public class EvaluationAdapter$EvaluationHolder_ViewBinding<T extends EvaluationAdapter.EvaluationHolder> implements Unbinder {
  /**
   * Non-null until unbind, which uses null as its marker that the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public EvaluationAdapter$EvaluationHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, and the quoted field name goes into that error. A row layout missing any of
    // these eleven ids therefore fails here, when the holder is built, rather than on first use.
    target.item_evluation_goods_img = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_img, "field 'item_evluation_goods_img'", ImageView.class);
    target.item_evaluation_star = Utils.findRequiredViewAsType(source, R.id.item_evaluation_star, "field 'item_evaluation_star'", CBRatingBar.class);
    target.item_evluation_goods_title = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_title, "field 'item_evluation_goods_title'", TextView.class);
    target.item_evluation_goods_price = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_price, "field 'item_evluation_goods_price'", TextView.class);
    target.item_evluation_goods_time = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_time, "field 'item_evluation_goods_time'", TextView.class);
    target.item_evluation_goods_content = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_content, "field 'item_evluation_goods_content'", TextView.class);
    target.item_evluation_goods_pics = Utils.findRequiredViewAsType(source, R.id.item_evluation_goods_pics, "field 'item_evluation_goods_pics'", RecyclerView.class);
    target.btn_go_comment = Utils.findRequiredViewAsType(source, R.id.btn_go_comment, "field 'btn_go_comment'", TextView.class);
    target.btn_go_pic = Utils.findRequiredViewAsType(source, R.id.btn_go_pic, "field 'btn_go_pic'", TextView.class);
    target.rl_need_eva = Utils.findRequiredViewAsType(source, R.id.rl_need_eva, "field 'rl_need_eva'", RelativeLayout.class);
    target.ll_eva_star = Utils.findRequiredViewAsType(source, R.id.ll_eva_star, "field 'll_eva_star'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_evluation_goods_img = null;
    target.item_evaluation_star = null;
    target.item_evluation_goods_title = null;
    target.item_evluation_goods_price = null;
    target.item_evluation_goods_time = null;
    target.item_evluation_goods_content = null;
    target.item_evluation_goods_pics = null;
    target.btn_go_comment = null;
    target.btn_go_pic = null;
    target.rl_need_eva = null;
    target.ll_eva_star = null;

    // Cleared last so the guard above rejects every later call.
    this.target = null;
  }
}
