/*
 * Finds InvitaionMemberIncomeActivity's list and empty view in its layout by id and releases them
 * on unbind, together with whatever the parent binding class handles.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.LoadEmptyView;

public class InvitaionMemberIncomeActivity_ViewBinding<T extends InvitaionMemberIncomeActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public InvitaionMemberIncomeActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Both ids are required. A missing or wrongly typed view makes the lookup throw, with the
    // quoted field name in the message.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.load_empty_view = Utils.findRequiredViewAsType(source, R.id.load_empty_view, "field 'load_empty_view'", LoadEmptyView.class);
  }

  @Override
  public void unbind() {
    // The target is held locally before the parent unbinds, then used to null both view fields so
    // the activity stops referencing them.
    T target = this.target;
    super.unbind();

    target.xrv_list = null;
    target.load_empty_view = null;
  }
}
