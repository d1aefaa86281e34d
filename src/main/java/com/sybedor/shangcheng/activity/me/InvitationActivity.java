/*
 * Shows the user's invitation summary: avatar, rank, name, sex icon and four money figures. A
 * single request made in initData fills all of them. The response is also kept in mUserInfo, which
 * the QR-code tile needs. The other tiles open the withdraw screen, the income list or order list
 * (InvitaionMemberIncomeActivity with a type constant) and the subordinate member screen. A failed
 * request changes nothing, so the views keep their layout defaults.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.InvitaionDataModel;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;

public class InvitationActivity extends BaseTitleActivity {

    private static final String TAG = "InvitationActivity";
    @BindView(R.id.user_icon)
    CircleImageView user_icon;
    @BindView(R.id.user_rank)
    TextView user_rank;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_sex)
    ImageView user_sex;
    @BindView(R.id.tv_today_income)
    TextView tv_today_income;
    @BindView(R.id.tv_last_month_income)
    TextView tv_last_month_income;
    @BindView(R.id.tv_this_month_income)
    TextView tv_this_month_income;
    @BindView(R.id.tv_last_month_settlement)
    TextView tv_last_month_settlement;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_QR_code)
    LinearLayout ll_QR_code;
    @BindView(R.id.ll_member_income)
    LinearLayout ll_member_income;
    @BindView(R.id.ll_member_order)
    LinearLayout ll_member_order;
    @BindView(R.id.ll_member_detail)
    LinearLayout ll_member_detail;
    /**
     * Null until the invitation request succeeds. The QR-code tile checks it and passes the whole
     * model on.
     */
    private InvitaionDataModel mUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);

        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));

        setTitleName("我的邀请");
    }

    @Override
    protected void initData() {
        super.initData();

        requestUserInvitationData();

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, InvitationActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.ll_withdraw, R.id.ll_QR_code, R.id.ll_member_income, R.id.ll_member_order, R.id.ll_member_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_withdraw:
                //提现
                WithdrawActivity.start(this);
                // The slide-in animation is set right after each start call, as
                // overridePendingTransition requires. The QR-code branch sets none.
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            // The QR-code screen takes the loaded model, so before the request succeeds, or after
            // it fails, a toast is shown instead.
            case R.id.ll_QR_code:
                //二维码

                if (mUserInfo != null) {
                    QRCodeActivity.start(this, mUserInfo);
                } else {
                    MyToast.showToast("用户信息为空");
                }

                break;
            case R.id.ll_member_income:
                InvitaionMemberIncomeActivity.start(this, InvitaionMemberIncomeActivity.TYPE_INCOME);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.ll_member_order:
                InvitaionMemberIncomeActivity.start(this, InvitaionMemberIncomeActivity.TYPE_ORDER);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.ll_member_detail:
                SubordinateMemberActivity.start(this);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
        }
    }

    private void requestUserInvitationData() {

        AppHttpService.requestInvitationData(new HttpRequestCallback<InvitaionDataModel>() {
            @Override
            public void onSuccess(InvitaionDataModel model) {

                mUserInfo = model;

                // Picasso loads the avatar URL asynchronously into the circular image view.
                Picasso.with(InvitationActivity.this).load(model.getInfo().getHeadimg()).into(user_icon);
                // Appending "" makes the value a String before setText, whatever type the getter
                // returns.
                user_rank.setText(model.getInfo().getRank_name() + "");
                user_name.setText(model.getInfo().getUser_name() );

                // Sex codes: "0" shows the neutral icon, "1" the male icon and "2" the female
                // icon. Any other value leaves the layout's image unchanged.
                if (model.getInfo().getSex().equals("0")){
                    user_sex.setImageResource(R.drawable.sex);
                } else if (model.getInfo().getSex().equals("1")){
                    user_sex.setImageResource(R.drawable.ic_selected_male);
                } else if (model.getInfo().getSex().equals("2")){
                    user_sex.setImageResource(R.drawable.ic_selected_female);
                }

                tv_today_income.setText(model.getInfo().getToday_money());
                tv_last_month_income.setText(model.getInfo().getLast_month_money());
                tv_this_month_income.setText(model.getInfo().getMonth_money());
                // The last-month settlement field shows the all_money value from the response.
                tv_last_month_settlement.setText(model.getInfo().getAll_money());



            }

            // Nothing is shown on failure and mUserInfo stays null, so tapping the QR-code tile
            // only shows the toast.
            @Override
            public void onFailure(String msg) {

            }
        });

    }


}
