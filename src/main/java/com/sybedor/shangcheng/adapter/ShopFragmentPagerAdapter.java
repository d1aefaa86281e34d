/*
 * Supplies a tabbed pager with four fixed tab titles, and every tab, whatever its position, gets a
 * new BaseEvaluationFragment.
 */
package com.sybedor.shangcheng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sybedor.shangcheng.fragment.me.BaseEvaluationFragment;

public class ShopFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array length sets the page count and each index gives that page's title, so adding a
     * title adds a page.
     */
    private String[] mTitles = {"店铺首页", "全部精品", "热销", "新品"};

    public ShopFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position is ignored, so each call builds a separate instance of the same fragment type.
        return new BaseEvaluationFragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
