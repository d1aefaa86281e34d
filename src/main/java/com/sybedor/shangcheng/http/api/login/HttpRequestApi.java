/*
 * Declares the Retrofit service for the shop backend. Each method maps to a relative PHP path and
 * returns a Call whose response body is decoded into the given model type, or into a list of it.
 * Nothing is sent until the caller runs execute() or enqueue() on the Call. Most methods are GETs
 * whose map entries become query parameters. Login, register, withdraw submission and password
 * changes post the map as a form body, and the image and review uploads send a list of multipart
 * parts.
 */
package com.sybedor.shangcheng.http.api.login;

import com.sybedor.shangcheng.bean.IndexBean;
import com.sybedor.shangcheng.liveroom.model.BaseLiveModel;
import com.sybedor.shangcheng.liveroom.model.CreateLiveRoomModel;
import com.sybedor.shangcheng.liveroom.model.EnterRoomModel;
import com.sybedor.shangcheng.liveroom.model.LivingGoodsModel;
import com.sybedor.shangcheng.liveroom.model.UserSignModel;
import com.sybedor.shangcheng.model.AddGoodsCatState;
import com.sybedor.shangcheng.model.AddressChooseModel;
import com.sybedor.shangcheng.model.AllEvaluationModel;
import com.sybedor.shangcheng.model.AttentionModel;
import com.sybedor.shangcheng.model.AttentionStoreModel;
import com.sybedor.shangcheng.model.BalanceModel;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.model.CateDetailListModel;
import com.sybedor.shangcheng.model.CouponModel;
import com.sybedor.shangcheng.model.EnsureOrderModel;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.sybedor.shangcheng.model.EvaluationStatusModel;
import com.sybedor.shangcheng.model.FootprintListModel;
import com.sybedor.shangcheng.model.ForgetPswdStatusModel;
import com.sybedor.shangcheng.model.GoodeDetailModel;
import com.sybedor.shangcheng.model.GoodsStockNumberModel;
import com.sybedor.shangcheng.model.HotLiveModel;
import com.sybedor.shangcheng.model.IndexNewModel;
import com.sybedor.shangcheng.model.IntegralModel;
import com.sybedor.shangcheng.model.InvitaionDataModel;
import com.sybedor.shangcheng.model.InvitaitonMemberIncomeModel;
import com.sybedor.shangcheng.model.InvitaitonMembetOrderModel;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.sybedor.shangcheng.model.MemberModel;
import com.sybedor.shangcheng.model.MenuCateFirstModel;
import com.sybedor.shangcheng.model.MenuCateSecondModel;
import com.sybedor.shangcheng.model.MerchantManageModel;
import com.sybedor.shangcheng.model.OrderBaseMsgModel;
import com.sybedor.shangcheng.model.OrderCouponModel;
import com.sybedor.shangcheng.model.OrderDeleteModel;
import com.sybedor.shangcheng.model.OrderDetailModel;
import com.sybedor.shangcheng.model.OrderListModel;
import com.sybedor.shangcheng.model.ProvidenceModel;
import com.sybedor.shangcheng.model.ReceiptAddressModel;
import com.sybedor.shangcheng.model.SearchModel;
import com.sybedor.shangcheng.model.SearchShopModel;
import com.sybedor.shangcheng.model.SelecteGoodsDataModel;
import com.sybedor.shangcheng.model.ShopCartAddNumberModel;
import com.sybedor.shangcheng.model.ShopCartListModel;
import com.sybedor.shangcheng.model.ShopInfoModel;
import com.sybedor.shangcheng.model.SpikeFieldDetailModel;
import com.sybedor.shangcheng.model.SpikeModel;
import com.sybedor.shangcheng.model.SpikeTimeDetailModel;
import com.sybedor.shangcheng.model.StateModel;
import com.sybedor.shangcheng.model.SubmitEvaluationModel;
import com.sybedor.shangcheng.model.SubmitOrderSucessModel;
import com.sybedor.shangcheng.model.SubmitWithdrawStatusModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.model.TeamWorkShopModel;
import com.sybedor.shangcheng.model.UpdatePswdStatusModel;
import com.sybedor.shangcheng.model.UpdateUserInfoModel;
import com.sybedor.shangcheng.model.UploadUserIconModel;
import com.sybedor.shangcheng.model.UserInfoModel;
import com.sybedor.shangcheng.model.UserOtherInfoModel;
import com.sybedor.shangcheng.model.WithdrawRecordListModel;
import com.sybedor.shangcheng.model.WithdrawStatusModel;
import com.sybedor.shangcheng.model.pay.AlipayPayModel;
import com.sybedor.shangcheng.model.pay.BalancePayModel;
import com.sybedor.shangcheng.model.pay.WeChatPayModel;
import com.sybedor.shangcheng.model.shop.ApplyShopInfoModel;
import com.sybedor.shangcheng.model.shop.ShopCateModel;
import com.sybedor.shangcheng.model.shop.ShopGoodsListModel;
import com.sybedor.shangcheng.model.shop.ShopHotCateModel;
import com.sybedor.shangcheng.model.shop.ShopIntroductionModel;
import com.sybedor.shangcheng.model.shop.ShopRankListModel;
import com.sybedor.shangcheng.model.shop.ShopSubmitStateModel;
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Many methods share one path, such as flow.php, user.php, apply.php and live.php, and differ only
 * in their response type. The server action is therefore chosen entirely by the keys the caller
 * puts in the map. The two getUserInfo overloads both hit user.php, one with parameters and one
 * without, and decode to different models. Retrofit throws if a QueryMap or FieldMap is null or
 * holds a null value.
 */
