package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Opens the setting fragment (type 9) from the circle menu's setting icon.
 */
final class SettingClickListener implements View.OnClickListener {
	final CircleViewMainActivity activity;

	SettingClickListener(CircleViewMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.launchFragment(9);
	}
}
