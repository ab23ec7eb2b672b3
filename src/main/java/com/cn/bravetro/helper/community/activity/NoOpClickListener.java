/*
 * A click listener whose onClick does nothing; the activity it holds is never read.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	final PaopaoDetailActivity activity;

	NoOpClickListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {}
}
