/*
 * Feeds the ViewPager from a fragment list given at construction: position N returns the Nth
 * fragment, and the page count is the list size.
 */
package com.cn.bravetro.reader.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public final class ReaderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	private ArrayList<Fragment> fragments;

	public ReaderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public final Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public final int getCount() {
		return fragments.size();
	}

	@Override
	public final int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

}
