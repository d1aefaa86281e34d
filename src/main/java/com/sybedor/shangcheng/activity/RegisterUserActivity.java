/*
 * Registration screen that takes a phone number, a password entered twice, an SMS code and an
 * optional invite code. sendCode checks only the phone field, asks the server to send the SMS, and
 * starts a 60-second countdown on the send button when the status is 5. doRegister checks the
 * fields in order and submits them. On status 9 it saves the login flag, phone and password to
 * AuthPreferences, sets result 0 and closes. The countdown is created in initView and released in
 * onDestroy.
 */
package com.sybedor.shangcheng.activity;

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
import com.sybedor.shangcheng.model.StateModel;
import com.sybedor.shangcheng.utils.CountDownSmsUtil;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

public class RegisterUserActivity extends BaseTitleActivity {

    private static final String TAG = RegisterUserActivity.class.getSimpleName();

    //注册请求码
    public static int REGISTER_CODE = 3;

    @BindView(R.id.et_user_account)
    EditText et_user_account;

    @BindView(R.id.et_user_pswd)
    EditText et_user_pswd;

    @BindView(R.id.et_user_confirm_pswd)
    EditText et_user_confirm_pswd;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_invitate_code)
    EditText et_invitate_code;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.tv_register_user)    //提交注册信息
    TextView tv_register_user;

    //短信验证码计时器
    private CountDownSmsUtil countDown;

    /**
     * The context is cast to LoginActivity so the result comes back to it; starting from any other
     * context throws.
     */
    public static void start(Context mContext){
        Intent start = new Intent(mContext, RegisterUserActivity.class);
        ((LoginActivity) mContext).startActivityForResult(start,REGISTER_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_register_user;
    }

    @Override
    protected void initView() {
        super.initView();

        //改变状态栏背景色
        StatusBarUtil.setColor(RegisterUserActivity.this, getResources().getColor(R.color.main_color), 0);
        setTitleName("用户注册");
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));

        //短信验证码计时器
        countDown = new CountDownSmsUtil(this, tv_send_code, "%s秒后重发验证码", 60);
        countDown.setCountdownListener(new CountDownSmsUtil.CountdownListener() {
            @Override
            public void onStart() {
                Toast.makeText(RegisterUserActivity.this, "已发送短信", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "结束");
            }

            @Override
            public void onUpdate(int interval) {
                LogUtil.i(TAG, interval + "");
            }
        });
    }

    @OnClick({R.id.tv_register_user,R.id.tv_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_user:
                doRegister();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
        }
    }

    /**
     * 向服务器提交注册信息
     */
    private void doRegister(){

        // Checks run in order, and the first failing one shows a toast and returns, so nothing is
        // sent until every required field is filled.
        if(TextUtil.isEmpty(et_user_account.getText().toString())){
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtil.isEmpty(et_user_pswd.getText().toString())){
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtil.isEmpty(et_user_confirm_pswd.getText().toString())){
            Toast.makeText(this, "充值密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Compares the two entries exactly as typed, with no trimming.
        if(!et_user_pswd.getText().toString().equals(et_user_confirm_pswd.getText().toString())){
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtil.isEmpty(et_code.getText().toString())){
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        AppHttpService.requestRegisterData(et_user_account.getText().toString(), et_user_pswd.getText().toString(), et_code.getText().toString()
                , TextUtil.isEmpty(et_invitate_code.getText().toString())?"":et_invitate_code.getText().toString(), new HttpRequestCallback<StateModel>() {
            @Override
            public void onSuccess(StateModel model) {
                // Only status 9 counts as success; any other status shows the server's message and
                // keeps the screen open.
                if(model.getRes() == 9){

                    Toast.makeText(RegisterUserActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                    // Stores the mobile and password as they stand in the fields when the response
                    // arrives.
                    AuthPreferences.saveKeyIsLogin(true);
                    AuthPreferences.saveUserMobile(et_user_account.getText().toString());
                    AuthPreferences.saveUserPswd(et_user_pswd.getText().toString());

                    Intent intent = new Intent(RegisterUserActivity.this, LoginActivity.class);
                    // Result code 0 is returned to the launching LoginActivity before the screen
                    // closes.
                    RegisterUserActivity.this.setResult(0,intent);
                    closeActivity();
                }else{
                    MyToast.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * 向服务器提交发送短信验证码请求
     */
    private void sendCode(){

        // Only the phone field is required before requesting a code.
        if(TextUtil.isEmpty(et_user_account.getText().toString())){
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        AppHttpService.requestSendCode(et_user_account.getText().toString(), new HttpRequestCallback<StateModel>() {
            @Override
            public void onSuccess(StateModel model) {
                // Any other status shows the server's message without starting the countdown.
                if(model.getRes() == 5){    //验证码发送成功

                    countDown.start();
                }else{
                    Toast.makeText(RegisterUserActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes by default; closeActivity adds the slide-right exit
        // animation.
        super.onBackPressed();
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guarded because countDown is only assigned in initView; its onDestroy is called after
        // the activity's own.
        if (countDown != null) {
            countDown.onDestroy();
        }
    }
}
