/*
 * Forwards every tap on its view to the detail activity's toggleDetail and keeps no state of its
 * own.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

final class DetailActionListener implements View.OnClickListener {
	final PaopaoDetailActivity activity;

	DetailActionListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.toggleDetail();
	}
}
