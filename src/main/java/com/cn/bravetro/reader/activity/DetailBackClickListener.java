/*
 * Click listener that finishes the DetailActivity it holds.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Closes the DetailActivity, like its Back key.
 */
final class DetailBackClickListener implements View.OnClickListener {
	final DetailActivity activity;

	DetailBackClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
