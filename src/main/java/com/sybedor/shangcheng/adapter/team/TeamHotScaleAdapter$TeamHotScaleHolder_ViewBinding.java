/*
 * Wires the five row views of a TeamHotScaleAdapter holder and later releases them. The
 * constructor finds each view by id under the row's root view and writes it into the holder field
 * of the same name. unbind clears those fields and forgets the holder, and it may run only once
 * per binding.
 */
package com.sybedor.shangcheng.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class TeamHotScaleAdapter$TeamHotScaleHolder_ViewBinding<T extends TeamHotScaleAdapter.TeamHotScaleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamHotScaleAdapter$TeamHotScaleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // stated class; the quoted field name is used in that failure message.
    target.item_team_goods_img = Utils.findRequiredViewAsType(source, R.id.item_team_goods_img, "field 'item_team_goods_img'", ImageView.class);
    target.item_team_goods_title = Utils.findRequiredViewAsType(source, R.id.item_team_goods_title, "field 'item_team_goods_title'", TextView.class);
    target.item_team_goods_price = Utils.findRequiredViewAsType(source, R.id.item_team_goods_price, "field 'item_team_goods_price'", TextView.class);
    target.item_team_price = Utils.findRequiredViewAsType(source, R.id.item_team_price, "field 'item_team_price'", TextView.class);
    target.item_team_go = Utils.findRequiredViewAsType(source, R.id.item_team_go, "field 'item_team_go'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again hits this null check and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_team_goods_img = null;
    target.item_team_goods_title = null;
    target.item_team_goods_price = null;
    target.item_team_price = null;
    target.item_team_go = null;

    this.target = null;
  }
}
