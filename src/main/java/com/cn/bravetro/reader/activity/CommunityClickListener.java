/*
 * Click listener that starts the community's StartActivity from a CircleViewMainActivity.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.view.View;

import com.cn.bravetro.helper.community.activity.StartActivity;

/**
 * Opens the community through its StartActivity; the circle menu stays open below it.
 */
final class CommunityClickListener implements View.OnClickListener {
	final CircleViewMainActivity activity;

	CommunityClickListener(CircleViewMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The menu is not finished here, so Back from the community returns to it.
		activity.startActivity(new Intent(activity, StartActivity.class));
	}
}
