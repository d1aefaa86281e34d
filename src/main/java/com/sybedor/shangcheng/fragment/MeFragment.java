/*
 * Shows the signed-in user's profile page and acts as a menu that opens the account, order, shop
 * and settings screens. onActivityCreated registers for EventBus and fetches user info. A response
 * with status 1 is kept in mUserModel, shown in the views and saved to AuthPreferences; any other
 * status opens LoginActivity for a result. onActivityResult and MeFragmentRefreshEvent both fetch
 * again, so the page updates after login, an avatar change or an outside event. onClick picks a
 * screen by view id, and the business and avatar taps need mUserModel to be loaded first.
 */
package com.sybedor.shangcheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.MeOrderListActivity;
import com.sybedor.shangcheng.activity.MyAttentionActivity;
import com.sybedor.shangcheng.activity.ShopCartListActivity;
import com.sybedor.shangcheng.activity.me.BalanceListActivity;
import com.sybedor.shangcheng.activity.me.EvaluationListActivity;
import com.sybedor.shangcheng.activity.me.FootPrintActivity;
import com.sybedor.shangcheng.activity.me.IntegralListActivity;
import com.sybedor.shangcheng.activity.me.InvitationActivity;
import com.sybedor.shangcheng.activity.me.MeBusinessActivity;
import com.sybedor.shangcheng.activity.me.ReceiptAddressActivity;
import com.sybedor.shangcheng.activity.me.SettingActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.activity.me.UserInfoActivity;
import com.sybedor.shangcheng.activity.shop.FillInShopApplyInfoActivity;
import com.sybedor.shangcheng.activity.shop.ShopAgreementActivity;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.event.MeFragmentRefreshEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.ConversationActivity;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.model.UserInfoModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Log tag for every LogUtil call in this class.
   */
  private static final String TAG = "MeFragment";

  /**
   * Request code for the avatar screen. onActivityResult fetches user info again on this code
   * whatever the result code is.
   */
  public static final int ATTRIBUTES_CHOOSE_CODE = 1;

  /**
   * Request code for the login screen. onActivityResult compares it with resultCode too: the login
   * screen has to finish with result 2 for a fetch to happen, and result 0 sends the user to
   * MainActivity's home.
   */
  public static final int ATTRIBUTES_LOGIN_CODE = 2;

  /**
   * 修改用户头像，昵称
   */
  @BindView(R.id.me_setting) ImageView me_setting;

  //商家中心
  @BindView(R.id.me_business) LinearLayout me_business;

  //购物车
  @BindView(R.id.me_goods_cart) LinearLayout me_goods_cart;

  //地址管理
  @BindView(R.id.ll_receipt_address) LinearLayout ll_receipt_address;

  //我的关注
  @BindView(R.id.ll_attention) LinearLayout ll_attention;
  //我的积分
  @BindView(R.id.ll_integral) LinearLayout ll_integral;
  //我的记录
  @BindView(R.id.ll_my_footprint) LinearLayout ll_my_footprint;
  //系统设置
  @BindView(R.id.ll_me_setting) LinearLayout ll_me_setting;
  //我的评价
  @BindView(R.id.ll_my_evaluation) LinearLayout ll_my_evaluation;
  //性别
  @BindView(R.id.user_sex) ImageView user_sex;

  @BindView(R.id.tv_login_out) TextView tv_login_out;

  //消息中心
  @BindView(R.id.ll_me_message) LinearLayout ll_me_message;
  /**
   * Opens BalanceListActivity when tapped.
   */
  @BindView(R.id.ll_yue) LinearLayout ll_yue;

  /**
   * Shows the user's score from getUser_score.
   */
  @BindView(R.id.tv_user_bonus) TextView tv_user_bonus;

  /**
   * Stays null until requestUserInfo succeeds with status 1. Until then, the me_business and
   * user_head_img taps are ignored.
   */
  private UserInfoModel mUserModel;

  @Override protected int getContentLayout() {
    return R.layout.fragment_me;
  }

  /**
   * Left empty; setup is done in onActivityCreated.
   */
  @Override protected void initView(View decorView) {
  }

  @Override protected void initData() {
  }

  @Override protected void initToolbar() {
  }

  /**
   * Order: the listener is set and EventBus is registered before the first fetch is started, so a
   * refresh event that arrives while the page loads is not missed.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Sets this fragment as me_business's listener directly, so taps on it reach onClick through
    // View.OnClickListener.
    setOnClickListener();

    LogUtil.i(TAG,"is_login:"+AuthPreferences.getKeyIsLogin());

    // Paired with the unregister in onDestroy; the two must stay in step, or events keep arriving
    // at a destroyed fragment.
    EventBus.getDefault().register(this);

    requestUserInfo();
  }

  private void setOnClickListener() {
    me_business.setOnClickListener(this);
  }

  /**
   * ThreadMode.MAIN delivers on the main thread. Each event starts a full fetch of user info, not
   * only an address update.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void addressRefresh(MeFragmentRefreshEvent event) {
    requestUserInfo();
  }

  /**
   * Unregisters after super.onDestroy, so no further MeFragmentRefreshEvent starts a fetch.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override @OnClick({
      R.id.me_setting, R.id.me_goods_cart, R.id.me_business, R.id.ll_receipt_address,
      R.id.ll_all_order, R.id.ll_need_pay, R.id.ll_need_ship, R.id.ll_need_receipt,
      R.id.ll_need_returns, R.id.ll_attention, R.id.ll_integral, R.id.ll_my_footprint,
      R.id.ll_me_setting, R.id.ll_me_message, R.id.ll_my_evaluation, R.id.tv_login_out,
      R.id.user_head_img, R.id.ll_yue, R.id.ll_invitation_code, R.id.tv_recharge
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.me_setting:
        UserInfoActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      // The result depends on three fields of the loaded user. Examples: supplier_id "12",
      // applynum "3", status "1" opens MeBusinessActivity; the same with status "0" opens the
      // reapply form; supplier_id "0" or applynum "2" opens the shop agreement. Integer.parseInt
      // requires supplier_id to be a decimal integer string.
      case R.id.me_business:
        //-------------------------
        // 商家中心
        // Supplier_applynum=3 入驻成功的申请编号
        // status=1 启用
        //-------------------------

        if (mUserModel == null) {
          break;
        }
        LogUtil.i(TAG,"Supplier_id=" + mUserModel.getSupplier_id() + "&Supplier_applynum=" +
            mUserModel.getSupplier_applynum() + "&Status=" + mUserModel.getSupplier_status());

        // 已经开通商家
        if (Integer.parseInt(mUserModel.getSupplier_id()) > 0 && mUserModel.getSupplier_applynum()
            .equals("3")  &&  mUserModel.getSupplier_status().equals("1")) {
          MeBusinessActivity.start(getActivity(), mUserModel.getSupplier_id());
          getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        } else if (Integer.parseInt(mUserModel.getSupplier_id()) > 0 && mUserModel.getSupplier_applynum()
            .equals("3") && !mUserModel.getSupplier_status().equals("1")) {
          // 未启用,可以重新提交申请
          FillInShopApplyInfoActivity.start(getActivity(),1);
          getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        }else{
          //转入申请商家协议
          ShopAgreementActivity.start(getActivity());
          getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        }
        break;
      case R.id.user_head_img:
        updateUserIcon();
        break;
      case R.id.ll_my_footprint:
        FootPrintActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.me_goods_cart:
        ShopCartListActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      // The five order entries pass 0, 1, 2, 3 and 5 to MeOrderListActivity, one number per entry.
      case R.id.ll_all_order:
        MeOrderListActivity.start(getActivity(),0);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_need_pay:
        MeOrderListActivity.start(getActivity(),1);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_need_ship:
        MeOrderListActivity.start(getActivity(),2);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_need_receipt:
        MeOrderListActivity.start(getActivity(),3);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_need_returns:
        MeOrderListActivity.start(getActivity(),5);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_receipt_address:
        ReceiptAddressActivity.start(getActivity(), "");
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_me_message:
        // The only navigation case with no overridePendingTransition call.
        ConversationActivity.start(getActivity());
        break;
      case R.id.ll_attention:
        MyAttentionActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_integral:
        IntegralListActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_yue:
        BalanceListActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_invitation_code:
        InvitationActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_my_evaluation:
        EvaluationListActivity.start(getActivity(),0);
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      case R.id.ll_me_setting:
        SettingActivity.start(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        break;
      // The logout request is async; the page leaves only when the server confirms.
      case R.id.tv_login_out:
        LoginOut();
        break;
      default:
        break;
    }
  }

  /**
   * 跳转到更新用户头像的页面
   */
  private void updateUserIcon() {
    // Needs loaded user info to build the avatar path.
    if (mUserModel == null) {
      return;
    }
    Intent intent = new Intent(getActivity(), UpdateUserIconActivity.class);
    intent.putExtra("user_icon",mUserModel.getBasedir() + mUserModel.getHeadimg());
    intent.putExtra("type","MeFragment");
    startActivityForResult(intent,ATTRIBUTES_CHOOSE_CODE);
    getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
  }

  /**
   * Goes home only when getMsg is exactly "true". It casts the host to MainActivity, so this
   * fragment must be hosted by that activity. A failed request does nothing.
   */
  private void LoginOut() {
    AppHttpService.requestLoginOut(new HttpRequestCallback<SucessStateModel>() {
      @Override public void onSuccess(SucessStateModel response) {
        if (response.getMsg().equals("true")) {
          LogUtil.i(TAG, "logout sucess. ");
          ((MainActivity) getActivity()).goHome();
        }
      }

      @Override public void onFailure(String message) {

      }
    });
  }

  @Override public void onSaveInstanceState(Bundle outState) {
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Fetches the current user asynchronously. Status 1 means signed in: the model is kept, the
   * views are filled, and the id, name and full avatar path are saved. Any other status starts
   * LoginActivity, whose result is handled in onActivityResult. A failed request leaves the page
   * and mUserModel unchanged.
   */
  private void requestUserInfo() {
    AppHttpService.getuserInfoData(new HttpRequestCallback<UserInfoModel>() {
      @Override public void onSuccess(UserInfoModel response) {
        LogUtil.i(TAG, "Status" + response.getStatus());
        if (response.getStatus() == 1) {
          mUserModel = response;
          showUserInfo(response);
          AuthPreferences.saveUserId(response.getUser_id());
          AuthPreferences.saveUserName(response.getReal_name());
          AuthPreferences.saveUserIMG(response.getBasedir() + response.getHeadimg());
        } else {
          // 跳转登录页
          Intent intent = new Intent(getActivity(), LoginActivity.class);
          startActivityForResult(intent, ATTRIBUTES_LOGIN_CODE);
        }
      }

      @Override public void onFailure(String message) {

      }
    });
  }

  /**
   * Fills the header, the balance and the four order-count badges from one response.
   */
  private void showUserInfo(UserInfoModel userInfoModel) {
    // Saves the user id a second time, after requestUserInfo's save, here turned into a String by
    // appending "".
    AuthPreferences.saveUserId(userInfoModel.getUser_id() + "");
    tv_user_nickname.setText(userInfoModel.getReal_name());
    tv_user_bonus.setText(userInfoModel.getUser_score());
    // Prefixes the money amount with a yuan sign, so "12.50" shows as "¥ 12.50".
    tv_user_money.setText("¥ " + userInfoModel.getUser_money());
    // The avatar loads only if headimg is non-empty. The URL is basedir plus headimg, so "/img/"
    // and "a.png" give "/img/a.png".
    if (!TextUtil.isEmpty(userInfoModel.getHeadimg())) {
      Picasso.with(getActivity())
          .load(userInfoModel.getBasedir() + userInfoModel.getHeadimg())
          .into(user_head_img);
    }
    // An empty rank hides the label. Nothing here makes it visible again, so after it is hidden a
    // later response with a rank sets the text but the label stays hidden.
    if (!TextUtil.isEmpty(userInfoModel.getRank_name())) {
      tv_user_vip_type.setText(userInfoModel.getRank_name());
    } else {
      tv_user_vip_type.setVisibility(View.GONE);
    }
    tv_need_pay_num.setText(userInfoModel.getNum_unpayed());
    // Only the to-ship count is replaced with "" when empty; the other three counts are passed
    // through as they come.
    tv_need_ship_num.setText(
        !TextUtil.isEmpty(userInfoModel.getNum_unshipping()) ? userInfoModel.getNum_unshipping() : "");
    tv_need_receipt_num.setText(userInfoModel.getNum_shipped());
    tv_need_return_num.setText(userInfoModel.getOrder_refund_num());

    // equals is called on the "0" literal, so a null count reaches the isEmpty guard. Both "0"
    // and empty hide the badge.
    if ("0".equals(userInfoModel.getNum_unpayed()) || TextUtil.isEmpty(
        userInfoModel.getNum_unpayed())) {
      tv_need_pay_num.setVisibility(View.GONE);
    } else {
      tv_need_pay_num.setVisibility(View.VISIBLE);
    }

    if ("0".equals(userInfoModel.getNum_unshipping()) || TextUtil.isEmpty(
        userInfoModel.getNum_unshipping())) {
      tv_need_ship_num.setVisibility(View.GONE);
    } else {
      tv_need_ship_num.setVisibility(View.VISIBLE);
    }

    if ("0".equals(userInfoModel.getNum_shipped()) || TextUtil.isEmpty(
        userInfoModel.getNum_shipped())) {
      tv_need_receipt_num.setVisibility(View.GONE);
    } else {
      tv_need_receipt_num.setVisibility(View.VISIBLE);
    }

    if ("0".equals(userInfoModel.getOrder_refund_num()) || TextUtil.isEmpty(
        userInfoModel.getOrder_refund_num())) {
      tv_need_return_num.setVisibility(View.GONE);
    } else {
      tv_need_return_num.setVisibility(View.VISIBLE);
    }

    // Picks the gender icon for "0", "1" or "2"; any other value leaves the current image as it
    // is. getSex must not return null here.
    if (userInfoModel.getSex().equals("0")) {
      user_sex.setImageResource(R.drawable.sex);
    } else if (userInfoModel.getSex().equals("1")) {
      user_sex.setImageResource(R.drawable.ic_selected_male);
    } else if (userInfoModel.getSex().equals("2")) {
      user_sex.setImageResource(R.drawable.ic_selected_female);
    }
    tv_user_invitation_code.setText(userInfoModel.getInvitation_code());
  }

  /**
   * Bound like the fields above and filled in by showUserInfo.
   */
  @BindView(R.id.user_head_img) CircleImageView user_head_img;
  @BindView(R.id.tv_user_nickname) TextView tv_user_nickname;
  @BindView(R.id.tv_user_vip_type) TextView tv_user_vip_type;
  @BindView(R.id.tv_need_pay_num) TextView tv_need_pay_num;
  @BindView(R.id.tv_need_ship_num) TextView tv_need_ship_num;
  @BindView(R.id.tv_need_receipt_num) TextView tv_need_receipt_num;
  @BindView(R.id.tv_need_return_num) TextView tv_need_return_num;
  @BindView(R.id.tv_user_invitation_code) TextView tv_user_invitation_code;
  @BindView(R.id.tv_user_money) TextView tv_user_money;
  @BindView(R.id.ll_need_pay) LinearLayout ll_need_pay;
  @BindView(R.id.ll_need_ship) LinearLayout ll_need_ship;
  @BindView(R.id.ll_need_receipt) LinearLayout ll_need_receipt;
  @BindView(R.id.ll_need_returns) LinearLayout ll_need_returns;
  @BindView(R.id.tv_recharge) TextView tv_recharge;

  /**
   * Login result 2 starts a fetch. The avatar request code starts a fetch whatever the result.
   * Login result 0 sends the user to MainActivity's home. Any other login result does nothing, so
   * the page stays without user info.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LogUtil.i(TAG,"requestCode="+requestCode+"&resultCode="+resultCode);
    // 跳转登录页返回
    if (requestCode == ATTRIBUTES_LOGIN_CODE && resultCode == ATTRIBUTES_LOGIN_CODE) {
      LogUtil.i(TAG,"ATTRIBUTES_LOGIN_CODE");
      requestUserInfo();
    }else if (requestCode == ATTRIBUTES_CHOOSE_CODE){
      // 更新用户头像返回
      LogUtil.i(TAG,"ATTRIBUTES_CHOOSE_CODE");
      requestUserInfo();
    } else if (requestCode == ATTRIBUTES_LOGIN_CODE && resultCode == 0) {
      // 跳转登录页返回
      ((MainActivity) getActivity()).goHome();
    }
  }
}
