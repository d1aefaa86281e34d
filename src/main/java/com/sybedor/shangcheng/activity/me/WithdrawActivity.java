/*
 * Withdrawal form. initData asks the server for the withdrawable amount and pre-fills it. The
 * submit button checks the six text fields and the stored user id in a fixed order, stopping at
 * the first empty value with a toast. Only when all are present does it send them to the server.
 * The title-bar menu opens the withdrawal history list.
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

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SubmitWithdrawStatusModel;
import com.sybedor.shangcheng.model.WithdrawStatusModel;
import com.sybedor.shangcheng.utils.TextUtil;

/**
 * <p/>
 * Desc: 提现
 */
public class WithdrawActivity extends BaseTitleActivity {

    private static final String TAG = WithdrawActivity.class.getSimpleName();

    /**
     * The six input fields are read as raw text and sent exactly as typed, with no trimming.
     */
    @BindView(R.id.withdraw_bank_type)
    EditText withdraw_bank_type;

    @BindView(R.id.withdraw_bank_account)
    EditText withdraw_bank_account;

    @BindView(R.id.withdraw_bank_num)
    EditText withdraw_bank_num;

    @BindView(R.id.withdraw_mobile)
    EditText withdraw_mobile;

    @BindView(R.id.withdraw_remark)
    EditText withdraw_remark;

    @BindView(R.id.withdraw_money)
    EditText withdraw_money;

    @BindView(R.id.submit_withdraw)
    TextView submit_withdraw;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("提现");
        setmBackOnClickListener();
        // The menu shows "history" text. openView, overridden below, is what opens the list.
        setMenuText("历史记录");
        setMenuIsShow(true);
        setOnClickMenuListener();
    }

    @Override
    public void openView() {
        super.openView();
        // The history list opens over this screen with a slide-in, and this screen stays open.
        WithdrawListActivity.start(this);
        overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // The amount field starts empty and is filled only if the request below returns a value.
        fillWithdrawMoney();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @OnClick(R.id.submit_withdraw)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_withdraw:
                submitWithdraw();
                break;
        }
    }


    /**
     * Each check only tests for empty text. The fields are checked top to bottom, and the first
     * empty one stops submission with its own toast.
     */
    private void submitWithdraw() {
        if (TextUtil.isEmpty(withdraw_bank_type.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入提现银行", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(withdraw_bank_account.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入银行账户的户名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(withdraw_bank_num.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入16-19位数字", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(withdraw_mobile.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(withdraw_remark.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入填写备注", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(withdraw_money.getText().toString())) {
            Toast.makeText(WithdrawActivity.this, "请输入可提现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        // The user id comes from stored preferences, is checked last, and is read again for the
        // request.
        if (TextUtil.isEmpty(AuthPreferences.getUserId())) {
            Toast.makeText(WithdrawActivity.this, "用户ID为空，请登录", Toast.LENGTH_SHORT).show();
            return;
        }

        AppHttpService.requestSubmitWithdraw(AuthPreferences.getUserId(),
                withdraw_bank_type.getText().toString(), withdraw_bank_account.getText().toString(),
                withdraw_bank_num.getText().toString(), withdraw_mobile.getText().toString(),
                withdraw_remark.getText().toString(), withdraw_money.getText().toString(),
                new HttpRequestCallback<SubmitWithdrawStatusModel>() {
                    @Override
                    public void onSuccess(SubmitWithdrawStatusModel model) {
                        // The branch depends on the text of the error field. "true" shows the
                        // message, opens the history list and closes this screen; any other value
                        // shows the message and leaves the form for editing.
                        if (model.getError().equals("true")) {
                            Toast.makeText(WithdrawActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                            WithdrawListActivity.start(WithdrawActivity.this);
                            closeActivity();
                        } else {
                            Toast.makeText(WithdrawActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network failures are ignored, and the form stays as it was.
                    @Override
                    public void onFailure(String msg) {

                    }
                });

    }

    private void fillWithdrawMoney() {
        AppHttpService.requestGetWithdrawData(new HttpRequestCallback<WithdrawStatusModel>() {
            @Override
            public void onSuccess(WithdrawStatusModel model) {
                // An empty server amount leaves the field untouched, so the user can still type a
                // value.
                if (!TextUtil.isEmpty(model.getMoney())) {
                    withdraw_money.setText(model.getMoney());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
