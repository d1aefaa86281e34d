/*
 * Generated view binding: on construction it looks up the required message list view and assigns
 * it to the activity's listView field, and on unbind it clears that field after the base title
 * binding unbinds.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class ConversationActivity_ViewBinding<T extends ConversationActivity> extends BaseTitleActivity_ViewBinding<T> {
  @UiThread
  public ConversationActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.listView = null;
  }
}
