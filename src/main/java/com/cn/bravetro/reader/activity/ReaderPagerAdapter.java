package com.cn.bravetro.reader.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pager adapter over the given fragment list. The list is kept as passed, not copied, so later
 * changes to it show here.
 */
public final class ReaderPagerAdapter extends android.support.v4.app.ag_2 {

	private ArrayList<Fragment> fragments;

	public ReaderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public final Fragment a(int arg0) {
		return fragments.get(arg0);
	}

	@Override
	public final int c() {
		return fragments.size();
	}

	@Override
	public final int a(Object object) {
		return super.a(object);
	}

}
