/*
 * Binds UserInfoActivity's views for ButterKnife. The constructor first lets the base binding bind
 * the title bar. It then looks up each required view by id, casts it, and assigns it to the
 * activity's field. The five clickable views get debouncing listeners that forward to the
 * activity's onClick. unbind clears every assigned field and removes those five listeners.
 */
package com.sybedor.shangcheng.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity_ViewBinding;
import com.sybedor.shangcheng.view.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * These five fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131231738;

  private View view2131230954;

  private View view2131231250;

  private View view2131231261;

  private View view2131231317;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    // The base binding for the title bar is set up before this screen's own views.
    super(target, source);

    View view;
    // The lookup fails with the given description if the layout has no such id. castView then
    // checks that the view is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'user_icon' and method 'onClick'");
    target.user_icon = Utils.castView(view, R.id.user_icon, "field 'user_icon'", CircleImageView.class);
    view2131231738 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, then hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use one call that combines the lookup and the type check.
    target.user_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", EditText.class);
    target.user_realname = Utils.findRequiredViewAsType(source, R.id.user_realname, "field 'user_realname'", EditText.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", EditText.class);
    target.user_wxnum = Utils.findRequiredViewAsType(source, R.id.user_wxnum, "field 'user_wxnum'", TextView.class);
    target.user_birthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'user_birthday'", TextView.class);
    target.user_city = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'user_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ensure_update, "field 'ensure_update' and method 'onClick'");
    target.ensure_update = Utils.castView(view, R.id.ensure_update, "field 'ensure_update'", TextView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday' and method 'onClick'");
    target.ll_birthday = Utils.castView(view, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "field 'll_user_sex' and method 'onClick'");
    target.ll_user_sex = Utils.castView(view, R.id.ll_user_sex, "field 'll_user_sex'", LinearLayout.class);
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so that the field clearing below uses this
    // reference.
    UserInfoActivity target = this.target;
    super.unbind();

    // Nulling each field lets the activity stop referencing the views after unbinding.
    target.user_icon = null;
    target.user_nickname = null;
    target.user_realname = null;
    target.user_phone = null;
    target.user_wxnum = null;
    target.user_birthday = null;
    target.user_city = null;
    target.ensure_update = null;
    target.user_sex = null;
    target.ll_birthday = null;
    target.ll_city = null;
    target.ll_user_sex = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131231738.setOnClickListener(null);
    view2131231738 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
  }
}
