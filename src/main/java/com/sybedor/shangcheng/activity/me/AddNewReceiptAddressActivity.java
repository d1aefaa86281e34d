/*
 * Shows a form that either creates a new receipt address or edits an existing one, depending on
 * the "type" extra ("add" or "edit"). In edit mode the saved address is fetched by "address_id"
 * and fills both the fields and the stored province, city and district ids. The full province,
 * city and district tree is always loaded. It is flattened into three nested name lists that feed
 * the picker, and the picker can only be opened once that has finished (isFlag). Saving checks the
 * required fields, then the three region ids, then calls the add or edit service. On success it
 * closes the screen one second later with result code 1.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AddressChooseModel;
import com.sybedor.shangcheng.model.ReceiptAddressModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddNewReceiptAddressActivity extends BaseTitleActivity {

    /**
     * 添加收货地址
     */
    @BindView(R.id.save_new_address)
    TextView save_new_address;

    @BindView(R.id.receipt_username)
    EditText receipt_username;

    @BindView(R.id.receipt_user_email)
    EditText receipt_user_email;

    @BindView(R.id.receipt_user_address)
    EditText receipt_user_address;

    @BindView(R.id.receipt_user_mobile)
    EditText receipt_user_mobile;

    //用户收货地址邮编
    @BindView(R.id.receipt_user_postal_code)
    EditText receipt_user_postal_code;

    @BindView(R.id.ll_choose_address)
    RelativeLayout ll_choose_address;

    @BindView(R.id.user_city)
    TextView user_city;//最后拼的城市数据

    /**
     * Stays null until initOptionPicker runs, so every show() call is guarded by isFlag.
     */
    private OptionsPickerView pvCity;//城市选择器

    /**
     * Region models in server order; the picker's selected indexes are used directly as indexes
     * into this list and its nested city and district lists.
     */
    private List<AddressChooseModel.ReginBean> provinceList;

    private List<AddressChooseModel.ReginBean.CityBean> cityList;

    /**
     * Province names, in the same order as provinceList; the outer level of the picker data.
     */
    private List<String> provinceStrList;

    /**
     * Entry i holds the city names of province i, so cityStrList.get(i).get(j) matches
     * provinceList.get(i).getCity().get(j).
     */
    private List<List<String>> cityStrList ;

    private static final String TAG = AddNewReceiptAddressActivity.class.getSimpleName();

    /**
     * Becomes true only after the picker has been built from the loaded region data.
     */
    private boolean isFlag = false;

    /**
     * District names nested as [province][city][district], the same shape as cityStrList with one
     * level more.
     */
    private List<List<List<String>>> districtList ;

    /**
     * The message code the delayed handler waits for before closing the screen.
     */
    private static final int MESSAGE_CLOSE = 0x01;

    private Handler handler;

    /**
     * "0" means no region chosen yet; saving is refused while any of the three ids is still "0".
     */
    private String city = "0";

    private String province = "0";

    private String district = "0";

    private ReceiptAddressModel receiptAddressModel;

    /**
     * Only "edit" and "add" lead to a request on save; with any other value, validation runs and
     * then nothing is sent.
     */
    private String type;//判断是新增地址还是 编辑地址

    private String mAddressId;

    @Override
    protected void initView() {
        super.initView();

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        provinceStrList = new ArrayList<>();
        cityStrList = new ArrayList<>();
        districtList = new ArrayList<>();

        // The extra is compared with equals, so the caller must always supply "type".
        type = getIntent().getStringExtra("type");
        LogUtil.i(TAG, "Type=" + type);
        if (type.equals("edit")) {
            mAddressId = getIntent().getStringExtra("address_id");
            LogUtil.i(TAG, "Model:AddressId=" + mAddressId);
            // With an empty id, nothing is fetched and the form starts blank, even though the
            // title says edit.
            if (!TextUtil.isEmpty(mAddressId)) {
                requestThisAddressInfo(mAddressId);
            }
            setTitleName("编辑收货地址");
        }else {
            setTitleName("添加收货地址");
        }

        setmBackOnClickListener();
    }

    /**
     * 获取当前地址的详细信息
     */
    private void requestThisAddressInfo(String addressId){
        AppHttpService.requestThisAddressInfo(addressId, new HttpRequestCallback<List<ReceiptAddressModel>>() {
            @Override
            public void onSuccess(List<ReceiptAddressModel> model) {
                // Only the first element of the returned list is used, both for the stored model
                // and for the form.
                receiptAddressModel = model.get(0);
                showAddressInfo(model.get(0));
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //将地址信息展示在模板
    private void showAddressInfo(ReceiptAddressModel model) {
        receipt_username.setText(model.getConsignee());
        receipt_user_email.setText(model.getEmail());
        //显示用户的 省份 + 市 + 县
        user_city.setText(model.getProvince() + " " + model.getCity() + " " + model.getDistrict());
        receipt_user_address.setText(model.getAddress());
        receipt_user_mobile.setText(model.getMobile());
        receipt_user_postal_code.setText(model.getZipcode());

        //省份
        province = model.getProvince_id();
        city = model.getCity_id();
        district = model.getDistrict_id();
    }

    @Override
    protected void initData() {
        super.initData();

        //省市区的数据
        requestProvinceList();
    }


    @OnClick({R.id.save_new_address,R.id.ll_choose_address})
    public void onClick(View view){
       switch (view.getId()) {
           case R.id.save_new_address:
               saveNewAddress();
               break;
           case R.id.ll_choose_address:
               // Taps that arrive before the region data has loaded are ignored.
               if (isFlag) {
                   pvCity.show();
               }
               break;
       }
    }

    private void saveNewAddress() {
        // Checks run in this order and stop at the first failure: consignee, address, mobile,
        // postal code; email is not checked and may be sent empty.
        if (TextUtil.isEmpty(receipt_username.getText().toString())) {
            Toast.makeText(this, "请添加收货人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtil.isEmpty(receipt_user_address.getText().toString())) {
            Toast.makeText(this, "请添加详细收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtil.isEmpty(receipt_user_mobile.getText().toString())) {
            Toast.makeText(this, "请填写收货人手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtil.isEmpty(receipt_user_postal_code.getText().toString())) {
            Toast.makeText(this, "请填写收货人邮编", Toast.LENGTH_SHORT).show();
            return;
        }

        // For a missing region the picker opens instead of a toast, provided it already exists.
        if (province.equals("0") || city.equals("0") || district.equals("0")) {
            // 城市选择器在省市区数据加载完成后才创建
            if (isFlag) {
                pvCity.show();
            }
            return;
        }

        LogUtil.i(TAG, "type=" + type);
        LogUtil.i(TAG, "addressId=" + mAddressId);

        //编辑或新增地址
        if (type.equals("edit") && !TextUtil.isEmpty(mAddressId)) {
            requestEditAddress(mAddressId, receipt_username.getText().toString(), province, city, district,
                    receipt_user_address.getText().toString(), receipt_user_mobile.getText().toString(),
                    receipt_user_email.getText().toString(), receipt_user_postal_code.getText().toString());
        }else if (type.equals("add")) {
            addNewAddress(receipt_username.getText().toString(), province, city, district,
                    receipt_user_address.getText().toString(), receipt_user_mobile.getText().toString(),
                    receipt_user_email.getText().toString(), receipt_user_postal_code.getText().toString());
        }
    }

    /**
     * 添加新的收货地址
     */
    private void addNewAddress(String consignee, String province, String city, String district,
                               String address, String mobile, String email, String zipcode) {

        AppHttpService.addNewAddressData(consignee, province,
                city, district, address, mobile, email, zipcode, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {
                // The server reports success only when msg is the string "true"; any other value
                // shows the failure toast.
                if (model.getMsg().equals("true")) {
                    Toast.makeText(AddNewReceiptAddressActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    //关闭当前的界面
                    handler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (msg.what == MESSAGE_CLOSE) {
                                closeActivity();
                            }
                            return true;
                        }
                    });

                    // The delay is 1000 ms; the callback returns true for every message, but only
                    // MESSAGE_CLOSE triggers a close.
                    handler.sendEmptyMessageDelayed(MESSAGE_CLOSE, 1000);

                } else {
                    Toast.makeText(AddNewReceiptAddressActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * 编辑地址信息
     */
    private void requestEditAddress(String addressId, String consignee, String province, String city, String district, String address,
                                    String mobile, String email, String zipcode) {
        AppHttpService.editAddressData(addressId, consignee, province, city, district, address,
                mobile, email, zipcode, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {
                // Same success rule as adding: only msg equal to "true" counts.
                if (model.getMsg().equals("true")) {
                    Toast.makeText(AddNewReceiptAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    //关闭当前的界面
                    handler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (msg.what == MESSAGE_CLOSE) {
                                closeActivity();
                            }
                            return true;
                        }
                    });

                    handler.sendEmptyMessageDelayed(MESSAGE_CLOSE, 1000);

                } else {
                    Toast.makeText(AddNewReceiptAddressActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void closeActivity() {
        // The caller always gets result code 1 with an empty Intent, whether the screen closes
        // after a save or through back.
        setResult(1, new Intent());
        finish();
        overridePendingTransition(0, R.anim.dialog_out);
    }
    
    @Override
    public void onBackPressed() {
        // Back skips super and goes through closeActivity, so the same result code and exit
        // animation apply.
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_new_receipt_address;
    }

    /**
     * 获取省、市、县三级城市数据
     */
    private void requestProvinceList(){
        AppHttpService.getChooseAddressData(new HttpRequestCallback<AddressChooseModel>() {
            @Override
            public void onSuccess(AddressChooseModel model) {
                provinceList.clear();
                // provinceList and the name lists are built from the same model in the same order,
                // which keeps the picker indexes aligned with the region ids.
                provinceList.addAll(model.getRegin());
                //处理数据
                initProviceAndCityData(model);
                LogUtil.i(TAG, "size=" + provinceList.size());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    private void initProviceAndCityData(AddressChooseModel model) {
        // Example: if province 0 has cities A and B, and B has districts x and y, the loop adds
        // one province name, cityStrList gets [A, B], and districtList gets [[...A's districts],
        // [x, y]].
        for (int i = 0; i < model.getRegin().size(); i++) {
            //该省份
            provinceStrList.add(model.getRegin().get(i).getRegion_name());
            List<String> cityName = new ArrayList<>();
            List<List<String>> districtList1 = new ArrayList<>();
            for (int j = 0; j < model.getRegin().get(i).getCity().size(); j++) {
                //遍历生成某一个下的city数据
                cityName.add(model.getRegin().get(i).getCity().get(j).getRegion_name());
                List<String> districtName = new ArrayList<>();

                for (int k = 0; k < model.getRegin().get(i).getCity().get(j).getDistrict().size(); k++) {
                    //遍历某一个city下的 District 城区数据
                    districtName.add(model.getRegin().get(i).getCity()
                            .get(j).getDistrict().get(k).getRegion_name());

                }

                // One district list is added per city, even an empty one, so the district nesting
                // always matches the cities.
                districtList1.add(districtName);
            }

            cityStrList.add(cityName);
            districtList.add(districtList1);
        }

        //最后初始化
        initOptionPicker();

    }

    /**
     * 初始化城市选择插件
     */
    private void initOptionPicker() {
        pvCity = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // This local city string shadows the field, which is why the field assignment
                // below is written as AddNewReceiptAddressActivity.this.city.
                String city = provinceList.get(options1).getRegion_name() + " " +
                        provinceList.get(options1).getCity().get(options2).getRegion_name() + " " +
                        provinceList.get(options1).getCity().get(options2).getDistrict().get(options3).getRegion_name() ;

                // Selection (1, 0, 2) stores the ids of provinceList[1], its city 0 and that
                // city's district 2, and shows their three names separated by spaces.
                province = provinceList.get(options1).getRegion_id();

                AddNewReceiptAddressActivity.this.city = provinceList.get(options1).getCity().get(options2).getRegion_id();

                district = provinceList.get(options1).getCity().get(options2).getDistrict().get(options3).getRegion_id();

                user_city.setText(city);

            }
        })

                .setTitleText("城市选择")
                .setContentTextSize(20)//设置滚轮文字大小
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
                .setBackgroundId(0x00000000) //设置外部遮罩颜色
                .build();

        // Sets the starting selection on the built picker to province index 1 and city index 1,
        // after the builder's own setSelectOptions(0, 1).
        pvCity.setSelectOptions(1, 1);
        // The three lists must have matching nesting, or the selected indexes would point to the
        // wrong region.
        pvCity.setPicker(provinceStrList, cityStrList, districtList);
        // From here on, tapping the region row or saving without a region opens the picker.
        isFlag = true;

    }
}
