/*
 * Returns from registration to login. CLEAR_TOP reuses a LoginActivity already in the task and
 * closes the screens above it, and this screen finishes as well.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;

final class RegisterLinkListener implements View.OnClickListener {
	final RegisterActivity activity;
	
	RegisterLinkListener(RegisterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
    	intent.setClass(activity.context, LoginActivity.class);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	activity.startActivity(intent);
    	activity.finish();
	}
}
