/*
 * Handles the get-points button. It counts the click through countAndShowAd, logs AdManager's
 * current points, then opens AdManager's offers screen.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;
import android.view.View;

import com.cn.bravetro.helper.ad.AdManager;

final class GetPointsClickListener implements View.OnClickListener{
	final TestSummaryFragment fragment;
	GetPointsClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		fragment.countAndShowAd();
		Log.d("TestSummaryFragment", "getPoints:" + AdManager.getPoints(fragment.rootView.getContext()));
		AdManager.showOffers(fragment.rootView.getContext());
	}
}
