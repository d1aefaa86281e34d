/*
 * Shows and edits the member profile. initData first creates the lists, then sends two requests:
 * one for the user's profile, which fills the form, and one for the province/city tree, which
 * builds the two-level city picker. The fields sex, province, city and img_path hold the codes and
 * avatar URL picked through the sex dialog, the city picker and the icon activity. The confirm
 * button sends them to the server together with the typed text. When the server returns code "1",
 * the profile is fetched again and the new nickname is pushed to the IM profile through
 * FriendshipManagerPresenter.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.presentation.presenter.FriendshipManagerPresenter;
import com.sybedor.shangcheng.model.AddressChooseModel;
import com.sybedor.shangcheng.model.UpdateUserInfoModel;
import com.sybedor.shangcheng.model.UserOtherInfoModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.dialog.ChooseUserSexDialog;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p/>
 * Desc: 会员资料
 */
public class UserInfoActivity extends BaseTitleActivity {

    /**
     * Log tag for the province-count log and the nickname-sync results.
     */
    private static final String TAG = UserInfoActivity.class.getSimpleName();

    @BindView(R.id.user_icon)
    CircleImageView user_icon;

    @BindView(R.id.user_nickname)
    EditText user_nickname;

    @BindView(R.id.user_realname)
    EditText user_realname;

    @BindView(R.id.user_phone)
    EditText user_phone;

    @BindView(R.id.user_wxnum)
    TextView user_wxnum;

    @BindView(R.id.user_birthday)
    TextView user_birthday;

    @BindView(R.id.user_city)
    TextView user_city;

    @BindView(R.id.ensure_update)
    TextView ensure_update;

    @BindView(R.id.user_sex)
    ImageView user_sex;

    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;

    @BindView(R.id.ll_city)
    LinearLayout ll_city;

    @BindView(R.id.ll_user_sex)
    LinearLayout ll_user_sex;

    /**
     * Request code that updateUserIcon passes to startActivityForResult; onActivityResult handles
     * only results carrying this code.
     */
    public static final int ATTRIBUTES_CHOOSE_CODE = 1;

    /**
     * pvTime is built in initView, and onClick shows it without a null check. pvCity stays null
     * until the region request succeeds and initOptionPicker runs.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvCity;

    /**
     * Region beans whose indices line up with provinceStrList and cityStrList, so the picker's
     * selected indices can be mapped back to region ids.
     */
    private List<AddressChooseModel.ReginBean> provinceList;
    private List<AddressChooseModel.ReginBean.CityBean> cityList;

    /**
     * Display names fed to the city picker; cityStrList.get(i) holds the city names of province i.
     */
    private List<String> provinceStrList;
    private List<List<String>> cityStrList;

    /**
     * Region codes sent by updateUserInfo. showUserInfo never sets them, so they stay "0" unless
     * the city picker makes a selection.
     */
    private String city = "0";
    private String province = "0";
    /**
     * Codes used by chooseSex and showUserInfo: "0" is the secret/other choice, "1" is male and
     * "2" is female.
     */
    private String sex = "0"; // 性别
    /**
     * Full avatar URL, built from basedir plus headimg or returned by the icon activity; it is
     * sent unchanged by updateUserInfo.
     */
    private String img_path = ""; // 头像

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_info;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("会员资料");
        setmBackOnClickListener();

