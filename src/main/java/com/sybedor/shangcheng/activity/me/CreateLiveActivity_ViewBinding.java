/*
 * Connects CreateLiveActivity's five view fields to the views in its layout and routes clicks on
 * four of them to the activity's onClick. The constructor looks each view up by id and stores it
 * in the activity field. For each clickable view it also keeps the view in one of the
 * view2131231228-style fields, so unbind can later remove the listener. unbind clears the activity
 * fields, the listeners and the target, and works only once per binding.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;

public class CreateLiveActivity_ViewBinding<T extends CreateLiveActivity> implements Unbinder {
  protected T target;

  private View view2131231228;

  private View view2131231188;

  private View view2131231233;

  private View view2131231241;

  @UiThread
  public CreateLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This local is reused for each clickable view. The id and description strings go into the
    // error Butter Knife raises when a required view is missing or has the wrong type.
    View view;
    view = Utils.findRequiredView(source, R.id.live_back, "field 'live_back' and method 'onClick'");
    target.live_back = Utils.castView(view, R.id.live_back, "field 'live_back'", ImageView.class);
    view2131231228 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view to the activity's switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_cover, "field 'iv_add_cover' and method 'onClick'");
    target.iv_add_cover = Utils.castView(view, R.id.iv_add_cover, "field 'iv_add_cover'", ShapeImageView.class);
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // live_title gets no listener, so it is found and cast in one call and no view field is kept
    // for it.
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_goods, "field 'live_goods' and method 'onClick'");
    target.live_goods = Utils.castView(view, R.id.live_goods, "field 'live_goods'", TextView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_start, "field 'live_start' and method 'onClick'");
    target.live_start = Utils.castView(view, R.id.live_start, "field 'live_start'", TextView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.live_back = null;
    target.iv_add_cover = null;
    target.live_title = null;
    target.live_goods = null;
    target.live_start = null;

    // Removing each listener stops the view from holding a reference back to the activity through
    // the forwarding listener.
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;

    this.target = null;
  }
}
