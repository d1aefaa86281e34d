/*
 * A change-password screen. submitUpdatePswd checks the three fields in order, stops with a toast
 * at the first problem, and only then sends the old and new passwords to the server. The
 * confirmation field is compared with the new password on the device and is never sent. If the
 * reply has state 1, the server's message is shown and the screen closes with the slide-out
 * animation; any other state shows the message and keeps the form open.
 */
package com.sybedor.shangcheng.activity.me;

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
import com.sybedor.shangcheng.model.UpdatePswdStatusModel;
import com.sybedor.shangcheng.utils.TextUtil;

public class UpdatePswdActivity extends BaseTitleActivity {

    @BindView(R.id.submit_update_pswd)
    TextView submit_update_pswd;
    @BindView(R.id.up_pswd_old)
    EditText up_pswd_old;
    @BindView(R.id.up_pswd_new)
    EditText up_pswd_new;
    @BindView(R.id.forget_confirm_pswd)
    EditText forget_confirm_pswd;
    @Override
    protected void initView() {
        super.initView();
        setTitleName("修改密码");
        setmBackOnClickListener();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({R.id.submit_update_pswd})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.submit_update_pswd:
                submitUpdatePswd();
                break;
            default:
                break;

        }
    }
    private void submitUpdatePswd() {

        if (TextUtil.isEmpty(up_pswd_old.getText().toString())){
            Toast.makeText(UpdatePswdActivity.this,"请输入原来的密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtil.isEmpty(up_pswd_new.getText().toString())){
            Toast.makeText(UpdatePswdActivity.this,"请输入新密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtil.isEmpty(forget_confirm_pswd.getText().toString())){
            Toast.makeText(UpdatePswdActivity.this,"请在输入一次新密码",Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a new password of "abc1" with a confirmation of "abc" stops here. The
        // comparison is exact, so trailing spaces count.
        if (!forget_confirm_pswd.getText().toString().equals(up_pswd_new.getText().toString())){
            Toast.makeText(UpdatePswdActivity.this,"两次输入密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        AppHttpService.requestSubmitUpdatePswd(up_pswd_old.getText().toString(), up_pswd_new.getText()
                .toString(), new HttpRequestCallback<UpdatePswdStatusModel>() {
            @Override
            public void onSuccess(UpdatePswdStatusModel updatePswdStatusModel) {

                // Only state 1 counts as success. The server's message is shown in both branches.
                if (updatePswdStatusModel.getState() == 1){

                    Toast.makeText(UpdatePswdActivity.this,updatePswdStatusModel.getMsg() ,Toast.LENGTH_SHORT).show();
                    closeActivity();

                }else {

                    Toast.makeText(UpdatePswdActivity.this,updatePswdStatusModel.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            // A request failure shows nothing and leaves the entered values in place, so the user
            // can submit again.
            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // Slides this screen out to the right with no enter animation for the screen beneath.
        this.overridePendingTransition(0,R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    /**
     * Starts the screen with an explicit Intent and no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,UpdatePswdActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pswd;
    }


}
