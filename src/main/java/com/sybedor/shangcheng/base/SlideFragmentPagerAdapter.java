/*
 * Supplies three pager pages titled Tab0 to Tab2, alternating two fragment classes by position. It
 * also records the view of whichever page the pager reports as primary.
 */
package com.sybedor.shangcheng.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class SlideFragmentPagerAdapter extends FragmentPagerAdapter {

	private View mCurrentView;
	
	public SlideFragmentPagerAdapter(FragmentManager supportFragmentManager) {
		super(supportFragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		// Even positions 0 and 2 get FragmentItem2, and position 1 gets FragmentItem1.
		// FragmentPagerAdapter calls this only when the manager has no fragment for that position
		// yet.
		if (0 == position % 2) {
			return new FragmentItem2();
		}
		return new FragmentItem1();
	}
    
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (object instanceof View) {
			mCurrentView = (View) object;
		} else if (object instanceof Fragment) {
			// getView can return null if the fragment has not created its view yet.
			mCurrentView = ((Fragment) object).getView();
		}
	}

	/*
	 * retrieve the current showing View.
	 */
	public View getPrimaryItem() {
		// Returns null until setPrimaryItem has stored a view.
		return mCurrentView;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return "Tab" + position;
	}
	
	@Override
	public int getCount() {
		return 3;
	}

}
