/*
 * Shows the signed-in user's avatar, rank, name, sex icon and invitation QR image, all taken from
 * the model passed in by start(), and lets the user share an invitation page to WeChat. initView()
 * reads the model, fills the views, wires the back and share buttons, and registers the WeChat
 * API. The share button opens a dialog whose two options call shareQRCode() with a scene index,
 * and shareQRCode() reads the same model to build the shared link. Closing, whether by the back
 * icon or the system back key, goes through closeActivity() so the exit slide animation plays.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.model.InvitaionDataModel;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.dialog.WeChatShareDialog;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class QRCodeActivity extends BaseActivity {

    private static final String TAG = QRCodeActivity.class.getSimpleName();
    @BindView(R.id.user_icon)
    CircleImageView user_icon;
    @BindView(R.id.user_rank)
    TextView user_rank;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_sex)
    ImageView user_sex;
    @BindView(R.id.user_qr_img)
    ImageView user_qr_img;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Set once in initView() from the "user_info" extra. shareQRCode() reads it again later for
     * the invitation code, so it must stay set for the life of the screen.
     */
    private InvitaionDataModel mUserInfo;
    /**
     * Created and registered at the end of initView(). Share requests can only run after that
     * point, because the share button is clickable only once the screen is shown.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // The key must match the one written by start(); the model is a Parcelable and is unpacked
        // here.
        mUserInfo = getIntent().getParcelableExtra("user_info");
        Picasso.with(this).load(mUserInfo.getInfo().getHeadimg()).into(user_icon);
        Picasso.with(this).load(mUserInfo.getInfo().getInvitation_ewm()).into(user_qr_img);
        user_rank.setText("" + mUserInfo.getInfo().getRank_name());
        user_name.setText(mUserInfo.getInfo().getUser_name());
        // Sex codes "0", "1" and "2" each pick an icon. Any other value leaves user_sex showing
        // whatever the layout set.
        if (mUserInfo.getInfo().getSex().equals("0"))
            user_sex.setImageResource(R.drawable.sex);
        else if (mUserInfo.getInfo().getSex().equals("1"))
            user_sex.setImageResource(R.drawable.ic_selected_male);
        else if (mUserInfo.getInfo().getSex().equals("2")) {
            user_sex.setImageResource(R.drawable.ic_selected_female);
        }
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatShareDialog dialog = new WeChatShareDialog(QRCodeActivity.this);

                // The circle option passes 1, so the link goes to the timeline. The friends option
                // below passes 0, so it goes to a chat session. Each option closes the dialog
                // after sending.
                dialog.setWechatCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareQRCode(1);
                        dialog.dismiss();
                    }
                });
                dialog.setWechatFriendsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareQRCode(0);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The same app id string must be used both to create and to register the API object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initToolbar() {

    }

    /**
     * Builds a web-page message whose URL ends with the user's invitation code as a query value,
     * adds a fixed title, description and bundled thumbnail, and sends it through api. Only index
     * 0 selects WXSceneSession; any other value, such as the 1 passed by the circle option,
     * selects WXSceneTimeline.
     */
    private void shareQRCode(int index) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://shop.example/mobile/register.php?invitation_person=" + mUserInfo.getInfo().getInvitation_code();
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "我使用示例商城很久了！";
        msg.description = "这是一个能实现梦想的平台，零元创业坐等返利";
        // The thumbnail is decoded again from the drawable resource on every share.
        Bitmap                thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_200);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the transaction id, so requests sent in
        // different milliseconds get different ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = index == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
    private String buildTransaction(String webPag) {
        return (webPag == null) ? String.valueOf(System.currentTimeMillis()) : webPag + System.currentTimeMillis();
    }

    @Override
    protected void initData() {

    }

    /**
     * Entry point for other screens; the model is stored under the "user_info" key that initView()
     * reads.
     */
    public static void start(Context context, InvitaionDataModel model) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("user_info", model);
        context.startActivity(intent);
    }


    /**
     * Passing 0 as the enter animation means only this screen animates, sliding out to the right.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }
}
