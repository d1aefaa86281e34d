/*
 * Binds the register screen's views into a RegisterUserActivity and routes clicks on the send-code
 * and register text views to its onClick, in addition to the base title binding done by super. The
 * constructor looks up each required view by id in the source view, casts it and stores it in a
 * target field. It also keeps the two clickable views in private fields so unbind can detach their
 * listeners. Unbind runs the base unbind first, then nulls the target's fields and clears both
 * listeners.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;

public class RegisterUserActivity_ViewBinding<T extends RegisterUserActivity> extends BaseTitleActivity_ViewBinding<T> {
    @UiThread
    public RegisterUserActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws with this description if the id is absent; the same view object
        // is then cast, stored and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
        target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        boundSendCodeView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been dispatched, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tv_register_user' and method 'onClick'");
        target.tv_register_user = Utils.castView(view, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
        boundRegisterUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.et_user_account = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'et_user_account'", EditText.class);
        target.et_user_pswd = Utils.findRequiredViewAsType(source, R.id.et_user_pswd, "field 'et_user_pswd'", EditText.class);
        target.et_user_confirm_pswd = Utils.findRequiredViewAsType(source, R.id.et_user_confirm_pswd, "field 'et_user_confirm_pswd'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_invitate_code = Utils.findRequiredViewAsType(source, R.id.et_invitate_code, "field 'et_invitate_code'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() runs, so the fields below can still be
        // cleared whatever the base does with its own reference.
        RegisterUserActivity target = (RegisterUserActivity) this.target;
        super.unbind();

        target.tv_send_code = null;
        target.tv_register_user = null;
        target.et_user_account = null;
        target.et_user_pswd = null;
        target.et_user_confirm_pswd = null;
        target.et_code = null;
        target.et_invitate_code = null;

        // Listeners are removed through the kept views because the target's fields are already
        // null at this point.
        boundSendCodeView.setOnClickListener(null);
        boundSendCodeView = null;
        boundRegisterUserView.setOnClickListener(null);
        boundRegisterUserView = null;
    }

    /**
     * These are held only so unbind can reach the clickable views and detach their listeners.
     */
    private View boundSendCodeView;
    private View boundRegisterUserView;
}
