/*
 * Click listener that finishes the FragmentCallerActivity it holds.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * The host-mode back icon: closes the FragmentCallerActivity.
 */
final class BackIconClickListener implements View.OnClickListener {
	final FragmentCallerActivity activity;

	BackIconClickListener(FragmentCallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
