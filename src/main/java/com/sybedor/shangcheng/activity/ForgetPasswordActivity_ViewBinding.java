/*
 * Binds ForgetPasswordActivity's views with ButterKnife. The constructor looks up each required
 * view in source and stores it on the target's fields. For the send-code and submit views, it also
 * attaches debouncing click listeners that forward to target.onClick. unbind reverses this: it
 * clears the six target fields and detaches both listeners, so the views no longer lead back to
 * the activity.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> extends BaseTitleActivity_ViewBinding<T> {
    /**
     * These keep the two clickable views, so unbind can still detach their listeners after the
     * target's fields are nulled.
     */
    private View view2131231029;
    private View view2131231609;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final T target, View source) {
        // The parent binding runs first, so the base screen's views are set before this screen's
        // own.
        super(target, source);

        View view;
        // If the layout lacks this id, findRequiredView fails at once with an
        // IllegalStateException naming both the field and onClick.
        view = Utils.findRequiredView(source, R.id.forget_send_code, "field 'forget_send_code' and method 'onClick'");
        target.forget_send_code = Utils.castView(view, R.id.forget_send_code, "field 'forget_send_code'", TextView.class);
        view2131231029 = view;
        // Debouncing drops a second click that arrives before the first has been released on the
        // next main-loop pass, so a double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_find_pswd, "field 'submit_find_pswd' and method 'onClick'");
        target.submit_find_pswd = Utils.castView(view, R.id.submit_find_pswd, "field 'submit_find_pswd'", TextView.class);
        view2131231609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.forget_mobile = Utils.findRequiredViewAsType(source, R.id.forget_mobile, "field 'forget_mobile'", EditText.class);
        target.forget_code = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forget_code'", EditText.class);
        target.forget_pswd = Utils.findRequiredViewAsType(source, R.id.forget_pswd, "field 'forget_pswd'", EditText.class);
        target.forget_confirm_pswd = Utils.findRequiredViewAsType(source, R.id.forget_confirm_pswd, "field 'forget_confirm_pswd'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields below can be cleared
        // whatever the parent does with its own reference.
        T target = this.target;
        super.unbind();

        target.forget_send_code = null;
        target.submit_find_pswd = null;
        target.forget_mobile = null;
        target.forget_code = null;
        target.forget_pswd = null;
        target.forget_confirm_pswd = null;

        view2131231029.setOnClickListener(null);
        view2131231029 = null;
        view2131231609.setOnClickListener(null);
        view2131231609 = null;
    }
}
