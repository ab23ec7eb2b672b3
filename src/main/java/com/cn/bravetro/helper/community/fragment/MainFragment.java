/*
 * Hosts the community's tabbed pages in a ViewPager with a sliding tab strip bound to it. The host
 * MainActivity is kept in a static field, set by newInstance and again in onAttach, which Android
 * runs before onCreateView. onCreateView then builds CommunityPagerAdapter from that activity and
 * its fragment manager.
 */
package com.cn.bravetro.helper.community.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.adapter.CommunityPagerAdapter;
import com.cn.bravetro.helper.community.activity.MainActivity;
import com.cn.bravetro.helper.community.views.third.PagerSlidingTabStrip;

public final class MainFragment extends Fragment {
	
	private ViewPager viewPager;
	private CommunityPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private View rootView;
	/**
	 * Static, so one value is shared by every MainFragment, and the most recent newInstance or
	 * onAttach call sets it.
	 */
	private static MainActivity mainActivity;

	public static MainFragment newInstance(MainActivity mAct) {
		mainActivity = mAct;
		return new MainFragment();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.main_fmt_layout, null);
		viewPager = (ViewPager) rootView.findViewById(R.id.content_pager);
		tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs);

		// Uses the activity's fragment manager rather than this fragment's child fragment manager,
		// so the activity manages the pages.
		pagerAdapter = new CommunityPagerAdapter(mainActivity.getSupportFragmentManager(),
				mainActivity);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);

		return rootView;

	}

	@Override
	public final void onAttach(Activity activity) {
		// The cast throws ClassCastException if this fragment is attached to any activity other
		// than MainActivity.
		mainActivity = (MainActivity) activity;
		Log.d("MainFragment", "--------onAttach---------");
		super.onAttach(activity);
	}
	

}
