/*
 * Finds the six views a HotLiveHolder needs in its row view by id and stores each in the matching
 * field, then sets them all back to null on unbind. Each lookup checks the view's class. The row
 * layout must therefore hold a CircleImageView for shop_icon, an ImageView for enter_live_room, a
 * RecyclerView for live_list, and TextViews for the other three.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.CircleImageView;

public class HotLiveAdapter$HotLiveHolder_ViewBinding<T extends HotLiveAdapter.HotLiveHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotLiveAdapter$HotLiveHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shop_icon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shop_icon'", CircleImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_eva = Utils.findRequiredViewAsType(source, R.id.shop_eva, "field 'shop_eva'", TextView.class);
    target.follow_people = Utils.findRequiredViewAsType(source, R.id.follow_people, "field 'follow_people'", TextView.class);
    target.enter_live_room = Utils.findRequiredViewAsType(source, R.id.enter_live_room, "field 'enter_live_room'", ImageView.class);
    target.live_list = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'live_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind clears the fields; later calls throw because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shop_icon = null;
    target.shop_name = null;
    target.shop_eva = null;
    target.follow_people = null;
    target.enter_live_room = null;
    target.live_list = null;

    this.target = null;
  }
}
