/*
 * Collects a live title, an optional cover image and a set of goods, then asks the server to
 * create a live room and hands the returned room to LivePushRoomActivity. The supplier id arrives
 * as an Intent extra through start() and is read in initView. That id is then reused for choosing
 * goods, for the create request and for the push room. The cover path and the goods ids are filled
 * in from onActivityResult: the cover on request code 1, the goods on request code 100 with result
 * code 1. Both are read only when the start button is pressed.
 */
package com.sybedor.shangcheng.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.LiveChooseGoodsActivity;
import com.sybedor.shangcheng.liveroom.activity.LivePushRoomActivity;
import com.sybedor.shangcheng.liveroom.model.CreateLiveRoomModel;
import com.sybedor.shangcheng.utils.PermissionUtils;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.tencent.rtmp.TXLiveBase;

public class CreateLiveActivity extends BaseActivity {

    public static final int ATTRIBUTES_CHOOSE_CODE = 1;

    @BindView(R.id.live_back)
    ImageView live_back;
    @BindView(R.id.iv_add_cover)
    ShapeImageView iv_add_cover;
    @BindView(R.id.live_title)
    EditText live_title;
    @BindView(R.id.live_goods)
    TextView live_goods;
    @BindView(R.id.live_start)
    TextView live_start;

    /**
     * Holds the goods ids exactly as returned in the "check_goods_ids" result extra. It is empty
     * until a goods result arrives, and the start button refuses to go on while it is empty.
     */
    private String check_goods_ids = "";//选择商品的ID

    private String supplier_id;
    private static final String TAG = CreateLiveActivity.class.getSimpleName();
    /**
     * Set from the picker's "text_temp" extra and sent to the server as the cover; the picker's
     * "text" extra is used only for display.
     */
    private String cover_path = ""; //缓存图片路径
    /**
     * Puts the supplier id under the "supplier_id" key. If the activity is opened without that
     * extra, getStringExtra returns null and supplier_id stays null.
     */
    public static void start(Context context, String supplier_id){
        Intent intent = new Intent(context, CreateLiveActivity.class);
        intent.putExtra("supplier_id", supplier_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 60);
        LogUtil.i("liteavsdk", "liteav sdk version is : " + TXLiveBase.getSDKVersionStr());
        supplier_id = getIntent().getStringExtra("supplier_id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One handler serves all four clickable views; the binding class forwards each of their clicks
     * here.
     */
    @OnClick({R.id.live_back, R.id.iv_add_cover, R.id.live_goods, R.id.live_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_back:
                closeActivity();
                break;
            case R.id.iv_add_cover:
                updateUserIcon();
                break;
            case R.id.live_goods://选择商品
                LiveChooseGoodsActivity.start(this, supplier_id);
                break;
            case R.id.live_start://开始直播

                // The title is checked before the goods, so with both missing only the title toast
                // appears and no request is sent.
                if (TextUtil.isEmpty(live_title.getText().toString())) {
                    MyToast.showToast("请填写直播标题");
                    return;
                }
                if (TextUtil.isEmpty(check_goods_ids)) {
                    MyToast.showToast("请选择商品");
                    return;
                }

                // cover_path stays "" when no cover was picked; it is passed through as
                // it is.
                AppHttpService.requestCreateLive(supplier_id, cover_path, live_title.getText().toString(),check_goods_ids, new HttpRequestCallback<CreateLiveRoomModel>() {
                    // Only a code of "1" goes on; any other code leaves the screen open with
                    // nothing shown. If the camera check fails, permissions are requested on API
                    // 23 and later. In both branches the push room is opened without waiting for a
                    // permission answer.
                    @Override
                    public void onSuccess(CreateLiveRoomModel model) {
                        if (model.getCode().equals("1")) {
                            if(PermissionUtils.isCameraCanUse()){
                                LivePushRoomActivity.start(CreateLiveActivity.this, supplier_id, model.getRoom_info());
                                overridePendingTransition(R.anim.dialog_in, 0);
                            }else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    ActivityCompat.requestPermissions(CreateLiveActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);
                                }
                                LivePushRoomActivity.start(CreateLiveActivity.this, supplier_id, model.getRoom_info());
                                overridePendingTransition(R.anim.dialog_in, 0);
                            }
                            // Finishing after the push room starts means going back from it does
                            // not return to this form.
                            finish();
                        }
                    }

                    // A failed request does nothing, so the form stays filled and start can be
                    // pressed again.
                    @Override
                    public void onFailure(String error) {

                    }
                });
                break;
        }
    }

    /**
     * 关闭当前界面
     */
    public void closeActivity() {
        // finish() comes first so the override that follows applies to this activity's closing
        // animation.
        finish();
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom);
    }

    /**
     * 选择封面图片
     */
    private void updateUserIcon() {
        // Opens the image picker with an empty current icon and this class's name under "type".
        // Request code 1 is what onActivityResult matches to read the cover back.
        Intent intent = new Intent(CreateLiveActivity.this, UpdateUserIconActivity.class);

        intent.putExtra("user_icon", "");
        intent.putExtra("type", "CreateLiveActivity");
        startActivityForResult(intent, 1);

        overridePendingTransition(R.anim.slide_right_entry, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "requestCode=" + requestCode + "&resultCode=" + resultCode);
        // Any result with request code 1 is taken as a cover, whatever the resultCode, as long as
        // data is present.
        if (requestCode == 1 && data != null) {
            cover_path = data.getStringExtra("text_temp");
            LogUtil.i(TAG, "cover_path=" + cover_path);
            LogUtil.i(TAG, "cover_path_all=" + data.getStringExtra("text"));
            if (!TextUtils.isEmpty(data.getStringExtra("text"))) {
                // Only the "text" value is shown in the cover view, and only when non-empty;
                // cover_path was already set above either way.
                Picasso.with(CreateLiveActivity.this).load(data.getStringExtra("text")).into(iv_add_cover);
            }
        }

        // A later goods result replaces the earlier ids rather than adding to them.
        if (requestCode == 100 && resultCode == 1) {
            LogUtil.i(TAG, "check_goods_ids=" + data.getStringExtra("check_goods_ids"));
            check_goods_ids = data.getStringExtra("check_goods_ids");
        }
    }
}