        // Built here so the birthday row can open the picker as soon as the view exists, with no
        // wait for network data.
        initTimePicker();
    }

    @Override
    protected void initData() {
        super.initData();
        // The lists must exist before the requests start, because the region callback appends to
        // them.
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();

        provinceStrList = new ArrayList<>();
        cityStrList = new ArrayList<>();
        // The two callbacks finish independently of each other; neither one depends on the other's
        // data.
        requestUserInfo();
        requestProvinceList();
    }

    @OnClick({R.id.ll_birthday, R.id.ll_city, R.id.ensure_update, R.id.user_icon, R.id.ll_user_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_birthday:
                pvTime.show(view);
                break;
            case R.id.ll_city:
                // A tap before the region data arrives, or after that request failed, does
                // nothing.
                if (pvCity != null) {
                    pvCity.show();
                }
                break;
            case R.id.ensure_update:
                updateUserInfo();
                break;
            case R.id.user_icon:
                updateUserIcon();
                break;
            case R.id.ll_user_sex:
                chooseSex();
                break;
        }
    }

    /**
     * Each choice button stores its sex code, swaps the icon and dismisses the dialog. Cancel only
     * dismisses, so the previous code stays. The dialog local is captured by all four listeners.
     */
    private void chooseSex() {
        ChooseUserSexDialog chooseUserSexDialog = new ChooseUserSexDialog(this);
        chooseUserSexDialog
                .addMealButtonListener(R.string.male, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sex = "1";
                        Picasso.with(UserInfoActivity.this).load(R.drawable.ic_selected_male).into(user_sex);
                        chooseUserSexDialog.dismiss();
                    }
                });
        chooseUserSexDialog.addFemealButtonListener(R.string.female, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "2";
                Picasso.with(UserInfoActivity.this).load(R.drawable.ic_selected_female).into(user_sex);
                chooseUserSexDialog.dismiss();
            }
        });
        chooseUserSexDialog.addSecretButtonListener(R.string.other, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "0";
                Picasso.with(UserInfoActivity.this).load(R.drawable.sex).into(user_sex);
                chooseUserSexDialog.dismiss();
            }
        });
        chooseUserSexDialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseUserSexDialog.dismiss();
            }
        });
        chooseUserSexDialog.show();
    }

    private void updateUserIcon() {
        // Passes the current avatar URL along; the new URL comes back through onActivityResult.
        Intent go_update_icon = new Intent(this, UpdateUserIconActivity.class);
        go_update_icon.putExtra("user_icon", img_path);
        go_update_icon.putExtra("type", "MeFragment");
        startActivityForResult(go_update_icon, ATTRIBUTES_CHOOSE_CODE);
        // The new screen slides in from the right while this one has no exit animation.
        overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    private void requestProvinceList() {
        AppHttpService.getChooseAddressData(new HttpRequestCallback<AddressChooseModel>() {
            @Override
            public void onSuccess(AddressChooseModel model) {
                // The bean list is cleared before refilling; initProviceAndCityData appends the
                // names, and this request is made once, from initData.
                provinceList.clear();
                provinceList.addAll(model.getRegin());
                initProviceAndCityData(model);
                LogUtil.i(TAG, "size=" + provinceList.size());
            }

            // On failure nothing happens and pvCity stays null, so the city row stays inert.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 设置省市数据
     */
    private void initProviceAndCityData(AddressChooseModel model) {
        // Builds parallel lists. For example, provinces A (cities a1, a2) and B (city b1) give
        // provinceStrList [A, B] and cityStrList [[a1, a2], [b1]].
        for (int i = 0; i < model.getRegin().size(); i++) {
            provinceStrList.add(model.getRegin().get(i).getRegion_name());
            List<String> cityStrArray = new ArrayList<>();
            for (int j = 0; j < model.getRegin().get(i).getCity().size(); j++) {
                cityStrArray.add(model.getRegin().get(i).getCity().get(j).getRegion_name());
            }
            cityStrList.add(cityStrArray);
        }
        // The picker is created only after both name lists are complete, because setPicker
        // receives them at build time.
        initOptionPicker();
    }


    /**
     * 出生日期选择
     */
    private void initTimePicker() {
        // 选择器的初始日期
        Calendar selectedDate = Calendar.getInstance();

        // 选择器的起始日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 0);

        // 选择器的终止日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2032, 12, 31);

        // On confirm, the chosen date goes into the birthday text as yyyy-MM-dd; updateUserInfo
        // later sends that text as typed.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                user_birthday.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleColor(getResources().getColor(R.color.main_color))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Formats with the default locale and time zone; for example, 5 March 1990 becomes
     * "1990-03-05". A new formatter is made on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 城市选择
     */
    private void initOptionPicker() {
        pvCity = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the province index and option2 the city index. For example, (0, 1)
                // shows the first province's name plus the second city name, separated by one
                // space. The local city shadows the field, so the field is set through
                // UserInfoActivity.this.city.
                String city = provinceList.get(options1).getRegion_name()
                        + " "
                        + cityStrList.get(options1).get(option2);

                // Stores the region ids, not the names; these are what updateUserInfo sends.
                province = provinceList.get(options1).getRegion_id();
                UserInfoActivity.this.city = provinceList.get(options1).getCity().get(option2).getRegion_id();
                user_city.setText(city);
            }
        })

                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.main_bg_color))
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.color_deep_business))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("省", "市", "区")
                .setBackgroundId(0)
                .build();

        // Sets the initial selection on the built picker. setPicker then supplies the nested data,
        // where the second column is cityStrList.get(selected province).
        pvCity.setSelectOptions(1, 1);
        pvCity.setPicker(provinceStrList, cityStrList);
    }

    /**
     * Called from initData and again after a successful update, so the form shows what the server
     * saved.
     */
    private void requestUserInfo() {
        AppHttpService.getUserOtherInfoData(new HttpRequestCallback<UserOtherInfoModel>() {
            @Override
            public void onSuccess(UserOtherInfoModel model) {
                showUserInfo(model);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void showUserInfo(UserOtherInfoModel model) {
        // The avatar is loaded only when headimg is non-empty.
        if (!TextUtil.isEmpty(model.getHeadimg())) {
            img_path = model.getBasedir() + model.getHeadimg();
            Picasso.with(this).load(model.getBasedir() + model.getHeadimg()).into(user_icon);
        }

        user_nickname.setText(model.getUser_name());
        user_realname.setText(model.getReal_name());
        user_birthday.setText(model.getBirthday());
        // Display only: the names are joined by two spaces here, while the picker uses one, and
        // the province/city code fields are left untouched.
        user_city.setText(model.getProvince_name() + "  " + model.getCity_name());
        img_path = model.getBasedir() + model.getHeadimg();

        // Any sex code other than "0", "1" or "2" leaves the icon unchanged.
        sex = model.getSex();
        if (model.getSex().equals("0")) {
            Picasso.with(this).load(R.drawable.sex).into(user_sex);
        } else if (model.getSex().equals("1")) {
            Picasso.with(this).load(R.drawable.ic_selected_male).into(user_sex);
        } else if (model.getSex().equals("2")) {
            Picasso.with(this).load(R.drawable.ic_selected_female).into(user_sex);
        }
        user_phone.setText(model.getMobile_phone());
    }

    private void updateUserInfo() {
        // All values are read as raw text at click time. nickName is final because the IM callback
        // below uses it.
        final String nickName = user_nickname.getText().toString();
        String realName = user_realname.getText().toString();
        String mobile_phone = user_phone.getText().toString();
        String birthday = user_birthday.getText().toString();

        AppHttpService.requestUpdateUserInfo(nickName, realName, mobile_phone, sex, birthday, province, city,
                img_path, new HttpRequestCallback<UpdateUserInfoModel>() {
                    @Override
                    public void onSuccess(UpdateUserInfoModel model) {
                        // The server message is shown whatever the result code.
                        Toast.makeText(UserInfoActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                        // Code "1" means the save succeeded. The profile is then reloaded, and the
                        // nickname is synced to the IM profile; the IM outcome is only logged.
                        if (model.getCode().equals("1")) {
                            requestUserInfo();
                            FriendshipManagerPresenter.setMyNick(nickName, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    LogUtil.i(TAG, "modifyProfile failed: " + code + " desc:" + desc);
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtil.i(TAG, "modifyProfile success: ");
                                }
                            });
                        }
                    }

                    // A network failure is ignored, with no message shown to the user.
                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void closeActivity() {
        finish();
        // Finishes with the slide-right exit animation, matching the entry animation used
        // elsewhere.
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // Routing back through closeActivity gives the back key the same exit animation.
        closeActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is non-null. The "text" extra replaces
        // img_path even when it is empty, and is then toasted; the image is only reloaded when the
        // value is non-empty.
        if (requestCode == ATTRIBUTES_CHOOSE_CODE && data != null) {
            img_path = data.getStringExtra("text");
            Toast.makeText(this, data.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            if (!TextUtil.isEmpty(img_path)) {
                Picasso.with(this).load(img_path).into(user_icon);
            }
        }
    }
}
