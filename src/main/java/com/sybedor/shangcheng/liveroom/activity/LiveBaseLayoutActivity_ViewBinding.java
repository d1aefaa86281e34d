/*
 * Binds and releases the two required views of LiveBaseLayoutActivity: the constructor looks up
 * the message list and heart layout by id, and unbind clears them and drops the target.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.model.like.TCHeartLayout;

public class LiveBaseLayoutActivity_ViewBinding<T extends LiveBaseLayoutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveBaseLayoutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListViewMsg = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mListViewMsg'", ListView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because the first one nulled target; subclass bindings must call
    // this through super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListViewMsg = null;
    target.mHeartLayout = null;

    this.target = null;
  }
}