public interface HttpRequestApi {

    //发送验证码
    @GET("register.php?")
    Call<StateModel> requestSendCode(@QueryMap Map<String, String> options);

    //发送验证码 （忘记密码界面使用）
    @GET("findPwd.php?")
    Call<StateModel> requestSendCodeForget(@QueryMap Map<String, String> options);


    //登录
    @FormUrlEncoded
    @POST("login.php")
    Call<LoginStateModel> requestLogin(@FieldMap Map<String, String> options);

    //注册
    @FormUrlEncoded
    @POST("register.php")
    Call<StateModel> requestRegister(@FieldMap Map<String, String> options);

    //获取店铺明星商品
    @GET("supplier.php?")
    Call<ShopInfoModel> requestShopInfo(@QueryMap Map<String, String> options);

    //获取轮播及分类
    @GET("index.php")
    Call<IndexBean> getIndexData(@QueryMap Map<String, String> options);

    //获取用户信息 第一次进入的时候使用
    @GET("user.php?")
    Call<UserInfoModel> getUserInfo();

    //获取用户其他信息  积分、余额、收藏数量等
    @GET("user.php?")
    Call<UserOtherInfoModel> getUserInfo(@QueryMap Map<String, String> options);

    //获取一级分类
    @GET("catalog.php")
    Call<List<MenuCateFirstModel>> getFirstCateData();

    //获取二级分类
    @GET("catalog.php")
    Call<MenuCateSecondModel> getSecondCateData(@QueryMap Map<String, String> options);

    //获取分类列表数据
    @GET("category.php?")
    Call<CateDetailListModel> getCateListData(@QueryMap Map<String, String> options);

    //获取商品详情
    @GET("goods.php")
    Call<GoodeDetailModel> getGoodsDetailData(@QueryMap Map<String, String> options);

    //商品加入到购物车
    @GET("addto_cart.php?")
    Call<AddGoodsCatState> addGoodsToCat(@QueryMap Map<String, String> options);

    //获取购物车列表
    @GET("flow.php?")
    Call<ShopCartListModel> getGoodsCatList(@QueryMap Map<String, String> options);

    //删除购物车商品
    @GET("flow.php?")
    Call<SucessStateModel> requestDeleteCartGoods(@QueryMap Map<String, String> options);

    //获取商品库存
    @GET("goods.php?")
    Call<GoodsStockNumberModel> requestGoodsStockNumber(@QueryMap Map<String, String> options);

