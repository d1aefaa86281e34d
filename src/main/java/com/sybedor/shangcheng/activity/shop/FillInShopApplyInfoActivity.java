/*
 * Collects a merchant's application to open a shop and submits it to the server. initData fires
 * four independent requests: the saved application, the province/city/district tree, the shop
 * ranks and the shop categories. Each callback fills shared lists and builds its own picker, then
 * raises a flag so the matching field opens that picker only once its data exists. The saved
 * application fills the form, seeds the hidden ids and photo paths, and picks one of four UI
 * states from applynum and status. Photo slots launch UpdateUserIconActivity and take its result
 * back by way of current_pic_type; the submit button validates every field before sending.
 */
package com.sybedor.shangcheng.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.event.MeFragmentRefreshEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AddressChooseModel;
import com.sybedor.shangcheng.model.shop.ApplyShopInfoModel;
import com.sybedor.shangcheng.model.shop.ShopCateModel;
import com.sybedor.shangcheng.model.shop.ShopRankListModel;
import com.sybedor.shangcheng.model.shop.ShopSubmitStateModel;
import com.sybedor.shangcheng.utils.IDCardUtil;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The form's state lives in plain fields filled by asynchronous callbacks, so any of them may
 * still be at its default when the user first taps a control.
 */
public class FillInShopApplyInfoActivity extends BaseTitleActivity {
    private static final String TAG = FillInShopApplyInfoActivity.class.getSimpleName();
    /**
     * Request code sent by updateUserIcon and checked in onActivityResult; the PIC_TYPE values are
     * never used as request codes.
     */
    public static final int ATTRIBUTES_CHOOSE_CODE = 0x01;
    @BindView(R.id.et_store_name)
    EditText et_store_name;//店铺名称
    @BindView(R.id.et_store_detail_address)
    EditText et_store_detail_address;//详细地址
    @BindView(R.id.et_store_phone)
    EditText et_store_phone;//固定电话
    @BindView(R.id.et_store_contact)
    EditText et_store_contact;//手机号码
    @BindView(R.id.et_store_legal_person)
    EditText et_store_legal_person;//法人姓名
    @BindView(R.id.et_store_email)
    EditText et_store_email;//电子邮箱
    @BindView(R.id.et_ic_card_num)
    EditText et_ic_card_num;//身份证号码
    @BindView(R.id.et_bank_account)
    EditText et_bank_account;//银行户名
    @BindView(R.id.et_bank_number)
    EditText et_bank_number;//银行账号
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;//开户行
    /**
     * Read-only text filled either from the saved application or by the rank picker; the matching
     * id is held in rank_id, not in this text.
     */
    @BindView(R.id.et_store_rank)
    TextView et_store_rank;//商店等级
    @BindView(R.id.et_store_type)
    TextView et_store_type;//店铺类型
    /**
     * Shows the province, city and district names joined by spaces; the ids behind them are kept
     * in province, city and district.
     */
    @BindView(R.id.choose_address)
    TextView choose_address;//选择地区
    @BindView(R.id.ic_card_front)
    ImageView ic_card_front;//身份证正面照片
    @BindView(R.id.ic_card_back)
    ImageView ic_card_back;//身份证背面照片
    @BindView(R.id.ic_card_handheld)
    ImageView ic_card_handheld;//手持照片
    @BindView(R.id.business_license)
    ImageView business_license;//营业执照
    @BindView(R.id.btn_next)
    TextView btn_next;//提交
    @BindView(R.id.btn_last)
    TextView btn_last;//放弃填写
    @BindView(R.id.status)
    TextView status;//状态文字显示；

    /**
     * Slot markers stored in current_pic_type so one shared request code can serve all four photo
     * slots.
     */
    public static final int PIC_TYPE_IC_CARD_FRONT = 100;//身份证前面
    public static final int PIC_TYPE_IC_CARD_BACK = 101;//身份证后面
    public static final int PIC_TYPE_IC_CARD_HANDLE = 102;//身份证手持
    public static final int PIC_TYPE_BUSINESS_LICENSE = 103;//营业执照

    /**
     * Set in onClick just before the photo picker is launched and read in onActivityResult to
     * choose the slot, so only one pending pick is tracked at a time.
     */
    private int current_pic_type = PIC_TYPE_IC_CARD_FRONT;

