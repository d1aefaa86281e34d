/*
 * Looks up the five TabBottomView tabs in the given root view and writes them into MainActivity's
 * package-visible fields; unbind clears the same fields. The constructor must run after the layout
 * has been inflated, because each lookup fails when its id is absent. Each binding may be unbound
 * only once.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.TabBottomView;

/**
 * Binds the five bottom tabs of MainActivity; their clicks are set by the activity itself.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TabBottomView; the
    // quoted string only names the field in that error message.
    target.menu_home = Utils.findRequiredViewAsType(source, R.id.menu_home, "field 'menu_home'", TabBottomView.class);
    target.menu_category = Utils.findRequiredViewAsType(source, R.id.menu_category, "field 'menu_category'", TabBottomView.class);
    target.menu_spike = Utils.findRequiredViewAsType(source, R.id.menu_spike, "field 'menu_spike'", TabBottomView.class);
    target.menu_teamwork = Utils.findRequiredViewAsType(source, R.id.menu_teamwork, "field 'menu_teamwork'", TabBottomView.class);
    target.menu_me = Utils.findRequiredViewAsType(source, R.id.menu_me, "field 'menu_me'", TabBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menu_home = null;
    target.menu_category = null;
    target.menu_spike = null;
    target.menu_teamwork = null;
    target.menu_me = null;

    this.target = null;
  }
}
