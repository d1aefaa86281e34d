/*
 * Feeds a ViewPager with the fragments in fragmentList, titling each page with the string at the
 * same index in typeTabName. The FragmentPagerAdapter base creates and keeps pages through the
 * given FragmentManager. This class supplies the items, count and titles. It also logs, rather
 * than rethrows, a NullPointerException raised while the base finishes an update.
 */
package com.sybedor.shangcheng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.List;

public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = OrderFragmentPagerAdapter.class.getSimpleName();
    private FragmentManager fm;
    private List<BaseFragment> fragmentList;
    /**
     * Indexed by page position, so it needs at least as many entries as fragmentList. For example,
     * 3 fragments and 2 titles throw ArrayIndexOutOfBoundsException when the title for page 2 is
     * requested.
     */
    private String[] typeTabName;

    public OrderFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] typeTabName) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
        this.typeTabName = typeTabName;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 pages.
        return fragmentList.size() == 0 ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeTabName[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            LogUtil.i(TAG, "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
