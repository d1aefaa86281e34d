/*
 * Lets a member log in with account and password, and opens registration or password recovery from
 * the same screen. Taps on the three text buttons reach onClick, which either starts another
 * activity with a slide-in animation or calls doLogin. doLogin checks that both fields are filled
 * and sends them through AppHttpService. On a response code of 2 it stores the login flag and user
 * signature in AuthPreferences and finishes with result 2. Leaving through back or closeActivity
 * finishes with result 0.
 */
package com.sybedor.shangcheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

public class LoginActivity extends BaseTitleActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.tv_register_user)
    TextView tv_register_user;
    @BindView(R.id.et_user_account)
    EditText et_user_account;
    @BindView(R.id.et_user_pswd)
    EditText et_user_pswd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_forget_pswd)
    TextView tv_forget_pswd;

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        LogUtil.i(TAG, "getLayoutId");
        return R.layout.act_login;
    }

    @Override
    protected void initView() {
        LogUtil.i(TAG, "initView");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color),0);
        setTitleName("会员登录");
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
    }

    @OnClick({R.id.tv_register_user, R.id.tv_forget_pswd, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_user:
                RegisterUserActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.tv_forget_pswd:
                ForgetPasswordActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.tv_login:
                doLogin();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not the result code, so any return from that request
        // refills both fields from the saved mobile number and password.
        if (requestCode == RegisterUserActivity.REGISTER_CODE) {
            et_user_account.setText(AuthPreferences.getUserMobile());
            et_user_pswd.setText(AuthPreferences.getUserPswd());
        }
    }

    private void doLogin() {
        // Each empty field stops the login with its own toast before any network call; the account
        // is checked first.
        if (TextUtil.isEmpty(et_user_account.getText().toString())) {
            Toast.makeText(this, "用户账号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtil.isEmpty(et_user_pswd.getText().toString())) {
            Toast.makeText(this, "用户密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        AppHttpService.requestLoginData(et_user_account.getText().toString(), et_user_pswd.getText().toString(), new HttpRequestCallback<LoginStateModel>() {
            @Override
            public void onSuccess(LoginStateModel loginStateModel) {
                // Only res 2 counts as success here; any other value shows the server's msg and
                // leaves the screen open.
                if (loginStateModel.getRes() == 2) {
                    AuthPreferences.saveKeyIsLogin(true);
                    AuthPreferences.saveUserSign(loginStateModel.getUserSig());
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // Result 2 tells a caller that started this screen for a result that login
                    // succeeded; the intent carries no extras.
                    setResult(2, intent);
                    finish();
                    overridePendingTransition(0, R.anim.slide_right_exit);
                } else {
                    Toast.makeText(LoginActivity.this, loginStateModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public static void start(Context context) {
        LogUtil.i(TAG, "start");
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, since it is cast to one to start this screen for a result.
     * The caller's onActivityResult then receives 2 on login or 0 on close.
     */
    public static void start(Context context, int requestCode) {
        LogUtil.i(TAG, "start");
        Intent intent = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back always goes through closeActivity and reports result 0.
        closeActivity();
    }

    @Override
    public void closeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        setResult(0, intent);
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
