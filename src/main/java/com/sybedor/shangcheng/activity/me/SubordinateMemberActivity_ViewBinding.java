/*
 * Binds SubordinateMemberActivity's spinner, XRecyclerView and empty view to its fields after the
 * base title bindings, and clears them again on unbind. Each lookup is required, so a layout
 * without one of these ids fails when the binding is created.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class SubordinateMemberActivity_ViewBinding<T extends SubordinateMemberActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public SubordinateMemberActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.choose_member_type = Utils.findRequiredViewAsType(source, R.id.choose_member_type, "field 'choose_member_type'", Spinner.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared after the base binding
    // releases its own state.
    T target = this.target;
    super.unbind();

    target.choose_member_type = null;
    target.xrv_list = null;
    target.load_empty_view = null;
  }
}
