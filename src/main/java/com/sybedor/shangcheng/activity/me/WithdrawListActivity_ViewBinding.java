/*
 * Binds WithdrawListActivity's record list and empty-state view from the inflated layout onto the
 * activity's fields; unbind clears both after the base binding's own unbind. Neither view gets a
 * listener here, so there is nothing to detach.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class WithdrawListActivity_ViewBinding<T extends WithdrawListActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public WithdrawListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with the quoted description if the id is absent or the view is of another
    // type.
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
