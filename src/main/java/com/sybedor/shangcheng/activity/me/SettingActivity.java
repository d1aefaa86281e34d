/*
 * Settings screen with three rows that open the change-password, subordinate-member and coupon
 * screens, each entering with a slide from the right. Clicks for all three ids go through the one
 * onClick() method bound by the generated binder. Closing goes through closeActivity(), which adds
 * the exit slide animation.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;

public class SettingActivity extends BaseTitleActivity {

    @BindView(R.id.ll_update_pswd)
    LinearLayout ll_update_pswd;
    @BindView(R.id.ll_invitation)
    LinearLayout ll_invitation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("设置");
        setmBackOnClickListener();
    }

    /**
     * Three ids are bound to this handler, but only two have fields; ll_coupon is bound for clicks
     * only.
     */
    @OnClick({R.id.ll_update_pswd, R.id.ll_invitation,R.id.ll_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update_pswd:
                UpdatePswdActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry,0);
                break;
            case R.id.ll_invitation:
                SubordinateMemberActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry,0);
                break;
            case R.id.ll_coupon:
                MyCouponActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry,0);
                break;
        }
    }

    public static void start(Context context){
        Intent intent=new Intent(context,SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Calls the base close first, then finishes and sets the exit animation here so the screen
     * slides out to the right.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0,R.anim.slide_right_exit);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }
}