    //修改购物车里商品数量
    @GET("flow.php?")
    Call<ShopCartAddNumberModel> addGoodsCartNumber(@QueryMap Map<String, String> options);

    //获取店铺分类商品
    @GET("supplier_cate.php?")
    Call<ShopGoodsListModel> getShopGoodsList(@QueryMap Map<String, String> options);

    //获取下单商品界面（订单确认）
    @GET("flow.php?")
    Call<SelecteGoodsDataModel> selecteGoodsData(@QueryMap Map<String, String> options);

    //获取收货地址列表
    @GET("flow.php?")
    Call<List<ReceiptAddressModel>> getReceiptAddressList(@QueryMap Map<String, String> options);

    //添加新的地址界面 ，获取省份列表
    @GET("flow.php?")
    Call<List<ProvidenceModel>> getProvinceList(@QueryMap Map<String, String> options);

    //添加收货地址
    @GET("flow.php?")
    Call<SucessStateModel> requestAddNewAddress(@QueryMap Map<String, String> options);

    //选择地址 获取地址列表
    @GET("flow.php?")
    Call<AddressChooseModel> getChooseAddressList(@QueryMap Map<String, String> options);

    //选择地址 删除地址
    @GET("flow.php?")
    Call<SucessStateModel> requestDeleteAddress(@QueryMap Map<String, String> options);

    //设置默认地址
    @GET("flow.php?")
    Call<SucessStateModel> requestSetDefaultAddress(@QueryMap Map<String, String> options);

    //获取指定id的地址详情
    @GET("flow.php?")
    Call<List<ReceiptAddressModel>> requestThisAddressInfo(@QueryMap Map<String, String> options);

    //下单
    @GET("flow.php?")
    Call<SubmitOrderSucessModel> submitOrderInfo(@QueryMap Map<String, String> options);

    //获取订单详情 根据res_id(订单号)
    @GET("flow.php?")
    Call<EnsureOrderModel> requestOrderDetailByRescId(@QueryMap Map<String, String> options);

    //获取微信预下单的接口数据
    @GET("weixin/get_mes.php?")
    Call<WeChatPayModel> requestWechatConfig(@QueryMap Map<String, String> options);

    //组装支付宝加密数据 后调用
    @GET("get_payconfig.php?")
    Call<AlipayPayModel> requestAlipayConfig(@QueryMap Map<String, String> options);

    //设置支付方式
    @GET("flow.php?")
    Call<SucessStateModel> requestSetPAyId(@QueryMap Map<String, String> options);

    //余额支付
    @GET("flow.php?")
    Call<BalancePayModel> requestPayByBalance(@QueryMap Map<String, String> options);

    //获取订单列表
    @GET("user.php?")
    Call<OrderListModel> requestMyAllOeders(@QueryMap Map<String, String> options);

    //获取订单详情
    @GET("user.php?")
    Call<OrderDetailModel> requestOrderDetail(@QueryMap Map<String, String> options);

    //取消订单
    @GET("user.php?")
    Call<SucessStateModel> requestCancleOeder(@QueryMap Map<String, String> options);

    //删除订单
    @GET("user.php?")
    Call<OrderDeleteModel> requestDeleteOrder(@QueryMap Map<String, String> options);

    //获取首页明星商品
    @GET("index.php")
    Call<IndexNewModel> getIndexNewData(@QueryMap Map<String, String> options);

    //获取首页搜索数据
    @GET("search.php?")
    Call<SearchModel> requestSearchGoods(@QueryMap Map<String, String> options);

    //获取订单商家商品列表
    @GET("user.php?")
    Call<StoreScaleGoodsModel> requestBusinessStoreOeders(@QueryMap Map<String, String> options);

    //商家订单管理
    @GET("user.php?")
    Call<MerchantManageModel> requestMerchantManage(@QueryMap Map<String, String> options);

    //申请成为商家获取信息
    @GET("apply.php?")
    Call<ApplyShopInfoModel> requestApplyForShopInfo(@QueryMap Map<String, String> options);

