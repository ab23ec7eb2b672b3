/*
 * Opens the registration screen from login with startActivityForResult and request code 1, so the
 * result returns to LoginActivity.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;

final class OpenRegisterListener implements View.OnClickListener {
	final LoginActivity activity;
	
	OpenRegisterListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
    	intent.setClass(activity.context, RegisterActivity.class);
    	activity.startActivityForResult(intent, 1);
	}
}