    /**
     * Plain launch with no result expected by the caller.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,FillInShopApplyInfoActivity.class);
        context.startActivity(intent);
    }
    /**
     * Casts the context to Activity so the caller can get a result back; any other kind of context
     * fails the cast with a ClassCastException.
     */
    public static void start(Context context,int requestCode){
        Intent intent = new Intent(context,FillInShopApplyInfoActivity.class);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_in_shop_apply_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Status bar and toolbar share main_color so the header reads as one band.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.main_color),0);
        setTitleName("申请入驻 填写信息");
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
    }
    @Override
    protected void initData() {
        super.initData();
        shopCateStrList = new ArrayList<>();
        rankStrList = new ArrayList<>();
        rankListModels = new ArrayList<>();
        shopCateListModels = new ArrayList<>();
        provinceList  =new ArrayList<>();
        provinceStrList = new ArrayList<>();
        cityStrList =new ArrayList<>();
        districtList =new ArrayList<>();
        requestApplyShopInfo();
        requestProvinceList();
        requestShopRankList();
        requestShopCateList();
    }

    //请求申请店铺的信息
    private void requestApplyShopInfo(){
        // The saved application decides the form's mode: applynum "3" with status "1", "0" or "-1"
        // gives the approved, under-review or rejected state, and every other pair is treated as a
        // new applicant.
        AppHttpService.requestAppllyForShopInfo(new HttpRequestCallback<ApplyShopInfoModel>() {
            @Override
            public void onSuccess(ApplyShopInfoModel model) {
                mApplyShopInfoModel = model;
                showShopInfo(model);
                // Approved: both buttons and every field are locked and the submit button reads as
                // approved.
                if(model.getApplynum().equals("3") && model.getStatus().equals("1")){
                    status.setVisibility(View.VISIBLE);
                    status.setText("审核通过");
                    noClick(btn_next);
                    noClick(btn_last);
                    btn_next.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    btn_next.setText("审核通过");
                    showAllViewNoEdit();
                }else if(model.getApplynum().equals("3") && model.getStatus().equals("0")){
                    status.setVisibility(View.VISIBLE);
                    status.setText("正在审核中，请耐心等待！");
                    showAllViewNoEdit();
                    noClick(btn_next);
                    noClick(btn_last);
                    showAllNoRequestFocus();
                    btn_last.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    btn_next.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    btn_next.setText("审核中");
                }else if(model.getApplynum().equals("3") && model.getStatus().equals("-1")){
                    status.setVisibility(View.VISIBLE);
                    status.setText("审核未通过，请重新填写信息！");
                    et_store_name.requestFocus();
                    // Puts the cursor after the prefilled name, for example at 6 for a
                    // six-character name.
                    et_store_name.setSelection(et_store_name.getText().toString().length());
                    showAllViewCanEdit();
                    canClick(btn_next);
                    noClick(btn_last);
                    btn_last.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    btn_next.setBackgroundResource(R.drawable.circle_white_button_bg);
                    btn_next.setText("重新提交");
                }else{//新申请商家
                    status.setVisibility(View.GONE);
                    showAllViewCanEdit();
                    canClick(btn_next);
                    et_store_name.requestFocus();
                    btn_next.setBackgroundResource(R.drawable.circle_white_button_bg);
                    btn_next.setText("提交");
                }
            }

            // A failure leaves the layout's default state and mApplyShopInfoModel stays null, so
            // photo taps then pass a null current image.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Copies the saved application into the visible fields and also seeds rank_id, cate_id, the
     * region ids and the four photo paths, so a resubmission that changes nothing still sends
     * complete data.
     */
    private void showShopInfo(ApplyShopInfoModel model){
        et_store_name.setText(model.getSupplier_name());
        et_store_rank.setText(model.getRank_name());
        et_store_type.setText(model.getType_name());
        choose_address.setText(model.getProvince()+" "+model.getCity()+" "+model.getDistrict());
        et_store_detail_address.setText(model.getAddress());
        et_store_phone.setText(model.getTel());
        et_store_legal_person.setText(model.getContacts_name());
        et_store_contact.setText(model.getContacts_phone());
        et_store_email.setText(model.getEmail());
        et_ic_card_num.setText(model.getId_card_no());
        et_bank_name.setText(model.getBank_name());
        et_bank_number.setText(model.getBank_account_number());
        et_bank_account.setText(model.getBank_account_name());
        // Images are loaded from basedir plus the stored relative path, and only when that path is
        // not empty.
        if(!TextUtil.isEmpty(model.getIdcard_front()))
            Picasso.with(FillInShopApplyInfoActivity.this).load(model.getBasedir()+model.getIdcard_front()).into(ic_card_front);
        if(!TextUtil.isEmpty(model.getIdcard_reverse()))
            Picasso.with(FillInShopApplyInfoActivity.this).load(model.getBasedir()+model.getIdcard_reverse()).into(ic_card_back);
        if(!TextUtil.isEmpty(model.getHandheld_idcard()))
            Picasso.with(FillInShopApplyInfoActivity.this).load(model.getBasedir()+model.getHandheld_idcard()).into(ic_card_handheld);
        if(!TextUtil.isEmpty(model.getZhizhao()))
            Picasso.with(FillInShopApplyInfoActivity.this).load(model.getBasedir()+model.getZhizhao()).into(business_license);
        rank_id = model.getRank_id();
        cate_id = model.getType_id();
        // The path fields keep the relative values as sent by the server, without basedir, which
        // is the form that submission sends back.
        path_ic_card_front = model.getIdcard_front();
        path_ic_card_back = model.getIdcard_reverse();
        path_ic_card_handle = model.getHandheld_idcard();
        path_business_license = model.getZhizhao();
        // Overwrites the "0" defaults; if the server itself sends "0", clickBtnNext still treats
        // the region as unchosen.
        province = model.getProvince_id();
        city = model.getCity_id();
        district =model.getDistrict_id();
    }

    //请求商店分类数据
    private void requestShopCateList(){
        AppHttpService.requestShopCateList(new HttpRequestCallback<List<ShopCateModel>>() {
            @Override
            public void onSuccess(List<ShopCateModel> shopCateModels) {
                // The model list is cleared and the name list built in the same order, so picker
                // position options1 indexes both lists to the same category.
                shopCateListModels.clear();
                shopCateListModels.addAll(shopCateModels);
                for(int i =0;i<shopCateModels.size();i++){
                    shopCateStrList.add(shopCateModels.get(i).getStr_name());
                }
                LogUtil.i(TAG,"requestShopCateList:size="+shopCateStrList.size());
                // The category picker is built only after its names exist, and isFlagCate is
                // raised inside it.
                initOptionPickerCate();
            }
            @Override
            public void onFailure(String message) {

            }
        });
    }
    //请求商店等级数据
    private void requestShopRankList(){
        AppHttpService.requestShopRankList(new HttpRequestCallback<List<ShopRankListModel>>() {
            @Override
            public void onSuccess(List<ShopRankListModel> shopRankListModels) {
                // rankListModels is the id source for the picker callback, so it must hold the
                // same order as rankStrList.
                rankListModels.clear();
                rankListModels.addAll(shopRankListModels);
                initRankOptional(shopRankListModels);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /** 初始化商店等级 */private void initRankOptional(List<ShopRankListModel> shopRankListModels) {
        for(int i =0;i<shopRankListModels.size();i++){
            rankStrList.add(shopRankListModels.get(i).getRank_name());
        }
        LogUtil.i(TAG,"initRankOptional:size="+rankStrList.size());
        initOptionPickerRank();
    }

    /**
     * One handler for every bound control; picker fields and photo slots reach here only while
     * enabled, which the lock and unlock helpers control.
     */
    @OnClick({R.id.btn_next,R.id.et_store_rank,R.id.et_store_type,R.id.choose_address,R.id.ic_card_front,R.id.ic_card_back,R.id.ic_card_handheld,R.id.business_license,R.id.btn_last})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_next://下一步
                clickBtnNext();
                break;
            case R.id.et_store_rank://商铺等级
                // A tap that arrives before the rank list loads does nothing, since pvRank is
                // still null.
                if(isFlagRank)
                pvRank.show();
                break;
            case R.id.et_store_type://商铺类型
                if(isFlagCate)
                pvCate.show();
                break;
            case R.id.choose_address://选择地区
                // Opens only after the region tree has been set on the picker.
                if(isFlag)
                 pvCity.show();
                break;
            case R.id.ic_card_front://身份证正面
                current_pic_type = PIC_TYPE_IC_CARD_FRONT;
                // Passes the full URL of the saved photo so the picker can show it, or null when
                // the saved application never loaded.
                updateUserIcon(mApplyShopInfoModel == null ? null : mApplyShopInfoModel.getBasedir()+mApplyShopInfoModel.getIdcard_front());
                break;
            case R.id.ic_card_back:
                current_pic_type = PIC_TYPE_IC_CARD_BACK;
                updateUserIcon(mApplyShopInfoModel == null ? null : mApplyShopInfoModel.getBasedir()+mApplyShopInfoModel.getIdcard_reverse());
                break;
            case R.id.ic_card_handheld:
                current_pic_type = PIC_TYPE_IC_CARD_HANDLE;
                updateUserIcon(mApplyShopInfoModel == null ? null : mApplyShopInfoModel.getBasedir()+mApplyShopInfoModel.getHandheld_idcard());
                break;
            case R.id.business_license:
                current_pic_type = PIC_TYPE_BUSINESS_LICENSE;
                updateUserIcon(mApplyShopInfoModel == null ? null : mApplyShopInfoModel.getBasedir()+mApplyShopInfoModel.getZhizhao());
                break;
            case R.id.btn_last://放弃填写
                closeActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and stops; format checks
     * run only after the matching emptiness check passes.
     */
    private void clickBtnNext() {
        if(TextUtil.isEmpty(et_store_name.getText().toString())) {
            MyToast.showToast("请输入店铺名称");
            return;
        }
        if(TextUtil.isEmpty(et_store_rank.getText().toString())){
            MyToast.showToast("请选择店铺等级");
            return;
        }
        if(TextUtil.isEmpty(et_store_type.getText().toString())){
            MyToast.showToast("请选择店铺类型");
            return;
        }
        if(TextUtil.isEmpty(et_store_detail_address.getText().toString())){
            MyToast.showToast("请填写详细地址");
            return;
        }
        if(TextUtil.isEmpty(et_store_phone.getText().toString())){
            MyToast.showToast("请填写固定电话");
            return;
        }
        if(TextUtil.isEmpty(et_store_legal_person.getText().toString())){
            MyToast.showToast("请填写法人姓名");
            return;
        }
        if(TextUtil.isEmpty(et_store_contact.getText().toString())){
            MyToast.showToast("请填写联系电话");
            return;
        }
        // A contact number that is present but fails TextUtil.isMobile is rejected.
        if(!TextUtil.isMobile(et_store_contact.getText().toString())){
            MyToast.showToast("手机号格式不正确，请重新输入");
            return;
        }
        if(TextUtil.isEmpty(et_store_email.getText().toString())){
            MyToast.showToast("请填写电子邮箱");
            return;
        }
        if(!TextUtil.isEmail(et_store_email.getText().toString())){
            MyToast.showToast("邮箱格式不正确，请重新输入");
            return;
        }
        if(TextUtil.isEmpty(et_ic_card_num.getText().toString())){
            MyToast.showToast("请填写身份证号码");
            return;
        }
        // The ID number must pass IDCardUtil.isValid as well as being non-empty.
        if(!IDCardUtil.isValid(et_ic_card_num.getText().toString())){
            MyToast.showToast("身份证号码格式不正确，请重新输入");
            return;
        }
        if(TextUtil.isEmpty(et_bank_account.getText().toString())){
            MyToast.showToast("请填写银行户名");
            return;
        }
        if(TextUtil.isEmpty(et_bank_number.getText().toString())){
            MyToast.showToast("请填写银行账号");
            return;
        }
        if(TextUtil.isEmpty(et_bank_name.getText().toString())){
            MyToast.showToast("请填写开户名");
            return;
        }
        // Photo checks look at the stored paths, not at the ImageViews, so a saved photo seeded by
        // showShopInfo counts as uploaded.
        if(TextUtil.isEmpty(path_ic_card_front)){
            MyToast.showToast("请上传身份证正面照");
            return;
        }
        if(TextUtil.isEmpty(path_ic_card_back)){
            MyToast.showToast("请上传身份证背面照");
            return;
        }
        if(TextUtil.isEmpty(path_ic_card_handle)){
            MyToast.showToast("请上传手持身份证照片");
            return;
        }
        if(TextUtil.isEmpty(path_business_license)){
            MyToast.showToast("请上传营业执照照片");
            return;
        }

        // Any region id still at "0" means no region was picked or seeded; instead of a message
        // the region picker is reopened.
        if(province.equals("0") || city.equals("0") || district.equals("0")){
            pvCity.show();
            return;
        }
        // Field text is sent as typed, with rank_id and cate_id taken from the pickers or the
        // saved application.
        submitShopApplyInfo(et_store_name.getText().toString(),rank_id,cate_id,province,city,district,et_store_detail_address.getText().toString(),et_store_phone.getText().toString(),et_store_legal_person.getText().toString(),et_store_contact.getText().toString(),et_store_email.getText().toString(),et_ic_card_num.getText().toString(),path_ic_card_front,path_ic_card_back,path_ic_card_handle,path_business_license,et_bank_account.getText().toString(),et_bank_number.getText().toString(),et_bank_name.getText().toString());
    }

    /**
     * Forwards the validated values to AppHttpService together with a callback that updates the
     * form from the returned status.
     */
    private void submitShopApplyInfo(String supplier_name, String rank_id, String supplier_type, String province_id, String city_id, String district_id, String address, String tel, String contacts_name, String contacts_phone, String email, String id_card_no, String idcard_front, String idcard_reverse, String handheld_idcard, String zhizhao, String bank_account_name, String bank_account_number, String bank_name) {
        AppHttpService.requestSubmitShopApplyInfo(supplier_name, rank_id, supplier_type, province_id, city_id, district_id, address, tel, contacts_name, contacts_phone, email, id_card_no, idcard_front, idcard_reverse, handheld_idcard, zhizhao, bank_name, bank_account_number, bank_account_name, new HttpRequestCallback<ShopSubmitStateModel>() {
            @Override
            public void onSuccess(ShopSubmitStateModel shopSubmitStateModel) {
                MyToast.showToast(shopSubmitStateModel.getMessage());
                // Status 3 moves the form into the same locked under-review state as a saved
                // application with status "0"; every other status only shows the server message
                // and leaves the form editable.
                if(shopSubmitStateModel.getStatus() == 3){
                    status.setVisibility(View.VISIBLE);
                    status.setText(shopSubmitStateModel.getMessage());
                    showAllViewNoEdit();
                    noClick(btn_next);
                    btn_next.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    noClick(btn_last);
                    btn_last.setBackgroundResource(R.drawable.circle_grey_button_bg);
                    btn_next.setText("审核中");
                    //通知我的界面刷新页面
                    MeFragmentRefreshEvent event = new MeFragmentRefreshEvent();
                    // Posts on the default EventBus so subscribers elsewhere can reload once the
                    // application is pending.
                    EventBus.getDefault().post(event);
                }
            }
            // Failure is silent and the form stays as it was, so the user can tap submit again.
            @Override
            public void onFailure(String message) {
            }
        });
    }

    //显示不可编辑状态；
    private void showAllViewNoEdit(){
        // Text fields lose focusability but stay enabled, while pickers and photo slots are
        // disabled outright so their taps never reach onClick.
        noEdit(et_store_name);
        noEdit(et_store_detail_address);
        noEdit(et_store_phone);
        noEdit(et_store_contact);
        noEdit(et_store_legal_person);
        noEdit(et_store_email);
        noEdit(et_ic_card_num);
        noEdit(et_bank_account);
        noEdit(et_bank_number);
        noEdit(et_bank_name);
        noClick(et_store_rank);
        noClick(et_store_type);
        noClick(choose_address);
        noClick(ic_card_front);
        noClick(ic_card_back);
        noClick(ic_card_handheld);
        noClick(business_license);
    }

    /**
     * Every canEdit and canClick call requests focus, so the view handled last holds focus unless
     * the caller requests focus afterwards, as the new-applicant branch does for the name field.
     */
    private void showAllViewCanEdit(){
        canEdit(et_store_name);
        canEdit(et_store_detail_address);
        canEdit(et_store_phone);
        canEdit(et_store_contact);
        canEdit(et_store_legal_person);
        canEdit(et_store_email);
        canEdit(et_ic_card_num);
        canEdit(et_bank_account);
        canEdit(et_bank_number);
        canEdit(et_bank_name);
        canClick(et_store_rank);
        canClick(et_store_type);
        canClick(choose_address);
        canClick(ic_card_front);
        canClick(ic_card_back);
        canClick(ic_card_handheld);
        canClick(business_license);
    }

    /**
     * Leaves the view enabled and only stops it taking focus, which blocks typing while the text
     * still shows normally.
     */
    private void noEdit(View view){
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }
    /**
     * Disabling as well as removing focus stops both clicks and input.
     */
    private void noClick(View view){
        view.setEnabled(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }
    private void showAllNoRequestFocus(){
    }
    /**
     * Restores touch focus first so the requestFocus that follows can succeed.
     */
    private void canEdit(View view){
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
    }
    /**
     * Re-enables the view so its click reaches onClick again.
     */
    private void canClick(View view){
        view.setEnabled(true);
        view.setFocusable(true);
        view.requestFocus();
    }

    /**
     * Three parallel levels for the region picker: provinceStrList[i], cityStrList[i][k] and
     * districtList[i][k][j] name the same place as provinceList at those indices.
     */
    private List<String> provinceStrList;
    private List<List<String>> cityStrList;
    private List<List<List<String>>> districtList;
    /**
     * Region models in picker order, used to turn the three selected positions back into region
     * ids.
     */
    private List<AddressChooseModel.ReginBean> provinceList;
    private OptionsPickerView pvCity;
    private OptionsPickerView pvRank;
    private OptionsPickerView pvCate;

    private ApplyShopInfoModel mApplyShopInfoModel;
    private List<ShopRankListModel> rankListModels;
    private List<String> rankStrList;
    private List<ShopCateModel> shopCateListModels;
    private List<String> shopCateStrList;
    /**
     * Ready flags for the region, rank and category pickers; each is raised only after its picker
     * has its data.
     */
    private boolean isFlag = false;
    private boolean isFlagRank = false;
    private boolean isFlagCate = false;
    /**
     * "0" marks a region level not yet chosen; clickBtnNext checks for it.
     */
    private String city="0";
    private String province ="0";
    private String district ="0";
    /**
     * Stay null until seeded from the saved application or chosen in a picker.
     */
    private String cate_id;
    private String rank_id;

    private void requestProvinceList() {
        AppHttpService.getChooseAddressData(new HttpRequestCallback<AddressChooseModel>() {
            @Override
            public void onSuccess(AddressChooseModel addressModels) {
                // Only the model list is cleared; the name lists are appended in
                // initProviceAndCityData, so both follow the server's order.
                provinceList.clear();
                provinceList.addAll(addressModels.getRegin());
                initProviceAndCityData(addressModels);
                LogUtil.i(TAG,"size="+provinceList.size());
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Walks provinces, then cities, then districts to build the nested name lists. For example,
     * one province with two cities, where the first city has three districts, gives
     * provinceStrList [p0], cityStrList [[c0, c1]] and districtList [[[d0, d1, d2], [...]]].
     */
    private void initProviceAndCityData(AddressChooseModel addressModels) {
        for(int i=0;i<addressModels.getRegin().size();i++){
            provinceStrList.add(addressModels.getRegin().get(i).getRegion_name());
            List<String> strList = new ArrayList<>();
            List<List<String>> areaLis = new ArrayList<>();
            for(int k =0;k<addressModels.getRegin().get(i).getCity().size();k++){
                strList.add(addressModels.getRegin().get(i).getCity().get(k).getRegion_name());
                List<String> areaStrList = new ArrayList<>();
                for(int j =0;j<addressModels.getRegin().get(i).getCity().get(k).getDistrict().size();j++){
                    areaStrList.add(addressModels.getRegin().get(i).getCity().get(k).getDistrict().get(j).getRegion_name());
                }
                areaLis.add(areaStrList);
            }
            cityStrList.add(strList);
            districtList.add(areaLis);
        }
        initOptionPicker();
    }

    /**
     * Builds the three-level region picker and makes it available to the address field.
     */
    private void initOptionPicker() {
        //条件选择器初始化
        pvCity = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String msg = provinceList.get(options1).getRegion_name()
                        + " " + provinceList.get(options1).getCity().get(options2).getRegion_name()
                        + " " + provinceList.get(options1).getCity().get(options2).getDistrict().get(options3).getRegion_name();
                // Ids are read from provinceList at the same three positions used for the names,
                // so names and ids always come from one region path.
                province = provinceList.get(options1).getRegion_id();
                city = provinceList.get(options1).getCity().get(options2).getRegion_id();
                district =provinceList.get(options1).getCity().get(options2).getDistrict().get(options3).getRegion_id();
                choose_address.setText(msg);
            }
        }).setTitleText("城市选择").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.main_bg_color))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.color_deep_business))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("省", "市", "")
                .setBackgroundId(0)//设置外部遮罩颜色;0则没有
                .build();
        // Second preset applied after build, so the picker opens at the second province and its
        // second city.
        pvCity.setSelectOptions(1, 1);
        // The three lists are set together so that choosing a province limits the cities shown,
        // and choosing a city limits the districts.
        pvCity.setPicker(provinceStrList, cityStrList, districtList);
        // Raised last so a tap never opens a picker that has no data.
        isFlag = true;
    }

    private void initOptionPickerRank() {
        //条件选择器初始化
        pvRank = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String msg = rankListModels.get(options1).getRank_name();
                // The id comes from the model at the same index as the chosen name.
                rank_id = rankListModels.get(options1).getRank_id();
                et_store_rank.setText(msg);
            }
        }).setTitleText("商店等级选择").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.main_bg_color))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.color_deep_business))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0)//设置外部遮罩颜色;0则没有
                .build();
        // Opens with the second rank preselected.
        pvRank.setSelectOptions(1);
        pvRank.setPicker(rankStrList);
        isFlagRank = true;
    }

    private void initOptionPickerCate() {
        //条件选择器初始化
        pvCate = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String msg = shopCateListModels.get(options1).getStr_name();
                // The category id comes from getStr_id of the model at the chosen position, not
                // from the list of display names.
                cate_id = shopCateListModels.get(options1).getStr_id();
                et_store_type.setText(msg);
            }
        }).setTitleText("商店分类选择").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.main_bg_color))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.color_deep_business))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0)//设置外部遮罩颜色;0则没有
                .build();
        pvCate.setSelectOptions(1);
        pvCate.setPicker(shopCateStrList);
        // Raised last, once the names are set, so the category field can open the picker.
        isFlagCate = true;
    }

    /** 更换图片事件*/
    private void updateUserIcon(String path_temp) {
        // Sends the current image URL under user_icon and a type tag naming this screen, then
        // waits for the result under ATTRIBUTES_CHOOSE_CODE with a slide-in from the right.
        Intent toUpdateIntent = new Intent(this, UpdateUserIconActivity.class);
        toUpdateIntent.putExtra("user_icon",path_temp);
        toUpdateIntent.putExtra("type","FillInShopApplyInfoActivity");
        startActivityForResult(toUpdateIntent, ATTRIBUTES_CHOOSE_CODE);
        overridePendingTransition(R.anim.slide_right_entry, 0);
    }
    /**
     * Photo paths checked by clickBtnNext and sent unchanged; they come either from showShopInfo
     * or from the text_temp extra of the picker result.
     */
    private String path_ic_card_front;
    private String path_ic_card_back;
    private String path_ic_card_handle;
    private String path_business_license;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result keeps the previous path and image.
        if (resultCode == RESULT_CANCELED || data == null) {
            return;
        }

        LogUtil.i(TAG,"text:"+data.getStringExtra("text"));
        LogUtil.i(TAG,"text_temp"+data.getStringExtra("text_temp"));
        // The text_temp extra becomes the stored path for the slot named by current_pic_type, and
        // the text extra, when not empty, is loaded as the preview; an empty text still updates
        // the path but leaves the old image showing.
        if (requestCode == ATTRIBUTES_CHOOSE_CODE) {
            if(current_pic_type == PIC_TYPE_IC_CARD_FRONT){
                path_ic_card_front = data.getStringExtra("text_temp");
                if(!TextUtils.isEmpty(data.getStringExtra("text")))
                  Picasso.with(FillInShopApplyInfoActivity.this).load(data.getStringExtra("text")).into(ic_card_front);
            }else if(current_pic_type == PIC_TYPE_IC_CARD_BACK){
                path_ic_card_back = data.getStringExtra("text_temp");
                if(!TextUtils.isEmpty(data.getStringExtra("text")))
                  Picasso.with(FillInShopApplyInfoActivity.this).load(data.getStringExtra("text")).into(ic_card_back);
            }else if(current_pic_type == PIC_TYPE_IC_CARD_HANDLE){
                path_ic_card_handle = data.getStringExtra("text_temp");
                if(!TextUtils.isEmpty(data.getStringExtra("text")))
                  Picasso.with(FillInShopApplyInfoActivity.this).load(data.getStringExtra("text")).into(ic_card_handheld);
            }else if(current_pic_type == PIC_TYPE_BUSINESS_LICENSE){
                path_business_license = data.getStringExtra("text_temp");
                if(!TextUtils.isEmpty(data.getStringExtra("text")))
                 Picasso.with(FillInShopApplyInfoActivity.this).load(data.getStringExtra("text")).into(business_license);
            }

        }
    }

}
