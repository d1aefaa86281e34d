/*
 * Password-recovery screen: the user enters a phone number to request a verification code, then
 * submits that code along with a new password typed twice. Clicks on the two bound text views
 * reach onClick, which hands off to sendCode or submitFindPswd. Each of these checks its inputs
 * locally, showing a toast and stopping at the first problem, before calling AppHttpService with
 * an asynchronous callback. A successful submit closes the screen through closeActivity, which
 * back press also runs, so both exits play the slide-right animation.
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

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.ForgetPswdStatusModel;
import com.sybedor.shangcheng.model.StateModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

public class ForgetPasswordActivity extends BaseTitleActivity {

    @BindView(R.id.forget_send_code)//发送验证码
        TextView forget_send_code;
    @BindView(R.id.submit_find_pswd)//提交
        TextView submit_find_pswd;
    @BindView(R.id.forget_mobile)//注册手机号
        EditText forget_mobile;
    @BindView(R.id.forget_code)//验证码
        EditText forget_code;
    @BindView(R.id.forget_pswd)//新密码
        EditText forget_pswd;
    @BindView(R.id.forget_confirm_pswd)//确认新密码
        EditText forget_confirm_pswd;

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_password;
    }

    @Override
    protected void initView() {
        super.initView();
        // The status bar and the toolbar both take main_color, so the top of the screen shows one
        // matching band.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.main_color),0);
        setTitleName("忘记密码");
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
    }

    /**
     * Both ids share this handler, and the clicked view's id picks the action. Through the
     * binding, each click first passes a debouncing listener.
     */
    @OnClick({R.id.forget_send_code,R.id.submit_find_pswd})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.forget_send_code:
                sendCode();
                break;
            case R.id.submit_find_pswd:
                submitFindPswd();
                break;
        }

    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Only emptiness, as judged by TextUtil.isEmpty, is checked here. The number's format is
        // left to the server.
        if(TextUtil.isEmpty(forget_mobile.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        // The reply arrives later in the callback. The toasts there are made on the activity
        // itself, so they appear only while it is still showing.
        AppHttpService.requestSendCodeForget(forget_mobile.getText().toString(), new HttpRequestCallback<StateModel>() {
            @Override
            public void onSuccess(StateModel data) {
                // A res of 5 shows the fixed sent message. Any other res shows the server's own
                // msg text, so a res of 3 displays whatever msg holds.
                if(data.getRes() == 5) {
                    Toast.makeText(ForgetPasswordActivity.this,"发送成功",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(ForgetPasswordActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 忘记密码提交
     */
    private void submitFindPswd() {
        // Checks run in field order and stop at the first failure. With both mobile and code
        // empty, only the phone-number prompt appears.
        if(TextUtil.isEmpty(forget_mobile.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtil.isEmpty(forget_code.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtil.isEmpty(forget_pswd.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtil.isEmpty(forget_confirm_pswd.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"请在输入一次",Toast.LENGTH_SHORT).show();
            return;
        }
        // This runs only after both fields are known to be non-empty. equals is exact, so "abc"
        // and "abc " count as different and block the request.
        if(!forget_confirm_pswd.getText().toString().equals(forget_pswd.getText().toString())) {
            Toast.makeText(ForgetPasswordActivity.this,"两次输入密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first password field is sent, since the check above has made the two equal. The
        // confirmation field is not part of the request.
        AppHttpService.requestSubmitFindPswd(forget_mobile.getText().toString(),
                forget_code.getText().toString(),forget_pswd.getText().toString(),
                new HttpRequestCallback<ForgetPswdStatusModel>() {
            @Override
            public void onSuccess(ForgetPswdStatusModel data) {
                // Only a res of 8 closes the screen. Both branches show the server's msg, so for
                // any other res the user stays on the screen to correct the input.
                if(data.getRes() == 8) {
                    Toast.makeText(ForgetPasswordActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                    closeActivity();
                }else {
                    Toast.makeText(ForgetPasswordActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 打开忘记密码页面
     * @param context
     */
    public static void start(Context context) {
        // No extras are put on the intent, and the screen reads no input from it.
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void closeActivity() {
        // The parent's close runs first, then finish. overridePendingTransition is called right
        // after finish so that its 0 (no enter animation) and slide_right_exit apply to this
        // screen leaving.
        super.closeActivity();
        this.finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then closeActivity, so back press also gets the custom
        // slide-right exit.
        super.onBackPressed();
        this.closeActivity();
    }


}
