/*
 * Maps pager positions to new fragments and their titles. The same index picks the fragment in
 * getItem and the string in getPageTitle, so TITLES and the switch have to stay in step.
 */
package com.cn.bravetro.helper.community.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.fragment.FriendFragment;
import com.cn.bravetro.helper.community.fragment.PaopaoFragment;
import com.cn.bravetro.helper.community.fragment.PictureFragment;

/**
 * The community's three pages, in this order: posts (paopao), pictures and friends' posts. Titles
 * come from the left_drawer_post, left_drawer_picture and left_drawer_friend strings.
 */
public final class CommunityPagerAdapter extends FragmentPagerAdapter {

	/**
	 * The length of this array is the page count, so adding a page needs both a title here and a
	 * case in getItem.
	 */
	private static final int[] TITLES = {R.string.left_drawer_post, R.string.left_drawer_picture,
			R.string.left_drawer_friend};

	private final Context context;

	public CommunityPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				// PaopaoFragment keeps this context in a static field, so the context of the
				// latest newInstance call is the one used.
				return PaopaoFragment.newInstance(context);
			case 1:
				return PictureFragment.newInstance(context);
			// Position 2, and any higher one, gets the friends page.
			default:
				return FriendFragment.newInstance(context);
		}
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		return context.getString(TITLES[position]);
	}
}