    //申请成为商家分类列表
    @GET("apply.php?")
    Call<List<ShopCateModel>> requestShopCateList(@QueryMap Map<String, String> options);

    //提交申请成为商家
    @GET("apply.php?")
    Call<ShopSubmitStateModel> requestApplyForShop(@QueryMap Map<String, String> options);

    //提交修改商家信息
    @GET("apply.php?")
    Call<ShopSubmitStateModel> requestSubmitShopApplyInfo(@QueryMap Map<String, String> options);

    //商家信息设置
    @GET("supplier_info.php?")
    Call<ShopIntroductionModel> requestShopIntroduation(@QueryMap Map<String, String> options);

    //商家热门分类
    @GET("supplier_catelog.php?")
    Call<List<ShopHotCateModel>> requestShopHotCate(@QueryMap Map<String, String> options);

    //申请成为商家获取等级分类
    @GET("apply.php?")
    Call<List<ShopRankListModel>> requestShopRankCate(@QueryMap Map<String, String> options);

    //上传图片
    @Multipart
    @POST("shaidan_img.php?")
    Call<UploadUserIconModel> requestUploadPic(@Part List<MultipartBody.Part> partList);

    //申请开店界面上传图片
    @Multipart
    @POST("apply.php?")
    Call<UploadUserIconModel> requestUploadShopPic(@Part List<MultipartBody.Part> partList);

    //搜索商家
    @GET("search_supplier.php?")
    Call<List<SearchShopModel>> requestSearchShop(@QueryMap Map<String, String> options);

    //营销 秒杀数据
    @GET("miaosha.php?")
    Call<SpikeModel> requestSpikeData();

    //营销 秒杀时间段数据
    @GET("miaosha.php?")
    Call<SpikeTimeDetailModel> requestSpikeTimeDetailData(@QueryMap Map<String, String> options);

    //营销 活动场
    @GET("miaosha.php?")
    Call<SpikeFieldDetailModel> requestSpikeFieldDetailData(@QueryMap Map<String, String> options);

    //营销 团购
    @GET("pintuan.php?")
    Call<TeamWorkShopModel> requestTeamWorkData();

    //查看对应商品所有评论
    @GET("comment.php?")
    Call<AllEvaluationModel> requestAllGoodsEvaluation(@QueryMap Map<String, String> options);

    //热门直播列表
    @GET("live_list.php?")
    Call<HotLiveModel> requestSpikeHotLiveList(@QueryMap Map<String, String> options);

    //开启直播间
    @GET("live.php?")
    Call<CreateLiveRoomModel> requestCreateLiveRoom(@QueryMap Map<String, String> options);

    //获取用户签名
    @GET("live.php?")
    Call<UserSignModel> requestGetUserSign(@QueryMap Map<String, String> options);

    //进入直播间
    @GET("live.php?")
    Call<EnterRoomModel> requestEnterLiveRoom(@QueryMap Map<String, String> options);

    //获取直播间商品
    @GET("live.php?")
    Call<LivingGoodsModel> requestLivingGoods(@QueryMap Map<String, String> options);

    //关闭直播间
    @GET("live.php?")
    Call<BaseLiveModel> requestCloseLiveRoom(@QueryMap Map<String, String> options);

    //获取消息列表
    @GET("user.php?")
    Call<OrderBaseMsgModel> requestOrder(@QueryMap Map<String, String> options);

    //获取足迹列表
    @GET("user.php?")
    Call<FootprintListModel> requestFootPrintData(@QueryMap Map<String, String> options);

    //删除足迹列表
    @GET("user.php?")
    Call<SucessStateModel> requestDeleteFootPrint(@QueryMap Map<String, String> options);

    //关注的商品列表
    @GET("user.php?")
    Call<AttentionModel> requestAttentionData(@QueryMap Map<String, String> options);

    //删除收藏的商品
    @GET("user.php?")
    Call<SucessStateModel> requestDeleteAttention(@QueryMap Map<String, String> options);

