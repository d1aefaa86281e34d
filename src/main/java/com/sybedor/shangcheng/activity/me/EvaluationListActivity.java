/*
 * Shows the user's evaluations in three swipeable tabs, all backed by BaseEvaluationFragment and
 * told apart only by a "title" argument from typeTabName. initView reads the starting tab from the
 * "tab_num" extra written by start(). initData then builds the fragments, attaches them to the
 * pager and tab strip through OrderFragmentPagerAdapter, and selects that tab. closeActivity
 * finishes with a slide-right exit, and back presses go through it.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.OrderFragmentPagerAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.fragment.me.BaseEvaluationFragment;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListActivity extends BaseTitleActivity {
    private static final String TAG = EvaluationListActivity.class.getSimpleName();


    @BindView(R.id.easy_indicator)
    PagerSlidingTabStrip easy_indicator;
    @BindView(R.id.courze_live_viewpager)
    ViewPager vp;

    /**
     * The array index is the tab index: tab_num 0 selects 全部评价, 1 selects 待评价 and 2 selects 已评价.
     */
    private String[] typeTabName = {"全部评价", "待评价", "已评价"};
    private List<BaseFragment> fragmentList;
    private int mCurrentTabNumber;//点击哪个tab

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_list;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleName("我的评价");
        setmBackOnClickListener();

        // Defaults to 0, the first tab, when the extra is absent.
        mCurrentTabNumber = getIntent().getIntExtra("tab_num", 0);
        LogUtil.i(TAG, "mCurrentTabNumber=" + mCurrentTabNumber);
    }

    @Override
    protected void initData() {
        super.initData();

        fragmentList = new ArrayList<>();
        //fragment中只传一个title
        for (int i = 0; i < typeTabName.length; i++) {
            BaseEvaluationFragment fragment = new BaseEvaluationFragment();
            Bundle myBundle = new Bundle();
            myBundle.putString("title", typeTabName[i]);
            fragment.setArguments(myBundle);
            fragmentList.add(fragment);
        }

        if (fragmentList != null && fragmentList.size() > 0) {
            OrderFragmentPagerAdapter adapter = new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, typeTabName);
            vp.setAdapter(adapter);
            easy_indicator.setViewPager(vp);
        }
        easy_indicator.setShouldExpand(true);
        easy_indicator.setFadeEnabled(true);
        easy_indicator.setZoomMax(0.1f);
        easy_indicator.setTabPaddingLeftRight(16);//设置tab左右间距
        easy_indicator.setSmoothScrollWhenClickTab(true);

        // This runs after the adapter is set so the pager has pages to select. ViewPager clamps
        // out-of-range values, so tab_num 5 lands on the last tab.
        vp.setCurrentItem(mCurrentTabNumber);
    }

    public static void start(Context context, int tabNum) {
        Intent intent = new Intent(context, EvaluationListActivity.class);
        intent.putExtra("tab_num", tabNum);
        context.startActivity(intent);
    }


    /**
     * finish() is called before the exit animation is set so the animation applies to this close.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }


}
