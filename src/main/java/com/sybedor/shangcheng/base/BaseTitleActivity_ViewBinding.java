/*
 * Connects the eight toolbar views in the inflated layout to the package-private fields of a
 * BaseTitleActivity. The constructor finds each view by id and assigns it. unbind later sets those
 * fields and the held target to null. Because target is cleared, calling unbind a second time
 * throws instead of silently doing nothing.
 */
package com.sybedor.shangcheng.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class BaseTitleActivity_ViewBinding<T extends BaseTitleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseTitleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // expected class. The quoted field name is used in that error message.
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.rl_title_menu = Utils.findRequiredViewAsType(source, R.id.rl_title_menu, "field 'rl_title_menu'", RelativeLayout.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu_text = Utils.findRequiredViewAsType(source, R.id.toolbar_menu_text, "field 'toolbar_menu_text'", TextView.class);
    target.toolbar_share = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbar_share'", RelativeLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_toolbar = null;
    target.rl_title_menu = null;
    target.toolbar_back = null;
    target.iv_back = null;
    target.toolbar_title = null;
    target.toolbar_menu_text = null;
    target.toolbar_share = null;
    target.iv_share = null;

    // Clearing target is what marks this binding as used up for the check above.
    this.target = null;
  }
}
