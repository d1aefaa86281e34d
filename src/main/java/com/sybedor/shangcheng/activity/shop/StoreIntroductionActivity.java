/*
 * Shows a shop's profile: logo, name, rank, score, three rating bars, contact details and a follow
 * toggle. start passes the shop id as the "shop_id" extra. initView reads that id and wires the
 * follow button, initData fetches the profile with it, and showShopInfo fills the views and sets
 * is_collection. The follow button sends "add" or "delete" depending on is_collection, and only a
 * success reply changes the flag and the icon. The call button opens the dialer with the fetched
 * service phone, and closing finishes with a dialog_out exit animation.
 */
package com.sybedor.shangcheng.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.model.shop.ShopIntroductionModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.SaleProgressView;
import com.squareup.picasso.Picasso;

/**
 * 店铺印象界面
 */
public class StoreIntroductionActivity extends BaseTitleActivity {

    @BindView(R.id.shop_info_icon)
    ImageView shop_info_icon;

    @BindView(R.id.shop_name)
    TextView shop_name;

    @BindView(R.id.shop_rank)
    TextView shop_rank;

    @BindView(R.id.shop_favor)
    ImageView shop_favor;

    @BindView(R.id.shop_info_score)
    TextView shop_info_score;

    @BindView(R.id.shop_goods_rank)
    SaleProgressView shop_server_rank;

    @BindView(R.id.shop_server_rank)
    SaleProgressView shop_goods_rank;

    @BindView(R.id.shop_ship_rank)
    SaleProgressView shop_ship_rank;

    @BindView(R.id.shop_info_name)
    TextView shop_info_name;

    @BindView(R.id.shop_info_phone)
    TextView shop_info_phone;

    @BindView(R.id.shop_info_address)
    TextView shop_info_address;

    @BindView(R.id.shop_info_time)
    TextView shop_info_time;

    @BindView(R.id.btn_call_phone)
    ImageView btn_call_phone;

    /**
     * Null if the activity was started without the "shop_id" extra, that is, not through start.
     */
    private String mShopId;
    /**
     * Last fetched profile. It stays null until the request succeeds, which onClick checks before
     * dialing.
     */
    private ShopIntroductionModel mShopIntroductionModel;

    /**
     * Mirrors the follow state shown by shop_favor. It starts false, is set from the profile and
     * from follow replies, and picks the action sent on the next tap.
     */
    private boolean is_collection = false;

    // 启动页面
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, StoreIntroductionActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData sends this id, so initView must run before it.
        mShopId = getIntent().getStringExtra("shop_id");
        setTitleName("店铺印象");
        setmBackOnClickListener();
        // shop_favor is wired here and not through @OnClick, so it must already be bound when
        // initView runs.
        shop_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(is_collection)
                    followShop(mShopId,"delete");
                else
                    followShop(mShopId,"add");
            }
        });
    }

    @OnClick({R.id.btn_call_phone})
    public void onClick(View view){
        // Only btn_call_phone is routed here by the binding class.
        if (view.getId() == R.id.btn_call_phone) {

            // Covers both a profile that has not loaded yet and one with no service phone.
            if (mShopIntroductionModel == null || TextUtil.isEmpty(mShopIntroductionModel.getService_phone())) {
                MyToast.showToast("商家电话为空");
                return;
            }
            callPhone(mShopIntroductionModel.getService_phone());
        }
    }

    public void callPhone(String phoneNum){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // 请求网络获取数据
        AppHttpService.requestShopIntroduation(mShopId, new HttpRequestCallback<ShopIntroductionModel>() {
            @Override
            public void onSuccess(ShopIntroductionModel shopInfoModel) {
                mShopIntroductionModel = shopInfoModel;  // 保存数据
                showShopInfo(shopInfoModel);  // 显示数据
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    // 显示数据
    private void showShopInfo(ShopIntroductionModel shopInfoModel){
        Picasso.with(this).load(shopInfoModel.getBasedir() + shopInfoModel.getSupplier_logo()).into(shop_info_icon);  // 头像
        shop_name.setText(shopInfoModel.getSupplier_name());  // 名称
        shop_rank.setText(shopInfoModel.getSupplier_rank());
        shop_info_score.setText(shopInfoModel.getScore());  // 评分

        // Each rating is scaled by ten against a total of 50, so 4.5 fills 45 of 50, and the int
        // cast truncates 4.76 to 47. A rating of 0 is shown as a full bar of 50, not an empty one.
        if(shopInfoModel.getC_rank() == 0){
            shop_goods_rank.setTotalAndCurrentCount(50, 50);
        }else {
            shop_goods_rank.setTotalAndCurrentCount(50, (int) (shopInfoModel.getC_rank() * 10));
        }
        if(shopInfoModel.getServ_rank() == 0){
            shop_server_rank.setTotalAndCurrentCount(50, 50);
        }else {
            shop_server_rank.setTotalAndCurrentCount(50, (int) (shopInfoModel.getServ_rank() * 10));
        }
        if(shopInfoModel.getShipp_rank() == 0){
            shop_ship_rank.setTotalAndCurrentCount(50, 50);
        }else {
            shop_ship_rank.setTotalAndCurrentCount(50, (int) (shopInfoModel.getShipp_rank() * 10));
        }

        shop_info_name.setText(shopInfoModel.getSupplier_name());
        shop_info_phone.setText(shopInfoModel.getService_phone());
        shop_info_address.setText(shopInfoModel.getAddress() + " " + shopInfoModel.getShop_address());
        shop_info_time.setText(shopInfoModel.getAdd_time());

        // 判断用户是否关注
        if(shopInfoModel.getIs_collection().equals("n")){
            shop_favor.setImageResource(R.drawable.attention_default);
            is_collection = false;
        }else if(shopInfoModel.getIs_collection().equals("y")){
            shop_favor.setImageResource(R.drawable.attention_selected);
            is_collection = true;
        }
    }

    private void followShop(String shopId,final String status) {
        // status is "add" or "delete", as chosen by the shop_favor listener from is_collection.
        AppHttpService.requestAttentStore(shopId, status, new HttpRequestCallback<BaseTextModel>() {
            // The reply's error code chooses the outcome, and every branch toasts its message.
            // Only codes 4 and 5 update is_collection and the icon, so any other code keeps the
            // previous state and the next tap repeats the same action.
            @Override
            public void onSuccess(BaseTextModel baseTextModel) {
                // 用户未登录
                if (baseTextModel.getError() == 1) {
                    MyToast.showToast(baseTextModel.getMessage());
                    // Code 1 opens the login screen; the follow request is not sent again
                    // afterward.
                    LoginActivity.start(StoreIntroductionActivity.this);
                }else if(baseTextModel.getError() == 4){   // 关注成功
                    MyToast.showToast(baseTextModel.getMessage());
                    is_collection = true;
                    shop_favor.setImageResource(R.drawable.attention_selected);
                }else if(baseTextModel.getError() == 5){   // 取消关注成功
                    MyToast.showToast(baseTextModel.getMessage());
                    is_collection = false;
                    shop_favor.setImageResource(R.drawable.attention_default);
                }else {  // 其它情况
                    MyToast.showToast(baseTextModel.getMessage());
                }

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        // finish comes before overridePendingTransition so the transition applies to this close:
        // no enter animation for the screen beneath, and dialog_out for this one.
        finish();
        overridePendingTransition(0, R.anim.dialog_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_introduction;
    }
}
