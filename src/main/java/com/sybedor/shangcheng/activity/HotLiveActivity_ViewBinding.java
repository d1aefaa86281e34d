/*
 * Binds the activity's list field and empty-state field from the given root view by id, checking
 * each view's type. unbind sets both fields back to null after the base class's own unbind.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class HotLiveActivity_ViewBinding<T extends HotLiveActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public HotLiveActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the field clearing below uses this copy, not
    // this.target.
    T target = this.target;
    super.unbind();

    target.xrv_list = null;
    target.load_empty_view = null;
  }
}
