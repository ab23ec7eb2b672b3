/*
 * A click on this main-screen button logs it and calls UiTool.shareApp with the
 * CircleViewMainActivity it was built with.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;
import android.view.View;

import com.cn.bravetro.helper.app.UiTool;

final class WeatherClickListener implements View.OnClickListener{
	final CircleViewMainActivity activity;
	WeatherClickListener(CircleViewMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Log.d("CircleViewMainActivity", "weather button is click!");
		UiTool.shareApp(activity);
	}
}