    //关注的店铺列表
    @GET("user.php?")
    Call<AttentionStoreModel> requestAttentionStoreData(@QueryMap Map<String, String> options);

    //余额明细
    @GET("user.php?")
    Call<BalanceModel> requestBalanceDetail(@QueryMap Map<String, String> options);

    //积分明细列表数据获取
    @GET("user.php?")
    Call<IntegralModel> requestIntegralDetail(@QueryMap Map<String, String> options);

    //优惠券界面 优惠券列表
    @GET("user.php?")
    Call<CouponModel> requestCouponList(@QueryMap Map<String, String> options);

    //订单选择优惠券界面获取优惠券列表
    @GET("flow.php?")
    Call<List<OrderCouponModel>> requestOrderCouponList(@QueryMap Map<String, String> options);

    //获取提现规则
    @GET("user.php?")
    Call<WithdrawStatusModel> requestGetWithdrawData(@QueryMap Map<String, String> options);

    //上传用户头像
    @Multipart
    @POST("user.php?")
    Call<UploadUserIconModel> requestUpdateUserIcon(@Part List<MultipartBody.Part> partList);

    //用户操作 提交提现
    @FormUrlEncoded
    @POST("user.php?")
    Call<SubmitWithdrawStatusModel> requestSubmitWithdraw(@FieldMap Map<String, String> options);

    //提现账户记录
    @GET("user.php?")
    Call<WithdrawRecordListModel> requestWithdrawRecordList(@QueryMap Map<String, String> options);

    //退出登录
    @GET("user.php?")
    Call<SucessStateModel> requestLoginOut(@QueryMap Map<String, String> options);

    //个人资料界面 更新头像操作成功后 调用更新用户信息的接口
    @GET("user.php?")
    Call<UpdateUserInfoModel> requestUpdateUserInfo(@QueryMap Map<String, String> options);

    //获取订单状态的信息
    @GET("user.php?")
    Call<EvaluationStatusModel> requestSubmitEvaluation(@QueryMap Map<String, String> options);

    //提交评价的信息
    @GET("add_comment.php?")
    Call<SubmitEvaluationModel> requestEvaGoodsInfo(@QueryMap Map<String, String> options);

    //提交晒单的信息
    @Multipart
    @POST("user.php?")
    Call<EvaluationStatusModel> requestSubmitShaiDanContent(@Part List<MultipartBody.Part> partList);

    //待评论退款界面的 发布评论界面
    @GET("user.php?")
    Call<EvaluationModel> requestEvaluationList(@QueryMap Map<String, String> options);

    //邀请有礼界面获取数据
    @GET("user.php?")
    Call<InvitaionDataModel> requestInvitaionData(@QueryMap Map<String, String> options);

    //邀请有礼 我的推荐成员列表
    @GET("user.php?")
    Call<MemberModel> requestMemberIncomeList(@QueryMap Map<String, String> options);

    //邀请有礼 邀请好友界面
    @GET("user.php?")
    Call<InvitaitonMemberIncomeModel> requestInvitaionMemberIncome(@QueryMap Map<String, String> options);

    //购物车和商品详情页面 关注店铺
    @GET("user.php?")
    Call<BaseTextModel> requestAttentStore(@QueryMap Map<String, String> options);

    //点击了加入/取消关注
    @GET("user.php?")
    Call<BaseTextModel> requestAttentThisGoods(@QueryMap Map<String, String> options);

    //提交修改登录密码
    @FormUrlEncoded
    @POST("user.php?")
    Call<UpdatePswdStatusModel> requestSubmitUpdatePswd(@FieldMap Map<String, String> options);

    //提交忘记密码的修改
    @FormUrlEncoded
    @POST("findPwd.php?")
    Call<ForgetPswdStatusModel> requestSubmitFindPswd(@FieldMap Map<String, String> options);

    //我的订单 展示推荐列表信息
    @GET("user.php?")
    Call<InvitaitonMembetOrderModel> requestInvitaionMemberOrder(@QueryMap Map<String, String> options);

}
