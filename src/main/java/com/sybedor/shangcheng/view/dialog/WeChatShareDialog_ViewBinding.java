/*
 * ButterKnife binding for WeChatShareDialog: the constructor looks up both share rows by ID in
 * source and assigns them to the dialog's fields, and unbind clears them again.
 */
package com.sybedor.shangcheng.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class WeChatShareDialog_ViewBinding<T extends WeChatShareDialog> implements Unbinder {
    protected T target;

    @UiThread
    public WeChatShareDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the view is absent or is
        // not a LinearLayout.
        target.ll_wexhat_friends= Utils.findRequiredViewAsType(source, R.id.ll_wexhat_friends, "field 'll_wexhat_friends'", LinearLayout.class);
        target.ll_wexhat_circle= Utils.findRequiredViewAsType(source, R.id.ll_wexhat_circle, "field 'll_wexhat_circle'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind is rejected because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_wexhat_friends = null;
        target.ll_wexhat_circle = null;

        this.target = null;
    }
}
