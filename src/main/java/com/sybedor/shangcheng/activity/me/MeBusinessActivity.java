/*
 * Hosts a merchant member centre with two bottom tabs, each showing its fragment in fl_content,
 * plus a start-live button. initView styles the status bar and toolbar, reads supplier_id from the
 * launching intent, and opens on the "my goods" tab. Each tab click resets both tab looks and
 * highlights the chosen one. It then swaps the chosen tab's cached fragment into a fresh
 * transaction. Closing finishes the activity and plays a slide-right exit animation.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.fragment.me.BusinessManageFragment;
import com.sybedor.shangcheng.fragment.me.BusinessMeFragment;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.TabBottomView;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

public class MeBusinessActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Holds the launching intent's supplier_id extra. It is null when the activity is started
     * without that extra.
     */
    private String supplier_id;
    @BindView(R.id.business_me)
    TabBottomView business_me;
    @BindView(R.id.business_manage)
    TabBottomView business_manage;
    @BindView(R.id.ll_start_live)
    LinearLayout ll_start_live;

    @Override
    protected void initView() {
        // The translucent status call is applied only on API levels from KITKAT up to, but not
        // including, LOLLIPOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(getResources().getColor(R.color.main_color_text_default));
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        setTitleName("会员中心");
        supplier_id = getIntent().getStringExtra("supplier_id");
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        // Both tabs are reset before clickBusinessMe so that only the "my goods" tab ends up
        // highlighted on first display.
        resetMenuView();
        setmBackOnClickListener();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The first commit places BusinessMeFragment in fl_content, so a fragment is shown before
        // any tab is tapped.
        clickBusinessMe(transaction);
        transaction.commit();

    }

    /**
     * Puts both tabs back to their default icon, default text colour and label. Every caller then
     * highlights at most one tab, so the two tabs cannot both appear selected.
     */
    private void resetMenuView() {
        //我的商品
        business_me.iv_tab_image.setImageResource(R.drawable.menu_me_shop_default);
        business_me.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        business_me.tv_tab_text.setText("我的商品");
        //商家管理
        business_manage.iv_tab_image.setImageResource(R.drawable.menu_me_default);
        business_manage.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color_text_default));
        business_manage.tv_tab_text.setText("商家管理");

    }

    @Override
    @OnClick({R.id.ll_start_live, R.id.business_me, R.id.business_manage})
    public void onClick(View v) {
        resetMenuView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.ll_start_live:
                MyToast.showToast("此功能正在开发中，请稍后...");
                break;
            case R.id.business_me:
                //我的商品
                clickBusinessMe(transaction);
                break;
            case R.id.business_manage:
                //商家管理
                clickBusinessManage(transaction);
                break;
        }
        transaction.commit();
    }

    private void clickCreateLive() {
        CreateLiveActivity.start(MeBusinessActivity.this, supplier_id);
        overridePendingTransition(R.anim.dialog_in,0);
    }

    private BusinessManageFragment businessManageFragment;
    /**
     * The fragment is created on first use and then reused, so switching back to this tab shows
     * the same instance. replace removes whichever fragment is currently in fl_content.
     */
    private void clickBusinessManage(FragmentTransaction transaction) {
        business_manage.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        business_manage.iv_tab_image.setImageResource(R.drawable.menu_me_selected);
        if (businessManageFragment == null) {
            businessManageFragment = new BusinessManageFragment();
        }
        transaction.replace(R.id.fl_content, businessManageFragment);
    }

    private BusinessMeFragment businessMeFragment;
    /**
     * Mirrors clickBusinessManage with the "my goods" icon and fragment. initView also calls it
     * for the initial screen.
     */
    private void clickBusinessMe(FragmentTransaction transaction) {
        business_me.tv_tab_text.setTextColor(getResources().getColor(R.color.main_color));
        business_me.iv_tab_image.setImageResource(R.drawable.menu_me_shop_selected);
        if (businessMeFragment == null) {
            businessMeFragment = new BusinessMeFragment();
        }
        transaction.replace(R.id.fl_content, businessMeFragment);
    }

    @Override
    protected void initData() {
    }

    /**
     * Launches the screen. The supplier_id passed here is the value initView reads back from the
     * intent.
     */
    public static void start(Context context,String supplier_id){
        Intent intent =new Intent(context,MeBusinessActivity.class);
        intent.putExtra("supplier_id",supplier_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_business;
    }

    @Override
    protected void initToolbar() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    /**
     * Passing 0 as the enter animation means no animation for the screen being revealed. Only the
     * slide-right exit plays.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
