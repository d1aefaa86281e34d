/*
 * Hosts the five bottom tabs and swaps one fragment at a time into fl_content. Every tab change
 * follows the same order. First resetMenuView paints all tabs in their default icon and color.
 * Then a click method recolors the status bar, highlights its own tab and queues a replace in the
 * caller's transaction, and the caller commits it. Each fragment is created on first use and kept
 * in a field, so returning to a tab reuses the same instance. On start the home tab is shown and
 * missing permissions are requested; the back key asks for confirmation before finishing.
 */
package com.sybedor.shangcheng.activity;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.fragment.CategoryFragment;
import com.sybedor.shangcheng.fragment.HomeFragment;
import com.sybedor.shangcheng.fragment.MeFragment;
import com.sybedor.shangcheng.fragment.SpikeFragment;
import com.sybedor.shangcheng.fragment.TeamworkFragment;
import com.sybedor.shangcheng.view.TabBottomView;
import com.sybedor.shangcheng.view.dialog.ExitAppDialog;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Ties the permission request in initView to the check in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 100;

    @BindView(R.id.menu_home)
    TabBottomView menu_home;
    @BindView(R.id.menu_category)
    TabBottomView menu_category;
    @BindView(R.id.menu_spike)
    TabBottomView menu_spike;
    @BindView(R.id.menu_teamwork)
    TabBottomView menu_teamwork;
    @BindView(R.id.menu_me)
    TabBottomView menu_me;

    /**
     * Tab fragments, null until their tab is first shown; after that the same object is passed to
     * replace each time.
     */
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private SpikeFragment spikeFragment;
    private TeamworkFragment teamworkFragment;
    private MeFragment meFragment;

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initView() {
        // Defaults first, so clickHome below leaves home as the only highlighted tab.
        resetMenuView();
        setOnClickListener();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        clickHome(ft);
        // The replace queued by clickHome takes effect only once this transaction is committed.
        ft.commit();


        // 检测所需权限, 缺失时申请。
        if (!checkSelfPermissionAll(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS", "android.permission.CAMERA"})) {
            // Only write storage, contacts and camera are checked, but when any of them is missing
            // all six listed permissions are requested at once, including read storage, phone
            // calls and audio recording.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA", "android.permission.CALL_PHONE",
                    "android.permission.RECORD_AUDIO"}, MY_PERMISSION_REQUEST_CODE);
        }
    }

    private boolean checkSelfPermissionAll(String[] mPermissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (int i = 0; i < mPermissions.length; i++) {
            int res = ContextCompat.checkSelfPermission(this,
                    mPermissions[i]);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 用户权限处理,
     * 如果全部获取, 则提示Toast.
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the super call.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // Starts true, so an empty grantResults, as when the request is interrupted, still
            // counts as all granted and shows the toast.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                Toast.makeText(this, "我看看", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The activity itself handles all five tab clicks in onClick, which dispatches by view id.
     */
    private void setOnClickListener() {
        menu_home.setOnClickListener(this);
        menu_category.setOnClickListener(this);
        menu_spike.setOnClickListener(this);
        menu_teamwork.setOnClickListener(this);
        menu_me.setOnClickListener(this);
    }

    /**
     * Restores icon, text color and label for all five tabs; the click methods then override icon
     * and color for just one.
     */
    private void resetMenuView() {
        menu_home.iv_tab_image.setImageResource(R.drawable.menu_home_default);
        menu_home.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        menu_home.tv_tab_text.setText("首页");

        menu_category.iv_tab_image.setImageResource(R.drawable.menu_category_default);
        menu_category.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        menu_category.tv_tab_text.setText("分类");

        menu_spike.iv_tab_image.setImageResource(R.drawable.menu_spikedefault);
        menu_spike.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        menu_spike.tv_tab_text.setText("秒杀");

        menu_teamwork.iv_tab_image.setImageResource(R.drawable.menu_teamwork_default);
        menu_teamwork.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        menu_teamwork.tv_tab_text.setText("拼团");

        menu_me.iv_tab_image.setImageResource(R.drawable.menu_me_default);
        menu_me.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        menu_me.tv_tab_text.setText("我的");
    }

    @Override
    public void onClick(View v) {
        // All tabs go back to default before the switch picks one to highlight. An id outside the
        // five cases leaves every tab in default and commits an empty transaction.
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.menu_home:
                clickHome(ft);
                break;
            case R.id.menu_category:
                clickCategory(ft);
                break;
            case R.id.menu_spike:
                clickSpike(ft);
                break;
            case R.id.menu_teamwork:
                clickTeamwork(ft);
                break;
            case R.id.menu_me:
                clickMe(ft);
                break;
        }

        ft.commit();
    }

    private void clickSpike(FragmentTransaction ft) {
        // Status bar color is set per tab: spike, category, teamwork and home use white, and only
        // clickMe uses the main color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_white),60);
        menu_spike.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        menu_spike.iv_tab_image.setImageResource(R.drawable.menu_spike_selected);
        // Created once and reused, so the fragment object survives tab switches even though
        // replace takes it out of the container.
        if (spikeFragment == null) {
            spikeFragment = new SpikeFragment();
        }
        // replace removes whichever fragment is in fl_content; the change waits for the caller to
        // commit ft.
        ft.replace(R.id.fl_content, spikeFragment);
    }

    private void clickMe(FragmentTransaction ft) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color),60);
        menu_me.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        menu_me.iv_tab_image.setImageResource(R.drawable.menu_me_selected);
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        ft.replace(R.id.fl_content, meFragment);
    }

    private boolean isUserLogin() {
        return AuthPreferences.getKeyIsLogin();
    }

    private void clickTeamwork(FragmentTransaction ft) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_white),60);
        menu_teamwork.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        menu_teamwork.iv_tab_image.setImageResource(R.drawable.menu_teamwork_selected);
        if (teamworkFragment == null) {
            teamworkFragment = new TeamworkFragment();
        }
        ft.replace(R.id.fl_content, teamworkFragment);
    }

    private void clickCategory(FragmentTransaction ft) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_white),60);
        menu_category.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        menu_category.iv_tab_image.setImageResource(R.drawable.menu_category_selected);
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
        }
        ft.replace(R.id.fl_content, categoryFragment);
    }

    private void clickHome(FragmentTransaction ft) {
        // Used both at start and by goHome, so the first tab shown and a later return home share
        // the same highlighting and fragment.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_white),60);
        menu_home.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        menu_home.iv_tab_image.setImageResource(R.drawable.menu_home_selected);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        ft.replace(R.id.fl_content, homeFragment);
    }

    /**
     * Same steps as tapping the home tab, for callers outside the click handler; the three methods
     * below do the same for the category, spike and teamwork tabs.
     */
    public void goHome() {
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        clickHome(ft);
        ft.commit();
    }

    public void goCategory() {
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        clickCategory(ft);
        ft.commit();
    }

    public void goMiaosha() {
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        clickSpike(ft);
        ft.commit();
    }

    public void goPintuan() {
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        clickTeamwork(ft);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new dialog is built on every back press; cancel only dismisses it and OK finishes
            // this activity.
            final ExitAppDialog exitAppDialog = new ExitAppDialog(this);
            exitAppDialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitAppDialog.dismiss();
                }
            });

            exitAppDialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            exitAppDialog.show();
            // Returns false after showing the dialog instead of calling super, so this method does
            // not hand the back key to the default handling.
            return false;
        } else {
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

}
