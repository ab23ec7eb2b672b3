/*
 * Click listener that opens fragment type 2 through CircleViewMainActivity.launchFragment.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Opens the weather fragment (type 2) from the circle menu's weather icon.
 */
final class MainWeatherClickListener implements View.OnClickListener {
	final CircleViewMainActivity activity;

	MainWeatherClickListener(CircleViewMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.launchFragment(2);
	}
}
