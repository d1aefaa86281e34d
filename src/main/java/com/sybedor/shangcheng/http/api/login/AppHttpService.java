/*
 * Wraps each backend endpoint of the shop app in a static method. Each method fills either a
 * HashMap of string parameters or a list of multipart parts, asks the shared HttpRequestApi proxy
 * for a Call, and enqueues it so it runs asynchronously. The result goes back only through the
 * caller's HttpRequestCallback: onResponse passes the parsed body to onSuccess without checking
 * the HTTP status, and onFailure passes just the throwable's message. The Retrofit instance and
 * its proxy are built once, when the class is initialised, and every method shares them. Many
 * methods reach the same API method, and the act or step entry in the map tells the requests
 * apart.
 */
package com.sybedor.shangcheng.http.api.login;

import com.sybedor.shangcheng.bean.IndexBean;
import com.sybedor.shangcheng.event.LeaveAMessageEvent;
import com.sybedor.shangcheng.http.OkHttpHelper;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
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
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppHttpService {
    /**
     * Log tag used by every LogUtil call in this class; it is the class's simple name, so log
     * lines from all endpoints can be filtered together.
     */
    private static final String TAG = AppHttpService.class.getSimpleName();
    /**
     * Base URL for every API call: the app.server system property, or the built-in default when
     * the property is unset, with app_mobile/ appended directly. The property value must end in a
     * slash for two reasons: the suffix is joined without a separator, and Retrofit rejects a base
     * URL whose path does not end in one. For example, a value of host/shop/ yields
     * host/shop/app_mobile/. The property is read only once, during class initialisation, so
     * changing it later has no effect.
     */
    public static final String APPURL = System.getProperty("app.server", "https://mall.example/") + "app_mobile/";
    /**
     * Root of the same server without the API path. It reads the same property with the same
     * default, so it always names the same host as APPURL.
     */
    public static final String APPURL_IMG = System.getProperty("app.server", "https://mall.example/");
    /**
     * Built during static initialisation, after APPURL has its value, because static fields are
     * initialised in textual order. A malformed base URL therefore makes class loading fail, and
     * every method in the class becomes unusable. Gson converts each response body into the model
     * type declared on the matching HttpRequestApi method. The HTTP client comes from
     * OkHttpHelper, so any settings it carries apply to every request made here.
     */
    static Retrofit retrofit = new Retrofit.Builder().baseUrl(APPURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpHelper.getHupuClient())
            .build();

    /**
     * Single proxy created from the HttpRequestApi interface. Every method below gets its Call
     * from this instance, so replacing this public static field changes the target of all later
     * requests at once.
     */
    public static HttpRequestApi apiStr = retrofit.create(HttpRequestApi.class);

    /**
     * Media type given to every uploaded file body in this class, whatever the file's real format.
     * Avatar, review, shop and cover uploads all use it.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image");

    /**
     * Fetches one page of index data. Like every method here, it returns at once: enqueue runs the
     * request in the background, and the callback is invoked later on Retrofit's callback
     * executor, not necessarily on the calling thread. The caller's HttpRequestCallback is used
     * once per request, either onSuccess or onFailure.
     */
    public static void getIndexList(int page, final HttpRequestCallback<IndexBean> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // The int page is turned into its decimal text by string concatenation, so page 2 becomes
        // "2". A negative or zero page is sent unchanged; any check on it is left to the server.
        params.put("page", "" + page);
        Call<IndexBean> call = apiStr.getIndexData(params);
        call.enqueue(new Callback<IndexBean>() {
            @Override
            public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
                LogUtil.i(TAG, "Response=" + response.toString());
                IndexBean indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<IndexBean> call, Throwable t) {
                // Only the message reaches the caller; the throwable's type and stack trace are
                // dropped. Throwable.getMessage() can return null, so callers must allow a null
                // failure text.
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Same paging pattern as getIndexList but against getIndexNewData. The map also carries
     * act=best, so a page value of 3 sends act=best and page=3.
     */
    public static void getIndexNewList(int page, final HttpRequestCallback<IndexNewModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "best");
        params.put("page", "" + page);
        Call<IndexNewModel> call = apiStr.getIndexNewData(params);
        call.enqueue(new Callback<IndexNewModel>() {
            @Override
            public void onResponse(Call<IndexNewModel> call, Response<IndexNewModel> response) {
                LogUtil.i(TAG, "Response=" + response.toString());
                IndexNewModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<IndexNewModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads one product's details, with goodsId sent as id. The extra id argument is attached only
     * when TextUtil reports it non-empty, and then under a key chosen by stage: miaosha_id for
     * miaosha and pintuan_id for pintuan. Any other stage adds nothing. Example: goodsId 12, stage
     * pintuan and id 3 send id=12 and pintuan_id=3; the same call with an empty id sends only
     * id=12.
     */
    public static void getGoodsDetail(String goodsId, String stage, String id, final HttpRequestCallback<GoodeDetailModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        if (!TextUtil.isEmpty(id)) {
            // stage is only dereferenced inside the non-empty check. A null stage is therefore
            // harmless when id is empty, but with a non-empty id it throws NullPointerException
            // before any request is made. The comparison is exact and case-sensitive.
            if (stage.equals("miaosha")) {
                params.put("miaosha_id", id);
            } else if (stage.equals("pintuan")) {
                params.put("pintuan_id", id);
            }
        }
        Call<GoodeDetailModel> call = apiStr.getGoodsDetailData(params);
        call.enqueue(new Callback<GoodeDetailModel>() {
            @Override
            public void onResponse(Call<GoodeDetailModel> call, Response<GoodeDetailModel> response) {
                // response.body() is null for non-2xx responses, so the log records only the
                // response status line, and onSuccess still runs.
                GoodeDetailModel indexBean = response.body();
                LogUtil.i(TAG, "Response=" + response.toString());
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<GoodeDetailModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                // The failure is logged only after the callback returns, so if the caller's
                // onFailure throws, this log line is never reached.
                LogUtil.i(TAG, "GoodeDetailModel: onFailure" + t.getMessage());
            }
        });
    }

    /**
     * Requests the top-level categories with no parameters. Gson parses the body straight into a
     * list, so the server must answer with a JSON array rather than a wrapper object.
     */
    public static void getCateFirstList(final HttpRequestCallback<List<MenuCateFirstModel>> httpRequestCallback) {
        Call<List<MenuCateFirstModel>> call = apiStr.getFirstCateData();
        call.enqueue(new Callback<List<MenuCateFirstModel>>() {
            @Override
            public void onResponse(Call<List<MenuCateFirstModel>> call, Response<List<MenuCateFirstModel>> response) {
                LogUtil.i(TAG, "Response=" + response.toString());
                // The list is handed on as Gson produced it; its order is the order of the JSON
                // array.
                List<MenuCateFirstModel> indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<List<MenuCateFirstModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches the child categories of parentId with act=cate_son. Unlike getIndexList, this method
     * logs neither the response nor a failure, so problems here show up only through the caller's
     * callback.
     */
    public static void getCateSecondList(String parentId, final HttpRequestCallback<MenuCateSecondModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "cate_son");
        params.put("parent_id", parentId);
        Call<MenuCateSecondModel> call = apiStr.getSecondCateData(params);
        call.enqueue(new Callback<MenuCateSecondModel>() {
            @Override
            public void onResponse(Call<MenuCateSecondModel> call, Response<MenuCateSecondModel> response) {
                MenuCateSecondModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<MenuCateSecondModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches one filtered, sorted page of goods under category parentId. Each argument goes to
     * exactly one key, and the names differ from the parameters: sortType becomes sort, sort
     * becomes order, ids becomes brand, attr becomes filter_attr, and priceMin and priceMax become
     * price_min and price_max. All strings pass through unchanged, so the format of ids, attr and
     * the price bounds is decided by the server.
     */
    public static void getCateDetailList(String parentId, int page, String sortType, String sort,
                                         String ids, String priceMin, String priceMax, String attr,
                                         String screen, final HttpRequestCallback<CateDetailListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // Because the parameters sit in a HashMap, the order of keys in the request is not fixed;
        // the server has to look them up by name.
        params.put("id", parentId);
        params.put("page", "" + page);
        params.put("sort", sortType);
        params.put("order", sort);
        params.put("brand", ids);
        params.put("price_min", priceMin);
        params.put("price_max", priceMax);
        params.put("filter_attr", attr);
        params.put("screen", screen);
        Call<CateDetailListModel> call = apiStr.getCateListData(params);
        call.enqueue(new Callback<CateDetailListModel>() {
            @Override
            public void onResponse(Call<CateDetailListModel> call, Response<CateDetailListModel> response) {
                CateDetailListModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<CateDetailListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Shares the getCateListData endpoint, the key mapping and the CateDetailListModel result with
     * getCateDetailList. The one difference is that the category id is the constant "0" rather
     * than a caller-supplied value.
     */
    public static void getRecommentDetailList(String parentId, int page, String sortType, String sort,
                                              String ids, String priceMin, String priceMax, String attr,
                                              String screen, final HttpRequestCallback<CateDetailListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // Fixed id of "0" in place of a category id; a change to this constant changes what every
        // recommendation page shows.
        params.put("id", "0");
        params.put("page", "" + page);
        params.put("sort", sortType);
        params.put("order", sort);
        params.put("brand", ids);
        params.put("price_min", priceMin);
        params.put("price_max", priceMax);
        params.put("filter_attr", attr);
        params.put("screen", screen);
        Call<CateDetailListModel> call = apiStr.getCateListData(params);
        call.enqueue(new Callback<CateDetailListModel>() {
            @Override
            public void onResponse(Call<CateDetailListModel> call, Response<CateDetailListModel> response) {
                CateDetailListModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<CateDetailListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Sends the login form with username and password exactly as given, with no trimming, hashing
     * or validation here. The server's verdict comes back inside LoginStateModel, so a wrong
     * password still arrives through onSuccess, not onFailure.
     */
    public static void requestLoginData(String username, String password, final HttpRequestCallback<LoginStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        Call<LoginStateModel> call = apiStr.requestLogin(params);
        call.enqueue(new Callback<LoginStateModel>() {
            @Override
            public void onResponse(Call<LoginStateModel> call, Response<LoginStateModel> response) {
                LoginStateModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<LoginStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Submits a registration. The parameter names do not match the request keys: phone goes to
     * mobile_phone, pswd to password, ConfirmPswd to code and tuijianId to invitation_person.
     * Callers must therefore fill each slot according to the key it is sent under.
     */
    public static void requestRegisterData(String phone, String pswd, String ConfirmPswd, String tuijianId, final HttpRequestCallback<StateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("password", pswd);
        params.put("invitation_person", tuijianId);
        // Whatever is passed as ConfirmPswd is sent as code, which requestSendCode's flow uses for
        // the texted code. No comparison with pswd happens here.
        params.put("code", ConfirmPswd);
        Call<StateModel> call = apiStr.requestRegister(params);
        call.enqueue(new Callback<StateModel>() {
            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                StateModel registerModel = response.body();
                httpRequestCallback.onSuccess(registerModel);
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Asks the server to send a code to phone, with act=code. requestSendCodeForget serves the
     * password-reset flow in the same way, but with act=send_code and a different API method.
     * requestSubmitFindPswd also sends act=code, through its own API method.
     */
    public static void requestSendCode(String phone, final HttpRequestCallback<StateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "code");
        params.put("mobile_phone", phone);
        Call<StateModel> call = apiStr.requestSendCode(params);
        call.enqueue(new Callback<StateModel>() {
            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                StateModel registerModel = response.body();
                httpRequestCallback.onSuccess(registerModel);
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Calls the getUserInfo overload that takes a map, sending act=user_info. getuserInfoData
     * calls the parameterless overload, which returns a different model, UserInfoModel, so the two
     * methods are not interchangeable.
     */
    public static void getUserOtherInfoData(final HttpRequestCallback<UserOtherInfoModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "user_info");
        Call<UserOtherInfoModel> call = apiStr.getUserInfo(params);
        call.enqueue(new Callback<UserOtherInfoModel>() {
            @Override
            public void onResponse(Call<UserOtherInfoModel> call, Response<UserOtherInfoModel> response) {
                UserOtherInfoModel userInfoModel = response.body();
                httpRequestCallback.onSuccess(userInfoModel);
            }

            @Override
            public void onFailure(Call<UserOtherInfoModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uses the parameterless getUserInfo. This method adds nothing to the request, so which user
     * is described depends entirely on what the shared client and the endpoint supply.
     */
    public static void getuserInfoData(final HttpRequestCallback<UserInfoModel> httpRequestCallback) {
        Call<UserInfoModel> call = apiStr.getUserInfo();
        call.enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                UserInfoModel userInfoModel = response.body();
                httpRequestCallback.onSuccess(userInfoModel);
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Adds goods to the cart: goodsId is sent as goods_id, number as num and attrId as attr. The
     * count stays a string, so a value such as "2" is sent unchanged, and limits on quantity are
     * left to the server.
     */
    public static void requestAddGoodsCat(String goodsId, String number, String attrId, final HttpRequestCallback<AddGoodsCatState> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("num", number);
        params.put("attr", attrId);
        Call<AddGoodsCatState> call = apiStr.addGoodsToCat(params);
        call.enqueue(new Callback<AddGoodsCatState>() {
            @Override
            public void onResponse(Call<AddGoodsCatState> call, Response<AddGoodsCatState> response) {
                AddGoodsCatState addGoodsCatState = response.body();
                httpRequestCallback.onSuccess(addGoodsCatState);
            }

            @Override
            public void onFailure(Call<AddGoodsCatState> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the cart with step=cart. Both the response status and any failure message are logged
     * under the method name, which helps tell cart loads apart from the other requests in the log.
     */
    public static void getGoodsCatListData(final HttpRequestCallback<ShopCartListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "cart");
        Call<ShopCartListModel> call = apiStr.getGoodsCatList(params);
        call.enqueue(new Callback<ShopCartListModel>() {
            @Override
            public void onResponse(Call<ShopCartListModel> call, Response<ShopCartListModel> response) {
                // The response's toString holds status data only, so this log never shows cart
                // contents.
                LogUtil.i(TAG, "getGoodsCatListData:" + "onResponse:" + response.toString());
                ShopCartListModel addGoodsCatState = response.body();
                httpRequestCallback.onSuccess(addGoodsCatState);
            }

            @Override
            public void onFailure(Call<ShopCartListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "getGoodsCatListData:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Removes one cart line with step=drop_goods. The single argument is sent as rec_id, so
     * callers pass a cart record id, not a product id. The failure log reuses the
     * getGoodsCatListData label, so the two requests look alike in the log.
     */
    public static void requestDeleteCartGoods(String goodsId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "drop_goods");
        params.put("rec_id", goodsId);
        Call<SucessStateModel> call = apiStr.requestDeleteCartGoods(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                LogUtil.i(TAG, "requestCartGoods:" + "onResponse:" + response.toString());
                SucessStateModel sucessState = response.body();
                httpRequestCallback.onSuccess(sucessState);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "getGoodsCatListData:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Changes the quantity of a cart line with step=update_cart. supplierId is sent as suppid and
     * number carries the new count as a string. All four values are forwarded unchanged, with no
     * local check that the count is positive.
     */
    public static void addShopCartNumber(String goodsId, String recId, String supplierId, String number,
                                         final HttpRequestCallback<ShopCartAddNumberModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "update_cart");
        params.put("rec_id", goodsId);
        params.put("goods_id", recId);
        params.put("suppid", supplierId);
        params.put("number", number);
        Call<ShopCartAddNumberModel> call = apiStr.addGoodsCartNumber(params);
        call.enqueue(new Callback<ShopCartAddNumberModel>() {
            @Override
            public void onResponse(Call<ShopCartAddNumberModel> call, Response<ShopCartAddNumberModel> response) {
                ShopCartAddNumberModel addGoodsCatState = response.body();
                httpRequestCallback.onSuccess(addGoodsCatState);
            }

            @Override
            public void onFailure(Call<ShopCartAddNumberModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Reports the selected cart lines with act=selcart, sending recId under sel_goods. The string
     * is forwarded unchanged, so whatever encoding is used for several lines is agreed between the
     * caller and the server.
     */
    public static void selectedGoodsCart(String recId, final HttpRequestCallback<SelecteGoodsDataModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "selcart");
        params.put("sel_goods", recId);
        Call<SelecteGoodsDataModel> call = apiStr.selecteGoodsData(params);
        call.enqueue(new Callback<SelecteGoodsDataModel>() {
            @Override
            public void onResponse(Call<SelecteGoodsDataModel> call, Response<SelecteGoodsDataModel> response) {
                SelecteGoodsDataModel
                        addGoodsCatState = response.body();
                httpRequestCallback.onSuccess(addGoodsCatState);
            }

            @Override
            public void onFailure(Call<SelecteGoodsDataModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Saves the profile with act=do_user_info. Several keys differ from the parameter names:
     * nickName is sent as real_name, phone as mobile, provinceId as province, cityId as city, and
     * iconPath as path. Only a path string is sent, never file data; the image bytes go up through
     * requestUpdateUserIcon.
     */
    public static void requestUpdateUserInfo(String userName, String nickName, String phone, String sex,
                                             String birthday, String provinceId, String cityId, String iconPath,
                                             final HttpRequestCallback<UpdateUserInfoModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "do_user_info");
        params.put("user_name", userName);
        params.put("real_name", nickName);
        params.put("mobile", phone);
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("province", provinceId);
        params.put("city", cityId);
        // path carries whatever string the caller holds for the icon; this request neither checks
        // nor uploads it.
        params.put("path", iconPath);
        Call<UpdateUserInfoModel> call = apiStr.requestUpdateUserInfo(params);
        call.enqueue(new Callback<UpdateUserInfoModel>() {
            @Override
            public void onResponse(Call<UpdateUserInfoModel> call, Response<UpdateUserInfoModel> response) {
                UpdateUserInfoModel updateUserInfoModel = response.body();
                httpRequestCallback.onSuccess(updateUserInfoModel);
            }

            @Override
            public void onFailure(Call<UpdateUserInfoModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uploads an avatar as multipart parts: an act=upload_file text part, then a file part with
     * the key fileName whose filename is the file's own name. file.getName() runs first, so a null
     * file throws NullPointerException on the calling thread rather than reaching onFailure.
     */
    public static void requestUpdateUserIcon(File file, final HttpRequestCallback<UploadUserIconModel> httpRequestCallback) {
        LogUtil.i(TAG, "FileName:" + file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        // The file body reads the file only when the request is written, not here. A file that is
        // missing or unreadable by then makes the send fail, and that failure arrives through
        // onFailure.
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        builder.addFormDataPart("act", "upload_file");
        // The text part goes in first, so the parts list holds act at index 0 and the file at
        // index 1.
        builder.addFormDataPart("fileName", file.getName(), imageBody);
        // build() assembles a MultipartBody only so its parts can be taken out in order. The
        // builder and the FORM type set on it are then discarded, because only the parts list
        // travels to the API method.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<UploadUserIconModel> call = apiStr.requestUpdateUserIcon(parts);
        call.enqueue(new Callback<UploadUserIconModel>() {
            @Override
            public void onResponse(Call<UploadUserIconModel> call, Response<UploadUserIconModel> response) {
                UploadUserIconModel uploadUserIconModel = response.body();
                httpRequestCallback.onSuccess(uploadUserIconModel);
            }

            @Override
            public void onFailure(Call<UploadUserIconModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, t.getMessage());
            }
        });
    }

    /**
     * Lists the saved delivery addresses with step=consignee and action=list. All the address
     * calls below except default and delete share step=consignee and are told apart by action.
     */
    public static void getReceiptAddressList(final HttpRequestCallback<List<ReceiptAddressModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "list");
        Call<List<ReceiptAddressModel>> call = apiStr.getReceiptAddressList(params);
        call.enqueue(new Callback<List<ReceiptAddressModel>>() {
            @Override
            public void onResponse(Call<List<ReceiptAddressModel>> call, Response<List<ReceiptAddressModel>> response) {
                List<ReceiptAddressModel> receiptAddressModel = response.body();
                httpRequestCallback.onSuccess(receiptAddressModel);
            }

            @Override
            public void onFailure(Call<List<ReceiptAddressModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches region data with action=region. The body is parsed as a list of ProvidenceModel, so
     * the server must return a JSON array.
     */
    public static void getProvinceList(final HttpRequestCallback<List<ProvidenceModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "region");
        Call<List<ProvidenceModel>> call = apiStr.getProvinceList(params);
        call.enqueue(new Callback<List<ProvidenceModel>>() {
            @Override
            public void onResponse(Call<List<ProvidenceModel>> call, Response<List<ProvidenceModel>> response) {
                List<ProvidenceModel> receiptAddressModel = response.body();
                httpRequestCallback.onSuccess(receiptAddressModel);
            }

            @Override
            public void onFailure(Call<List<ProvidenceModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches region data with action=region1, parsed into a single AddressChooseModel rather than
     * a list. The action value alone separates it from getProvinceList.
     */
    public static void getChooseAddressData(final HttpRequestCallback<AddressChooseModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "region1");
        Call<AddressChooseModel> call = apiStr.getChooseAddressList(params);
        call.enqueue(new Callback<AddressChooseModel>() {
            @Override
            public void onResponse(Call<AddressChooseModel> call, Response<AddressChooseModel> response) {
                AddressChooseModel receiptAddressModel = response.body();
                httpRequestCallback.onSuccess(receiptAddressModel);
            }

            @Override
            public void onFailure(Call<AddressChooseModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Creates an address with action=do_insert. The same requestAddNewAddress API method also
     * serves editAddressData, which sends do_update. The keys differ from the parameter names:
     * addressName goes to consignee, countryId to district, addressDetail to address, phone to
     * mobile and postCode to zipcode.
     */
    public static void addNewAddressData(String addressName, String provinceId, String cityId, String countryId, String addressDetail,
                                         String phone, String email, String postCode, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "do_insert");
        // An insert always sends an empty address_id. Only editAddressData fills this key with a
        // real id.
        params.put("address_id", "");
        params.put("consignee", addressName);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", countryId);
        params.put("address", addressDetail);
        params.put("mobile", phone);
        params.put("email", email);
        params.put("zipcode", postCode);
        Call<SucessStateModel> call = apiStr.requestAddNewAddress(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uses the same field mapping and API method as addNewAddressData; only the action (do_update)
     * and a real address_id differ. A change to any field key has to be made in both methods to
     * keep create and edit consistent.
     */
    public static void editAddressData(String addressId,String addressName, String provinceId, String cityId, String countryId, String addressDetail,
                                         String phone, String email, String postCode, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "do_update");
        params.put("address_id", addressId);
        params.put("consignee", addressName);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", countryId);
        params.put("address", addressDetail);
        params.put("mobile", phone);
        params.put("email", email);
        params.put("zipcode", postCode);
        Call<SucessStateModel> call = apiStr.requestAddNewAddress(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Makes addressId the default with step=default_consignee. This sends no action key, unlike
     * the consignee calls.
     */
    public static void requestSetDefaultAddress(String addressId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "default_consignee");
        params.put("address_id", addressId);
        Call<SucessStateModel> call = apiStr.requestSetDefaultAddress(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Deletes addressId with step=drop_consignee. The outcome comes back as a SucessStateModel
     * through onSuccess, even when the server refuses.
     */
    public static void requestDeleteAddress(String addressId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "drop_consignee");
        params.put("address_id", addressId);
        Call<SucessStateModel> call = apiStr.requestDeleteAddress(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads one address for editing, with action=update and the id. The body is parsed as a list
     * of ReceiptAddressModel, so callers read the entry they need from that list.
     */
    public static void requestThisAddressInfo(String addressId, final HttpRequestCallback<List<ReceiptAddressModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "consignee");
        params.put("action", "update");
        params.put("address_id", addressId);
        Call<List<ReceiptAddressModel>> call = apiStr.requestThisAddressInfo(params);
        call.enqueue(new Callback<List<ReceiptAddressModel>>() {
            @Override
            public void onResponse(Call<List<ReceiptAddressModel>> call, Response<List<ReceiptAddressModel>> response) {
                List<ReceiptAddressModel> receiptAddressModelList = response.body();
                httpRequestCallback.onSuccess(receiptAddressModelList);
            }

            @Override
            public void onFailure(Call<List<ReceiptAddressModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends only act=logout. Nothing local is cleared in this method.
     */
    public static void requestLoginOut(final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "logout");
        Call<SucessStateModel> call = apiStr.requestLoginOut(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through integral records with act=user_integral. The page is formatted as page + "",
     * so 1 gives "1".
     */
    public static void requestMyIntegralList(int page, final HttpRequestCallback<IntegralModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "user_integral");
        params.put("page", page + "");
        Call<IntegralModel> call = apiStr.requestIntegralDetail(params);
        call.enqueue(new Callback<IntegralModel>() {
            @Override
            public void onResponse(Call<IntegralModel> call, Response<IntegralModel> response) {
                IntegralModel integralModel = response.body();
                httpRequestCallback.onSuccess(integralModel);
            }

            @Override
            public void onFailure(Call<IntegralModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through wallet entries with act=wallet, using the same page formatting as
     * requestMyIntegralList.
     */
    public static void requestBalanceDetail(int page, final HttpRequestCallback<BalanceModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "wallet");
        params.put("page", page + "");
        Call<BalanceModel> call = apiStr.requestBalanceDetail(params);
        call.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                BalanceModel balanceDetail = response.body();
                httpRequestCallback.onSuccess(balanceDetail);
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads one page of the user's orders for a tab label. Six labels each choose a different act,
     * from order_list to order_unshipping. A label that matches none leaves act out of the request
     * entirely. A null label throws NullPointerException from the string switch, before anything
     * is sent.
     */
    public static void requestMyAllOrders(int page, String tabName, final HttpRequestCallback<OrderListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // The switch compares whole strings exactly, with no trimming, so callers must pass one of
        // these six labels character for character.
        switch (tabName) {
            case "全部":
                params.put("act", "order_list");
                break;
            case "待付款":
                params.put("act", "order_unpayed");
                break;
            case "待收货":
                params.put("act", "order_shipped");
                break;
            case "退换货":
                params.put("act", "order_refund");
                break;
            case "待评价":
                params.put("act", "order_comment");
                break;
            case "待发货":
                params.put("act", "order_unshipping");
                break;
        }
        // page is added after the switch, so it is sent whichever branch ran, including when no
        // act was set.
        params.put("page", page + "");
        LogUtil.i(TAG, "tabName=" + tabName);
        Call<OrderListModel> call = apiStr.requestMyAllOeders(params);
        call.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                OrderListModel orderListModel = response.body();
                httpRequestCallback.onSuccess(orderListModel);
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through browsing history with act=history_record_new.
     */
    public static void requestFootprintList(int page, final HttpRequestCallback<FootprintListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "history_record_new");
        params.put("page", page + "");
        Call<FootprintListModel> call = apiStr.requestFootPrintData(params);
        call.enqueue(new Callback<FootprintListModel>() {
            @Override
            public void onResponse(Call<FootprintListModel> call, Response<FootprintListModel> response) {
                FootprintListModel footprintListModel = response.body();
                httpRequestCallback.onSuccess(footprintListModel);
            }

            @Override
            public void onFailure(Call<FootprintListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Removes the history entry for goodsId with act=delete_history_record. The key is goods_id,
     * so one call removes that product's entry.
     */
    public static void requestDeleteFootprint(String goodsId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "delete_history_record");
        params.put("goods_id", goodsId);
        Call<SucessStateModel> call = apiStr.requestDeleteFootPrint(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel succcessStateModel = response.body();
                httpRequestCallback.onSuccess(succcessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through followed goods with act=collection_list.
     */
    public static void requestAttentionList(int page, final HttpRequestCallback<AttentionModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "collection_list");
        params.put("page", page + "");
        Call<AttentionModel> call = apiStr.requestAttentionData(params);
        call.enqueue(new Callback<AttentionModel>() {
            @Override
            public void onResponse(Call<AttentionModel> call, Response<AttentionModel> response) {
                AttentionModel attentionModel = response.body();
                httpRequestCallback.onSuccess(attentionModel);
            }

            @Override
            public void onFailure(Call<AttentionModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through followed stores with act=supplier_list. The result model differs from
     * requestAttentionList even though the paging is the same.
     */
    public static void requestAttentionStoreList(int page, final HttpRequestCallback<AttentionStoreModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "supplier_list");
        params.put("page", page + "");
        Call<AttentionStoreModel> call = apiStr.requestAttentionStoreData(params);
        call.enqueue(new Callback<AttentionStoreModel>() {
            @Override
            public void onResponse(Call<AttentionStoreModel> call, Response<AttentionStoreModel> response) {
                AttentionStoreModel attentionModel = response.body();
                httpRequestCallback.onSuccess(attentionModel);
            }

            @Override
            public void onFailure(Call<AttentionStoreModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Removes a followed entry with act=delete_collection. The argument is sent as collection_id
     * despite being named goodsId, so callers pass the collection record id.
     */
    public static void requestDeleteAttention(String goodsId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "delete_collection");
        params.put("collection_id", goodsId);
        Call<SucessStateModel> call = apiStr.requestDeleteAttention(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Follows or unfollows a product: type add sends act=collect, type delete sends
     * act=delete_collect, and any other value sends no act, only goods_id. type is compared with
     * equals, so it must not be null. The reply is a BaseTextModel, not the SucessStateModel
     * returned by requestDeleteAttention.
     */
    public static void requestAttentGoods(String goodsId, String type, final HttpRequestCallback<BaseTextModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        LogUtil.i(TAG, "type = " + type);
        // The type is logged before branching, so the log shows the value even when it matches
        // neither branch.
        if (type.equals("add")) {
            params.put("act", "collect");
        } else if (type.equals("delete")) {
            params.put("act", "delete_collect");
        }
        params.put("goods_id", goodsId);
        Call<BaseTextModel> call = apiStr.requestAttentThisGoods(params);
        call.enqueue(new Callback<BaseTextModel>() {
            @Override
            public void onResponse(Call<BaseTextModel> call, Response<BaseTextModel> response) {
                BaseTextModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<BaseTextModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads one order with act=order_detail and order_id.
     */
    public static void requestOrderInfoDetail(String orderId, final HttpRequestCallback<OrderDetailModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_detail");
        params.put("order_id", orderId);
        Call<OrderDetailModel> call = apiStr.requestOrderDetail(params);
        call.enqueue(new Callback<OrderDetailModel>() {
            @Override
            public void onResponse(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                OrderDetailModel orderDetailModel = response.body();
                httpRequestCallback.onSuccess(orderDetailModel);
            }

            @Override
            public void onFailure(Call<OrderDetailModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through the user's own reviews with act=my_comment. tabName is sent unchanged as
     * status, without the label-to-value mapping that requestMyAllOrders applies.
     */
    public static void requestEvaluationList(int page, String tabName, final HttpRequestCallback<EvaluationModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "my_comment");
        // No mapping is applied here, so the caller must pass the exact value the server expects
        // for status.
        params.put("status", tabName);
        params.put("page", page + "");
        LogUtil.i(TAG, "page=" + page);
        Call<EvaluationModel> call = apiStr.requestEvaluationList(params);
        call.enqueue(new Callback<EvaluationModel>() {
            @Override
            public void onResponse(Call<EvaluationModel> call, Response<EvaluationModel> response) {
                LogUtil.i(TAG, "requestEvaluationList:Response=" + response.toString());
                EvaluationModel evaluationModel = response.body();
                httpRequestCallback.onSuccess(evaluationModel);
            }

            @Override
            public void onFailure(Call<EvaluationModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestEvaluationList:onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Posts a review with photos as multipart parts: six text parts (act, goods_id, rec_id, title,
     * message, hide_username) followed by one part per file. An empty list sends only the text
     * parts. A null list throws NullPointerException when size() is called, before any request is
     * made.
     */
    public static void requestSubmitShaiDanContent(String goodsId, String recId, String title, String content,
                                                   String name, List<File> files,
                                                   final HttpRequestCallback<EvaluationStatusModel> httpRequestCallback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("act", "my_shaidan_send");
        builder.addFormDataPart("goods_id", goodsId);
        builder.addFormDataPart("rec_id", recId);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("message", content);
        builder.addFormDataPart("hide_username", name);
        // Part keys count from one while i counts from zero, so three files become image1, image2
        // and image3, in list order.
        for (int i = 0; i < files.size(); i++) {
            RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, files.get(i));
            // Each part's filename is the file's own name, and every body uses MEDIA_TYPE_PNG. Two
            // files with the same name differ only by their imageN key.
            builder.addFormDataPart("image" + (i + 1), files.get(i).getName(), imageBody);
        }
        // The FORM builder is built only to take out its parts in order, text parts first, then
        // images.
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<EvaluationStatusModel> call = apiStr.requestSubmitShaiDanContent(parts);
        call.enqueue(new Callback<EvaluationStatusModel>() {
            @Override
            public void onResponse(Call<EvaluationStatusModel> call, Response<EvaluationStatusModel> response) {
                EvaluationStatusModel evaluationStatusModel = response.body();
                httpRequestCallback.onSuccess(evaluationStatusModel);
            }

            @Override
            public void onFailure(Call<EvaluationStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the withdrawal state with act=user_money. The request holds no amount or account data.
     */
    public static void requestGetWithdrawData(final HttpRequestCallback<WithdrawStatusModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "user_money");
        Call<WithdrawStatusModel> call = apiStr.requestGetWithdrawData(params);
        call.enqueue(new Callback<WithdrawStatusModel>() {
            @Override
            public void onResponse(Call<WithdrawStatusModel> call, Response<WithdrawStatusModel> response) {
                WithdrawStatusModel withdrawStatusModel = response.body();
                httpRequestCallback.onSuccess(withdrawStatusModel);
            }

            @Override
            public void onFailure(Call<WithdrawStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Submits a withdrawal with act=user_tixian. The keys differ from the parameter names:
     * recordId is sent as account_name, bankNumber as bank_account and withdrawNumber as
     * deposit_money. userId is sent explicitly as user_id rather than taken from any session.
     */
    public static void requestSubmitWithdraw(String userId, String recordId, String realName, String bankNumber,
                                             String phone, String remark, String withdrawNumber,
                                             final HttpRequestCallback<SubmitWithdrawStatusModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "user_tixian");
        params.put("user_id", userId);
        params.put("account_name", recordId);
        params.put("real_name", realName);
        params.put("bank_account", bankNumber);
        params.put("phone", phone);
        params.put("remark", remark);
        // The amount stays a string, so formatting and range checks are left to the caller and the
        // server; "0" or an empty value is sent as given.
        params.put("deposit_money", withdrawNumber);
        Call<SubmitWithdrawStatusModel> call = apiStr.requestSubmitWithdraw(params);
        call.enqueue(new Callback<SubmitWithdrawStatusModel>() {
            @Override
            public void onResponse(Call<SubmitWithdrawStatusModel> call, Response<SubmitWithdrawStatusModel> response) {
                SubmitWithdrawStatusModel submitWithdrawStatusModel = response.body();
                httpRequestCallback.onSuccess(submitWithdrawStatusModel);
            }

            @Override
            public void onFailure(Call<SubmitWithdrawStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages through withdrawal records with act=tixian_list.
     */
    public static void requestGetWithdrawRecordList(int page, final HttpRequestCallback<WithdrawRecordListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "tixian_list");
        params.put("page", page + "");
        Call<WithdrawRecordListModel> call = apiStr.requestWithdrawRecordList(params);
        call.enqueue(new Callback<WithdrawRecordListModel>() {
            @Override
            public void onResponse(Call<WithdrawRecordListModel> call, Response<WithdrawRecordListModel> response) {
                WithdrawRecordListModel withdrawRecordListModel = response.body();
                httpRequestCallback.onSuccess(withdrawRecordListModel);
            }

            @Override
            public void onFailure(Call<WithdrawRecordListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Changes the password with act=update_password. oldPswd is sent as pwd and newPswd as
     * password, and the two are not compared here. The server's verdict arrives in
     * UpdatePswdStatusModel through onSuccess.
     */
    public static void requestSubmitUpdatePswd(String oldPswd, String newPswd,
                                               final HttpRequestCallback<UpdatePswdStatusModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "update_password");
        params.put("pwd", oldPswd);
        params.put("password", newPswd);
        Call<UpdatePswdStatusModel> call = apiStr.requestSubmitUpdatePswd(params);
        call.enqueue(new Callback<UpdatePswdStatusModel>() {
            @Override
            public void onResponse(Call<UpdatePswdStatusModel> call, Response<UpdatePswdStatusModel> response) {
                UpdatePswdStatusModel updatePswdStatusModel = response.body();
                httpRequestCallback.onSuccess(updatePswdStatusModel);
            }

            @Override
            public void onFailure(Call<UpdatePswdStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Resets a forgotten password in one request carrying mobile_phone, code and password. It
     * sends the same act value, code, as requestSendCode, but through the requestSubmitFindPswd
     * API method, and it also carries the code and the new password.
     */
    public static void requestSubmitFindPswd(String phone, String validCode, String newPswd,
                                             final HttpRequestCallback<ForgetPswdStatusModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // The act value matches requestSendCode, so only the API method and the extra keys
        // separate the reset from sending a code.
        params.put("act", "code");
        params.put("mobile_phone", phone);
        params.put("code", validCode);
        params.put("password", newPswd);
        Call<ForgetPswdStatusModel> call = apiStr.requestSubmitFindPswd(params);
        call.enqueue(new Callback<ForgetPswdStatusModel>() {
            @Override
            public void onResponse(Call<ForgetPswdStatusModel> call, Response<ForgetPswdStatusModel> response) {
                ForgetPswdStatusModel forgetPswdStatusModel = response.body();
                httpRequestCallback.onSuccess(forgetPswdStatusModel);
            }

            @Override
            public void onFailure(Call<ForgetPswdStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends act=send_code for phone, the reset-flow counterpart of requestSendCode.
     */
    public static void requestSendCodeForget(String phone, final HttpRequestCallback<StateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "send_code");
        params.put("mobile_phone", phone);
        Call<StateModel> call = apiStr.requestSendCodeForget(params);
        call.enqueue(new Callback<StateModel>() {
            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                StateModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads merchant-centre data with act=supplier_center.
     */
    public static void requestMerchantManage(final HttpRequestCallback<MerchantManageModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "supplier_center");
        Call<MerchantManageModel> call = apiStr.requestMerchantManage(params);
        call.enqueue(new Callback<MerchantManageModel>() {
            @Override
            public void onResponse(Call<MerchantManageModel> call, Response<MerchantManageModel> response) {
                MerchantManageModel merchantManageModel = response.body();
                httpRequestCallback.onSuccess(merchantManageModel);
            }

            @Override
            public void onFailure(Call<MerchantManageModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Builds the checkout preview with step=checkout_old. For listType pintuan or miaosha,
     * listType itself is sent as type, along with the matching stage-id key, num and attr. Any
     * other listType is a cart checkout and sends recId as sel_cartgoods. Example: miaosha with
     * stageId 9, number 1 and attr "5" sends type=miaosha, miaosha_id=9, num=1 and attr=5.
     */
    public static void requestOrderDetailByRescId(String recId, String addressId,
                                                  String listType, String stageId, String number, String attr,
                                                  final HttpRequestCallback<EnsureOrderModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "checkout_old");
        // listType is compared with equals before anything else, so a null listType throws
        // NullPointerException rather than falling through to the cart branch.
        if (listType.equals("pintuan")) {
            params.put("type", listType);
            params.put("pintuan_id", stageId);
            params.put("num", number);
            params.put("attr", attr);
        } else if (listType.equals("miaosha")) {
            params.put("type", listType);
            params.put("miaosha_id", stageId);
            params.put("num", number);
            params.put("attr", attr);
        } else {
            // In the cart branch, only the recId string identifies the goods; stageId, number and
            // attr are not put into the request.
            params.put("sel_cartgoods", recId);
        }
        // The address is optional. When TextUtil reports it empty, address_id is left out and the
        // server chooses which address to use.
        if (!TextUtil.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        Call<EnsureOrderModel> call = apiStr.requestOrderDetailByRescId(params);
        call.enqueue(new Callback<EnsureOrderModel>() {
            @Override
            public void onResponse(Call<EnsureOrderModel> call, Response<EnsureOrderModel> response) {
                EnsureOrderModel updatePswdStatusModel = response.body();
                httpRequestCallback.onSuccess(updatePswdStatusModel);
            }

            @Override
            public void onFailure(Call<EnsureOrderModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the chosen payment method as pay_id with step=select_payment. The response status and
     * any failure are logged under this method's name.
     */
    public static void requestSetPayId(String payId, final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "select_payment");
        params.put("pay_id", payId);
        Call<SucessStateModel> call = apiStr.requestSetPAyId(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                LogUtil.i(TAG, "requestSetPayId:" + "onResponse:" + response.toString());
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Submits the order with step=done and sends checkBoxPosition as bonus_id. The notes in list
     * are flattened into one postscript string: each entry becomes its id, then |:|, then its
     * message, and entries are joined with ^. Example: ids 3 and 8 with messages hi and ok give
     * 3|:|hi^8|:|ok.
     */
    public static void submitOrderInfo(List<LeaveAMessageEvent> list, String checkBoxPosition,
                                       final HttpRequestCallback<SubmitOrderSucessModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "done");
        params.put("bonus_id", checkBoxPosition);
        // Starts empty, so an empty list sends postscript as the empty string, not as a missing
        // key.
        String orderMsg = "";
        // Messages are inserted as they are, without escaping. Because the pieces are joined by
        // string concatenation, a null id or message appears as the text null.
        for (int i = 0; i < list.size(); i++) {
            LeaveAMessageEvent itemMsg = list.get(i);
            // Only the last entry skips the caret, so n entries give n-1 separators and the string
            // never ends in ^.
            if (i == list.size() - 1) {
                orderMsg = orderMsg + itemMsg.getId() + "|:|" + itemMsg.getMessage();
            } else {
                orderMsg = orderMsg + itemMsg.getId() + "|:|" + itemMsg.getMessage() + "^";
            }
        }
        LogUtil.i(TAG, "submitOrderInfo:temp=" + orderMsg);
        // postscript is set after the loop, so the complete joined string is sent in one key.
        params.put("postscript", orderMsg);
        Call<SubmitOrderSucessModel> call = apiStr.submitOrderInfo(params);
        call.enqueue(new Callback<SubmitOrderSucessModel>() {
            @Override
            public void onResponse(Call<SubmitOrderSucessModel> call, Response<SubmitOrderSucessModel> response) {
                LogUtil.i(TAG, "submitOrderInfo:" + "onResponse:" + response.toString());
                SubmitOrderSucessModel submitOrderSucessModel = response.body();
                httpRequestCallback.onSuccess(submitOrderSucessModel);
            }

            @Override
            public void onFailure(Call<SubmitOrderSucessModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Searches goods by keyword with paging. The request holds only keywords and page, so the
     * search result depends on these two values alone.
     */
    public static void requestSearchGoods(String searchString, int page, String newRank, String price,
                                          final HttpRequestCallback<SearchModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", searchString);
        params.put("page", page + "");
        Call<SearchModel> call = apiStr.requestSearchGoods(params);
        call.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                LogUtil.i(TAG, "requestSearchGoods:" + "onResponse:" + response.toString());
                SearchModel searchModel = response.body();
                httpRequestCallback.onSuccess(searchModel);
            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Pages through all reviews of goodsId. tabName is sent unchanged as type, so the caller must
     * pass the filter value the server expects.
     */
    public static void requestAllGoodsEvaluation(String goodsId, int page, String tabName,
                                                 final HttpRequestCallback<AllEvaluationModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("page", page + "");
        params.put("type", tabName);
        Call<AllEvaluationModel> call = apiStr.requestAllGoodsEvaluation(params);
        call.enqueue(new Callback<AllEvaluationModel>() {
            @Override
            public void onResponse(Call<AllEvaluationModel> call, Response<AllEvaluationModel> response) {
                LogUtil.i(TAG, "requestAllGoodsEvaluation:" + "onResponse:" + response.toString());
                AllEvaluationModel allEvaluationModel = response.body();
                httpRequestCallback.onSuccess(allEvaluationModel);
            }

            @Override
            public void onFailure(Call<AllEvaluationModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestAllGoodsEvaluation:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Asks for price and stock under an attribute selection, with act=price. str is sent as attr
     * and id as number. Like getGoodsDetail, it adds pintuan_id or miaosha_id according to
     * stageType. Here, though, the stage id is added even when it is empty. stageType must not be
     * null because equals is called on it.
     */
    public static void requestGoodsStockNumber(String goodsId, String str, String id, String stageType, String stageId,
                                               final HttpRequestCallback<GoodsStockNumberModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("act", "price");
        params.put("attr", str);
        params.put("number", id);
        // Any stageType other than pintuan or miaosha adds no stage key, so the price returned is
        // the one for the plain product.
        if (stageType.equals("pintuan")) {
            params.put("pintuan_id", stageId);
        } else if (stageType.equals("miaosha")) {
            params.put("miaosha_id", stageId);
        }
        Call<GoodsStockNumberModel> call = apiStr.requestGoodsStockNumber(params);
        call.enqueue(new Callback<GoodsStockNumberModel>() {
            @Override
            public void onResponse(Call<GoodsStockNumberModel> call, Response<GoodsStockNumberModel> response) {
                LogUtil.i(TAG, "requestGoodsStockNumber:" + "onResponse:" + response.toString());
                GoodsStockNumberModel goodsStockNumberModel = response.body();
                httpRequestCallback.onSuccess(goodsStockNumberModel);
            }

            @Override
            public void onFailure(Call<GoodsStockNumberModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestGoodsStockNumber:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Cancels orderId with act=cancel_order through requestCancleOeder.
     */
    public static void requestCancleOrder(String orderId,
                                          final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "cancel_order");
        params.put("order_id", orderId);
        Call<SucessStateModel> call = apiStr.requestCancleOeder(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                LogUtil.i(TAG, "requestCancleOrder:" + "onResponse:" + response.toString());
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestCancleOrder:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Requests a return for orderId with act=back_order. The reply is parsed into an
     * OrderBaseMsgModel rather than a SucessStateModel.
     */
    public static void requestOrderRefund(String orderId,
                                          final HttpRequestCallback<OrderBaseMsgModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "back_order");
        params.put("order_id", orderId);
        Call<OrderBaseMsgModel> call = apiStr.requestOrder(params);
        call.enqueue(new Callback<OrderBaseMsgModel>() {
            @Override
            public void onResponse(Call<OrderBaseMsgModel> call, Response<OrderBaseMsgModel> response) {
                LogUtil.i(TAG, "requestOrderRefund:" + "onResponse:" + response.toString());
                OrderBaseMsgModel orderBaseMsgModel = response.body();
                httpRequestCallback.onSuccess(orderBaseMsgModel);
            }

            @Override
            public void onFailure(Call<OrderBaseMsgModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestOrderRefund:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Confirms receipt with act=affirm_received. Its log lines carry the requestOrderRefund label.
     */
    public static void requestOrderReceive(String orderId,
                                           final HttpRequestCallback<SucessStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "affirm_received");
        params.put("order_id", orderId);
        // Uses the same API method as requestCancleOrder, so only the act value tells the server
        // which action to take.
        Call<SucessStateModel> call = apiStr.requestCancleOeder(params);
        call.enqueue(new Callback<SucessStateModel>() {
            @Override
            public void onResponse(Call<SucessStateModel> call, Response<SucessStateModel> response) {
                LogUtil.i(TAG, "requestOrderRefund:" + "onResponse:" + response.toString());
                SucessStateModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SucessStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestOrderRefund:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Deletes orderId with act=delete_order. The reply is parsed into an OrderDeleteModel, and the
     * log lines carry the requestOrderRefund label.
     */
    public static void requestDeleteOrder(String orderId,
                                          final HttpRequestCallback<OrderDeleteModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "delete_order");
        params.put("order_id", orderId);
        Call<OrderDeleteModel> call = apiStr.requestDeleteOrder(params);
        call.enqueue(new Callback<OrderDeleteModel>() {
            @Override
            public void onResponse(Call<OrderDeleteModel> call, Response<OrderDeleteModel> response) {
                LogUtil.i(TAG, "requestOrderRefund:" + "onResponse:" + response.toString());
                OrderDeleteModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<OrderDeleteModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestOrderRefund:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Loads review data for orderId with act=list through requestEvaGoodsInfo. The result arrives
     * as a SubmitEvaluationModel.
     */
    public static void requestEvaGoodsInfo(String orderId,
                                           final HttpRequestCallback<SubmitEvaluationModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "list");
        params.put("order_id", orderId);
        Call<SubmitEvaluationModel> call = apiStr.requestEvaGoodsInfo(params);
        call.enqueue(new Callback<SubmitEvaluationModel>() {
            @Override
            public void onResponse(Call<SubmitEvaluationModel> call, Response<SubmitEvaluationModel> response) {
                LogUtil.i(TAG, "requestEvaGoodsInfo:" + "onResponse:" + response.toString());
                SubmitEvaluationModel sucessStateModel = response.body();
                httpRequestCallback.onSuccess(sucessStateModel);
            }

            @Override
            public void onFailure(Call<SubmitEvaluationModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestEvaGoodsInfo:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Uploads one picture with a single file part keyed fileName. Unlike requestUpdateUserIcon, it
     * sends no act part and goes through requestUploadPic. A null file throws NullPointerException
     * at the first log line.
     */
    public static void requestUpdatePic(File file, final HttpRequestCallback<UploadUserIconModel> httpRequestCallback) {
        LogUtil.i(TAG, "FileName:" + file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        builder.addFormDataPart("fileName", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<UploadUserIconModel> call = apiStr.requestUploadPic(parts);
        call.enqueue(new Callback<UploadUserIconModel>() {
            @Override
            public void onResponse(Call<UploadUserIconModel> call, Response<UploadUserIconModel> response) {
                UploadUserIconModel uploadUserIconModel = response.body();
                httpRequestCallback.onSuccess(uploadUserIconModel);
            }

            @Override
            public void onFailure(Call<UploadUserIconModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, t.getMessage());
            }
        });
    }

    /**
     * Posts a text review with act=my_comment_send. The ratings stay strings and are sent in
     * argument order: goodRank as comment_rank, shopQuality as server, shopServer as send and
     * logisticsQuality as shipping. nickanme is sent as hide_username.
     */
    public static void requestSubmitEvaluation(String goodsId, String orderId, String recId, String content,
                                               String goodRank, String shopQuality, String shopServer,
                                               String logisticsQuality, String nickanme,
                                               final HttpRequestCallback<EvaluationStatusModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "my_comment_send");
        params.put("goods_id", goodsId);
        params.put("order_id", orderId);
        params.put("rec_id", recId);
        params.put("content", content);
        params.put("comment_rank", goodRank);
        params.put("server", shopQuality);
        params.put("send", shopServer);
        params.put("shipping", logisticsQuality);
        params.put("hide_username", nickanme);
        // Logs the review text and all four ratings before the request is queued, so they appear
        // in the log even when the request later fails.
        LogUtil.i(TAG, "content=" + content + ", comment_rank=" + goodRank + ", server=" + shopQuality + ", send=" + shopServer + ", shipping=" + logisticsQuality);
        Call<EvaluationStatusModel> call = apiStr.requestSubmitEvaluation(params);
        call.enqueue(new Callback<EvaluationStatusModel>() {
            @Override
            public void onResponse(Call<EvaluationStatusModel> call, Response<EvaluationStatusModel> response) {
                EvaluationStatusModel evaluationStatusModel = response.body();
                httpRequestCallback.onSuccess(evaluationStatusModel);
            }

            @Override
            public void onFailure(Call<EvaluationStatusModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, t.getMessage());
            }
        });
    }

    /**
     * Searches stores by keyword. The body is parsed as a plain list of SearchShopModel. Its logs
     * carry the requestSearchGoods and requestSetPayId labels.
     */
    public static void requestSearchShop(String shopName,
                                         final HttpRequestCallback<List<SearchShopModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", shopName);
        Call<List<SearchShopModel>> call = apiStr.requestSearchShop(params);
        call.enqueue(new Callback<List<SearchShopModel>>() {
            @Override
            public void onResponse(Call<List<SearchShopModel>> call, Response<List<SearchShopModel>> response) {
                LogUtil.i(TAG, "requestSearchGoods:" + "onResponse:" + response.toString());
                List<SearchShopModel> shopList = response.body();
                httpRequestCallback.onSuccess(shopList);
            }

            @Override
            public void onFailure(Call<List<SearchShopModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Loads store info. The argument is named shopName, but it is sent as supplier_id, so callers
     * pass the store's id.
     */
    public static void requestShopInfo(String shopName,
                                       final HttpRequestCallback<ShopInfoModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("supplier_id", shopName);
        Call<ShopInfoModel> call = apiStr.requestShopInfo(params);
        call.enqueue(new Callback<ShopInfoModel>() {
            @Override
            public void onResponse(Call<ShopInfoModel> call, Response<ShopInfoModel> response) {
                LogUtil.i(TAG, "requestSearchGoods:" + "onResponse:" + response.toString());
                ShopInfoModel shopList = response.body();
                httpRequestCallback.onSuccess(shopList);
            }

            @Override
            public void onFailure(Call<ShopInfoModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Loads a store's introduction by supplier_id.
     */
    public static void requestShopIntroduation(String shopId,
                                               final HttpRequestCallback<ShopIntroductionModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("supplier_id", shopId);
        Call<ShopIntroductionModel> call = apiStr.requestShopIntroduation(params);
        call.enqueue(new Callback<ShopIntroductionModel>() {
            @Override
            public void onResponse(Call<ShopIntroductionModel> call, Response<ShopIntroductionModel> response) {
                LogUtil.i(TAG, "requestSearchGoods:" + "onResponse:" + response.toString());
                ShopIntroductionModel shopList = response.body();
                httpRequestCallback.onSuccess(shopList);
            }

            @Override
            public void onFailure(Call<ShopIntroductionModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "requestSetPayId:" + "onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Pages through one store's goods. As in getCateDetailList, sortType is sent as sort and sort
     * as order.
     */
    public static void getShopGoodsList(String supplierId, int page, String sortType, String sort,
                                        final HttpRequestCallback<ShopGoodsListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("supplier_id", supplierId);
        params.put("page", "" + page);
        params.put("sort", sortType);
        params.put("order", sort);
        Call<ShopGoodsListModel> call = apiStr.getShopGoodsList(params);
        call.enqueue(new Callback<ShopGoodsListModel>() {
            @Override
            public void onResponse(Call<ShopGoodsListModel> call, Response<ShopGoodsListModel> response) {
                ShopGoodsListModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<ShopGoodsListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Uses the same endpoint and keys as getShopGoodsList, plus cat_id and keywords. One API
     * method therefore serves both browsing and searching within a store.
     */
    public static void requestSearchShopGoodsList(String supplierId, int page, String sortType, String sort,
                                                  String catId, String keyWord,
                                                  final HttpRequestCallback<ShopGoodsListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("supplier_id", supplierId);
        params.put("page", "" + page);
        params.put("sort", sortType);
        params.put("order", sort);
        params.put("cat_id", catId);
        params.put("keywords", keyWord);
        Call<ShopGoodsListModel> call = apiStr.getShopGoodsList(params);
        call.enqueue(new Callback<ShopGoodsListModel>() {
            @Override
            public void onResponse(Call<ShopGoodsListModel> call, Response<ShopGoodsListModel> response) {
                ShopGoodsListModel indexBean = response.body();
                httpRequestCallback.onSuccess(indexBean);
            }

            @Override
            public void onFailure(Call<ShopGoodsListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads a store's hot categories by supplier_id, parsed as a list.
     */
    public static void requestShopHotCate(String supplierId,
                                          final HttpRequestCallback<List<ShopHotCateModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("supplier_id", supplierId);
        Call<List<ShopHotCateModel>> call = apiStr.requestShopHotCate(params);
        call.enqueue(new Callback<List<ShopHotCateModel>>() {
            @Override
            public void onResponse(Call<List<ShopHotCateModel>> call, Response<List<ShopHotCateModel>> response) {
                List<ShopHotCateModel> shopList = response.body();
                httpRequestCallback.onSuccess(shopList);
            }

            @Override
            public void onFailure(Call<List<ShopHotCateModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Submits the store application form with stepnum=2. Each argument maps to one key, for
     * example cardHeadPic to idcard_front, cardBackPic to idcard_reverse, shouCardPic to
     * handheld_idcard and zhiZheng to zhizhao. The pictures are passed as strings only; their
     * files are not uploaded by this call.
     */
    public static void requestSubmitShopApplyInfo(String shopName, String shopGradeId, String shopTypeId,
                                                  String province, String city, String area, String shopDetailAddress,
                                                  String shopPhone, String linkName, String linkPhone, String email,
                                                  String cardNumber, String cardHeadPic, String cardBackPic, String shouCardPic,
                                                  String zhiZheng, String depositName, String depositNumber, String depositPerson,
                                                  final HttpRequestCallback<ShopSubmitStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // stepnum is a constant, so this method always submits the same step of the form.
        params.put("stepnum", "2");
        params.put("supplier_name", shopName);
        params.put("rank_id", shopGradeId);
        params.put("type_id", shopTypeId);
        params.put("province", province);
        params.put("city", city);
        params.put("district", area);
        params.put("address", shopDetailAddress);
        params.put("tel", shopPhone);
        params.put("contacts_name", linkName);
        params.put("contacts_phone", linkPhone);
        params.put("email", email);
        params.put("id_card_no", cardNumber);
        params.put("idcard_front", cardHeadPic);
        params.put("idcard_reverse", cardBackPic);
        params.put("handheld_idcard", shouCardPic);
        params.put("zhizhao", zhiZheng);
        params.put("bank_name", depositName);
        params.put("bank_account_number", depositNumber);
        params.put("bank_account_name", depositPerson);
        Call<ShopSubmitStateModel> call = apiStr.requestSubmitShopApplyInfo(params);
        call.enqueue(new Callback<ShopSubmitStateModel>() {
            @Override
            public void onResponse(Call<ShopSubmitStateModel> call, Response<ShopSubmitStateModel> response) {
                ShopSubmitStateModel shopSubmitStateModel = response.body();
                httpRequestCallback.onSuccess(shopSubmitStateModel);
            }

            @Override
            public void onFailure(Call<ShopSubmitStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads store grades as a list with act=rank.
     */
    public static void requestShopRankList(
            final HttpRequestCallback<List<ShopRankListModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "rank");
        Call<List<ShopRankListModel>> call = apiStr.requestShopRankCate(params);
        call.enqueue(new Callback<List<ShopRankListModel>>() {
            @Override
            public void onResponse(Call<List<ShopRankListModel>> call, Response<List<ShopRankListModel>> response) {
                List<ShopRankListModel> shopList = response.body();
                httpRequestCallback.onSuccess(shopList);
            }

            @Override
            public void onFailure(Call<List<ShopRankListModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Sends the agreement choice as is_apply_agreement. The int is sent as text, so 1 becomes "1"
     * and 0 becomes "0".
     */
    public static void requestAppllyForShop(int isSelected,
                                            final HttpRequestCallback<ShopSubmitStateModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // No range check is made, so any int, including negatives, is sent as given.
        params.put("is_apply_agreement", isSelected + "");
        Call<ShopSubmitStateModel> call = apiStr.requestApplyForShop(params);
        call.enqueue(new Callback<ShopSubmitStateModel>() {
            @Override
            public void onResponse(Call<ShopSubmitStateModel> call, Response<ShopSubmitStateModel> response) {
                ShopSubmitStateModel shopSubmitStateModel = response.body();
                httpRequestCallback.onSuccess(shopSubmitStateModel);
            }

            @Override
            public void onFailure(Call<ShopSubmitStateModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads application data with act=last, parsed into ApplyShopInfoModel.
     */
    public static void requestAppllyForShopInfo(
            final HttpRequestCallback<ApplyShopInfoModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "last");
        Call<ApplyShopInfoModel> call = apiStr.requestApplyForShopInfo(params);
        call.enqueue(new Callback<ApplyShopInfoModel>() {
            @Override
            public void onResponse(Call<ApplyShopInfoModel> call, Response<ApplyShopInfoModel> response) {
                ApplyShopInfoModel shopSubmitStateModel = response.body();
                httpRequestCallback.onSuccess(shopSubmitStateModel);
            }

            @Override
            public void onFailure(Call<ApplyShopInfoModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads store categories with act=category, parsed as a list.
     */
    public static void requestShopCateList(final HttpRequestCallback<List<ShopCateModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "category");
        Call<List<ShopCateModel>> call = apiStr.requestShopCateList(params);
        call.enqueue(new Callback<List<ShopCateModel>>() {
            @Override
            public void onResponse(Call<List<ShopCateModel>> call, Response<List<ShopCateModel>> response) {
                List<ShopCateModel> shopSubmitStateModel = response.body();
                httpRequestCallback.onSuccess(shopSubmitStateModel);
            }

            @Override
            public void onFailure(Call<List<ShopCateModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Sends the same parts as requestUpdateUserIcon (an act=upload_file text part and the file
     * under fileName), but through requestUploadShopPic.
     */
    public static void requestUploadShopPic(File file, final HttpRequestCallback<UploadUserIconModel> httpRequestCallback) {
        LogUtil.i(TAG, "FileName:" + file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        builder.addFormDataPart("act", "upload_file");
        builder.addFormDataPart("fileName", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<UploadUserIconModel> call = apiStr.requestUploadShopPic(parts);
        call.enqueue(new Callback<UploadUserIconModel>() {
            @Override
            public void onResponse(Call<UploadUserIconModel> call, Response<UploadUserIconModel> response) {
                UploadUserIconModel uploadUserIconModel = response.body();
                httpRequestCallback.onSuccess(uploadUserIconModel);
            }

            @Override
            public void onFailure(Call<UploadUserIconModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, t.getMessage());
            }
        });
    }

    /**
     * Loads a store's orders through the same requestMyAllOeders method and OrderListModel as the
     * user's order list. act is always supplier_order_list, and the tab label chooses type from
     * five labels instead. The user list's review label has no case here, so that label, like any
     * unknown one, sends no type.
     */
    public static void requestBusinessStoreOrders(String supplierId, int page, String typeName,
                                                  final HttpRequestCallback<OrderListModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // A null label throws NullPointerException from the switch before anything is sent.
        switch (typeName) {
            case "全部":
                params.put("type", "all");
                break;
            case "待付款":
                params.put("type", "unpayed");
                break;
            case "待收货":
                params.put("type", "shipped");
                break;
            case "退换货":
                params.put("type", "refund");
                break;
            case "待发货":
                params.put("type", "unshipping");
                break;
        }
        // act is set after the switch because in this method the label selects type, not act.
        params.put("act", "supplier_order_list");
        params.put("supplier_id", supplierId);
        params.put("page", page + "");
        LogUtil.i(TAG, "tabName=" + typeName);
        Call<OrderListModel> call = apiStr.requestMyAllOeders(params);
        call.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                OrderListModel orderListModel = response.body();
                httpRequestCallback.onSuccess(orderListModel);
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Pages through a store's goods with act=supplier_goods, through requestBusinessStoreOeders.
     */
    public static void requestBusinessScaleGoods(String supplierId, int page, String typeName,
                                                  final HttpRequestCallback<StoreScaleGoodsModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // Three labels map to all, is_sale and is_over. Any other label sends no type, and a null
        // label throws NullPointerException.
        switch (typeName) {
            case "全部":
                params.put("type", "all");
                break;
            case "出售中":
                params.put("type", "is_sale");
                break;
            case "已售完":
                params.put("type", "is_over");
                break;

        }
        // These three keys are added after the switch, so they are sent whichever branch ran.
        params.put("act", "supplier_goods");
        params.put("supplier_id", supplierId);
        params.put("page", page + "");
        LogUtil.i(TAG, "tabName=" + typeName);
        Call<StoreScaleGoodsModel> call = apiStr.requestBusinessStoreOeders(params);
        call.enqueue(new Callback<StoreScaleGoodsModel>() {
            @Override
            public void onResponse(Call<StoreScaleGoodsModel> call, Response<StoreScaleGoodsModel> response) {
                StoreScaleGoodsModel orderListModel = response.body();
                httpRequestCallback.onSuccess(orderListModel);
            }

            @Override
            public void onFailure(Call<StoreScaleGoodsModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Uploads a live-room cover with act=upload_live_photo. It shares the requestUpdateUserIcon
     * API method with the avatar upload, so the act part alone picks the server action.
     */
    public static void requestUploadCoverPic(File file, final HttpRequestCallback<UploadUserIconModel> httpRequestCallback) {
        LogUtil.i(TAG, "FileName:" + file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        // This act value is the only difference from the avatar request; the file part is built
        // the same way.
        builder.addFormDataPart("act", "upload_live_photo");
        builder.addFormDataPart("fileName", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<UploadUserIconModel> call = apiStr.requestUpdateUserIcon(parts);
        call.enqueue(new Callback<UploadUserIconModel>() {
            @Override
            public void onResponse(Call<UploadUserIconModel> call, Response<UploadUserIconModel> response) {
                UploadUserIconModel uploadUserIconModel = response.body();
                httpRequestCallback.onSuccess(uploadUserIconModel);
            }

            @Override
            public void onFailure(Call<UploadUserIconModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, t.getMessage());
            }
        });
    }


    /**
     * Creates a live room with act=add_video. photoPath is sent as live_photo, title as live_title
     * and goodsId as live_goods. Only the path string is sent, no image data; the cover file goes
     * up separately through requestUploadCoverPic.
     */
    public static void requestCreateLive(String supplierId, String photoPath, String title, String goodsId,
                                                   final HttpRequestCallback<CreateLiveRoomModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "add_video");
        params.put("supplier_id", supplierId);
        params.put("live_photo", photoPath);
        params.put("live_title", title);
        params.put("live_goods", goodsId);
        Call<CreateLiveRoomModel> call = apiStr.requestCreateLiveRoom(params);
        call.enqueue(new Callback<CreateLiveRoomModel>() {
            @Override
            public void onResponse(Call<CreateLiveRoomModel> call, Response<CreateLiveRoomModel> response) {
                CreateLiveRoomModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<CreateLiveRoomModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Requests the userSig value for userId with act=get_userSig.
     */
    public static void requestGetUserSign(String userId,
                                              final HttpRequestCallback<UserSignModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_userSig");
        params.put("user_id", userId);
        Call<UserSignModel> call = apiStr.requestGetUserSign(params);
        call.enqueue(new Callback<UserSignModel>() {
            @Override
            public void onResponse(Call<UserSignModel> call, Response<UserSignModel> response) {
                UserSignModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<UserSignModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads live-room data with act=get_live, sending both room_id and supplier_id.
     */
    public static void requestEnterLiveRoom(String roomId,String supplierId,
                                          final HttpRequestCallback<EnterRoomModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_live");
        params.put("room_id", roomId);
        params.put("supplier_id", supplierId);
        Call<EnterRoomModel> call = apiStr.requestEnterLiveRoom(params);
        call.enqueue(new Callback<EnterRoomModel>() {
            @Override
            public void onResponse(Call<EnterRoomModel> call, Response<EnterRoomModel> response) {
                EnterRoomModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<EnterRoomModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Closes roomId with act=close_live. The reply comes back as a BaseLiveModel.
     */
    public static void requestCloseLiveRoom(String roomId,
                                            final HttpRequestCallback<BaseLiveModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "close_live");
        params.put("room_id", roomId);
        Call<BaseLiveModel> call = apiStr.requestCloseLiveRoom(params);
        call.enqueue(new Callback<BaseLiveModel>() {
            @Override
            public void onResponse(Call<BaseLiveModel> call, Response<BaseLiveModel> response) {
                BaseLiveModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<BaseLiveModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }


    /**
     * Loads the goods of a live room with act=get_live_goods.
     */
    public static void requestLiveGoods(String roomId,
                                                   final HttpRequestCallback<LivingGoodsModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_live_goods");
        // The room is sent under live_id here, not room_id as in the enter and close calls.
        params.put("live_id", roomId);
        Call<LivingGoodsModel> call = apiStr.requestLivingGoods(params);
        call.enqueue(new Callback<LivingGoodsModel>() {
            @Override
            public void onResponse(Call<LivingGoodsModel> call, Response<LivingGoodsModel> response) {
                LivingGoodsModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<LivingGoodsModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Follows or unfollows a store: type add sends act=supplier_guanzhu and type delete sends
     * delete_supplier_guanzhu.
     */
    public static void requestAttentStore(String supplierId, String type,
                                           final HttpRequestCallback<BaseTextModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        // Any other type sends only supplier_id, with no act, and a null type throws
        // NullPointerException.
        if(type.equals("add")){
            params.put("act", "supplier_guanzhu");
        }else if(type.equals("delete")){
            params.put("act", "delete_supplier_guanzhu");
        }
        params.put("supplier_id", supplierId);
        Call<BaseTextModel> call = apiStr.requestAttentStore(params);
        call.enqueue(new Callback<BaseTextModel>() {
            @Override
            public void onResponse(Call<BaseTextModel> call, Response<BaseTextModel> response) {
                BaseTextModel stateModel = response.body();
                httpRequestCallback.onSuccess(stateModel);
            }

            @Override
            public void onFailure(Call<BaseTextModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Calls the parameterless requestTeamWorkData endpoint and passes its TeamWorkShopModel on.
     */
    public static void requestTeamWorkData(final HttpRequestCallback<TeamWorkShopModel> httpRequestCallback) {
        Call<TeamWorkShopModel> call = apiStr.requestTeamWorkData();
        call.enqueue(new Callback<TeamWorkShopModel>() {
            @Override
            public void onResponse(Call<TeamWorkShopModel> call, Response<TeamWorkShopModel> response) {
                TeamWorkShopModel teamWorkShopModel = response.body();
                httpRequestCallback.onSuccess(teamWorkShopModel);
            }

            @Override
            public void onFailure(Call<TeamWorkShopModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Calls the parameterless requestSpikeData endpoint and passes its SpikeModel on.
     */
    public static void requestSpikeData(final HttpRequestCallback<SpikeModel> httpRequestCallback) {
        Call<SpikeModel> call = apiStr.requestSpikeData();
        call.enqueue(new Callback<SpikeModel>() {
            @Override
            public void onResponse(Call<SpikeModel> call, Response<SpikeModel> response) {
                SpikeModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<SpikeModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Loads detail for fieldId, sent as group_id.
     */
    public static void requestSpikeDetailData(String fieldId,
                                        final HttpRequestCallback<SpikeFieldDetailModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group_id", fieldId);
        Call<SpikeFieldDetailModel> call = apiStr.requestSpikeFieldDetailData(params);
        call.enqueue(new Callback<SpikeFieldDetailModel>() {
            @Override
            public void onResponse(Call<SpikeFieldDetailModel> call, Response<SpikeFieldDetailModel> response) {
                SpikeFieldDetailModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<SpikeFieldDetailModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Pages through one entry: goodsId is sent as group_id, stageId as group_time, and page as its
     * decimal text.
     */
    public static void requestSpikeTimeDetailData(String goodsId,String stageId,int page,
                                              final HttpRequestCallback<SpikeTimeDetailModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group_id", goodsId);
        params.put("group_time", stageId);
        params.put("page", "" + page);
        Call<SpikeTimeDetailModel> call = apiStr.requestSpikeTimeDetailData(params);
        call.enqueue(new Callback<SpikeTimeDetailModel>() {
            @Override
            public void onResponse(Call<SpikeTimeDetailModel> call, Response<SpikeTimeDetailModel> response) {
                SpikeTimeDetailModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<SpikeTimeDetailModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Pages through the live list through requestSpikeHotLiveList, with page as the only
     * parameter.
     */
    public static void requestHotLiveList(int page, final HttpRequestCallback<HotLiveModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        Call<HotLiveModel> call = apiStr.requestSpikeHotLiveList(params);
        call.enqueue(new Callback<HotLiveModel>() {
            @Override
            public void onResponse(Call<HotLiveModel> call, Response<HotLiveModel> response) {
                HotLiveModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<HotLiveModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Pages with act=member. The string count is sent as type, so the caller picks the filter
     * value directly.
     */
    public static void requestmemberIncomeList(String count, int page,
                                                final HttpRequestCallback<MemberModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "member");
        params.put("type", count);
        params.put("page", "" + page);
        Call<MemberModel> call = apiStr.requestMemberIncomeList(params);
        call.enqueue(new Callback<MemberModel>() {
            @Override
            public void onResponse(Call<MemberModel> call, Response<MemberModel> response) {
                MemberModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<MemberModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }

    /**
     * Pages through coupons with act=bonus_list. count is sent as status.
     */
    public static void requestCouponList(String count, int page,
                                               final HttpRequestCallback<CouponModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "bonus_list");
        params.put("status", count);
        params.put("page", "" + page);
        Call<CouponModel> call = apiStr.requestCouponList(params);
        call.enqueue(new Callback<CouponModel>() {
            @Override
            public void onResponse(Call<CouponModel> call, Response<CouponModel> response) {
                CouponModel spikeModel = response.body();
                httpRequestCallback.onSuccess(spikeModel);
            }

            @Override
            public void onFailure(Call<CouponModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }


    /**
     * Lists coupons for an order with step=bonus_list, sending the goods total and supplier_id as
     * given strings. requestCouponList uses the same value, bonus_list, under act rather than
     * step.
     */
    public static void requestOrderCouponList(String supplierId, String totalPrice,
                                              final HttpRequestCallback<List<OrderCouponModel>> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "bonus_list");
        params.put("total_goods_price", totalPrice);
        params.put("supplier_id", supplierId);
        Call<List<OrderCouponModel>> call = apiStr.requestOrderCouponList(params);
        call.enqueue(new Callback<List<OrderCouponModel>>() {
            @Override
            public void onResponse(Call<List<OrderCouponModel>> call, Response<List<OrderCouponModel>> response) {
                List<OrderCouponModel> couponModel = response.body();
                httpRequestCallback.onSuccess(couponModel);
            }

            @Override
            public void onFailure(Call<List<OrderCouponModel>> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }


    /**
     * Loads invitation data with act=user_recommend.
     */
    public static void requestInvitationData(
                                             final HttpRequestCallback<InvitaionDataModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "user_recommend");
        Call<InvitaionDataModel> call = apiStr.requestInvitaionData(params);
        call.enqueue(new Callback<InvitaionDataModel>() {
            @Override
            public void onResponse(Call<InvitaionDataModel> call, Response<InvitaionDataModel> response) {
                InvitaionDataModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<InvitaionDataModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
                LogUtil.i(TAG, "onFailure=" + t.getMessage());
            }
        });
    }


    /**
     * Pages with act=earnings. A failure is passed to the callback but not logged.
     */
    public static void requestInvitaionMemberIncomeData(int page,
                                         final HttpRequestCallback<InvitaitonMemberIncomeModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "earnings");
        params.put("page", ""+page);
        Call<InvitaitonMemberIncomeModel> call = apiStr.requestInvitaionMemberIncome(params);
        call.enqueue(new Callback<InvitaitonMemberIncomeModel>() {
            @Override
            public void onResponse(Call<InvitaitonMemberIncomeModel> call, Response<InvitaitonMemberIncomeModel> response) {
                InvitaitonMemberIncomeModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<InvitaitonMemberIncomeModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Pages with act=earn_orders. As in requestInvitaionMemberIncomeData, a failure is not logged.
     */
    public static void requestInvitaionMemberOrderData(int page,
                                                            final HttpRequestCallback<InvitaitonMembetOrderModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "earn_orders");
        params.put("page", ""+page);
        Call<InvitaitonMembetOrderModel> call = apiStr.requestInvitaionMemberOrder(params);
        call.enqueue(new Callback<InvitaitonMembetOrderModel>() {
            @Override
            public void onResponse(Call<InvitaitonMembetOrderModel> call, Response<InvitaitonMembetOrderModel> response) {
                InvitaitonMembetOrderModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<InvitaitonMembetOrderModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Pays orderId with step=pay, sending payType as pay_code. The server's answer arrives in
     * BalancePayModel through onSuccess.
     */
    public static void requestPayByBalance(String orderId, String payType,
                                             final HttpRequestCallback<BalancePayModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("step", "pay");
        params.put("pay_code", payType);
        params.put("order_id", orderId);
        Call<BalancePayModel> call = apiStr.requestPayByBalance(params);
        call.enqueue(new Callback<BalancePayModel>() {
            @Override
            public void onResponse(Call<BalancePayModel> call, Response<BalancePayModel> response) {
                BalancePayModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<BalancePayModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches payment parameters for orderId. Unlike requestPayByBalance it sends no step, only
     * pay_code and order_id, so the API method alone decides the endpoint.
     */
    public static void requestAlipayConfig(String orderId, String payType,
                                                 final HttpRequestCallback<AlipayPayModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pay_code", payType);
        params.put("order_id", orderId);
        Call<AlipayPayModel> call = apiStr.requestAlipayConfig(params);
        call.enqueue(new Callback<AlipayPayModel>() {
            @Override
            public void onResponse(Call<AlipayPayModel> call, Response<AlipayPayModel> response) {
                AlipayPayModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<AlipayPayModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the same two keys as requestAlipayConfig, through requestWechatConfig, and parses the
     * reply into WeChatPayModel.
     */
    public static void requestWeChatConfig(String orderId, String payType,
                                           final HttpRequestCallback<WeChatPayModel> httpRequestCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pay_code", payType);
        params.put("order_id", orderId);
        Call<WeChatPayModel> call = apiStr.requestWechatConfig(params);
        call.enqueue(new Callback<WeChatPayModel>() {
            @Override
            public void onResponse(Call<WeChatPayModel> call, Response<WeChatPayModel> response) {
                WeChatPayModel dataModel = response.body();
                httpRequestCallback.onSuccess(dataModel);
            }

            @Override
            public void onFailure(Call<WeChatPayModel> call, Throwable t) {
                httpRequestCallback.onFailure(t.getMessage());
            }
        });
    }
}
