package com.cn.bravetro.helper.community.activity;

import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * Callback for a network operation on the given user record. On success it copies the user's
 * configured latitude and longitude into app preferences as strings.
 */
final class LoginUserCallback extends cn.bmob.v3.callback.ProgressCallback {
	final MainActivity activity;
	final BaseRecord user;
	
	LoginUserCallback(MainActivity activity, BaseRecord user){
		this.activity = activity;
		this.user = user;
	}
	
	/**
	 * Success stores the user's location as strings. user.getConfig() must be non-null here.
	 */
	@Override
	public final void onSuccess() {
		YmApplication.getPreferences().setLatitude(String.valueOf(user.getConfig().getLatitude()));
		YmApplication.getPreferences().setLongitude(String.valueOf(user.getConfig().getLongitude()));
	}

	@Override
	public final void onFailure(int code, String msg) {}
}
