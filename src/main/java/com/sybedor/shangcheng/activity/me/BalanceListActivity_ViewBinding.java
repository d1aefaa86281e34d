/*
 * Looks up the balance list's recycler view and empty-state view by id and stores them in the
 * activity's fields; unbind sets both fields back to null.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class BalanceListActivity_ViewBinding<T extends BalanceListActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public BalanceListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not an
    // XRecyclerView.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.xrv_list = null;
    target.load_empty_view = null;
  }
}
