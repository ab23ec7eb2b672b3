/*
 * One class serves all three count listener types, because they share onSuccess(int) and
 * onFailure. The count goes into the given TextView as a plain decimal number.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.widget.TextView;

import com.cn.bravetro.helper.community.proxy.FansCountListener;
import com.cn.bravetro.helper.community.proxy.FocusCountListener;
import com.cn.bravetro.helper.community.proxy.PaoPaoCountListener;

/**
 * Shows one count of a profile (fans, focus or posts) in its text view; a failure is only logged.
 */
final class CountTextListener implements FansCountListener, FocusCountListener, PaoPaoCountListener {
	private final TextView text;

	CountTextListener(TextView text) {
		this.text = text;
	}

	@Override
	public void onSuccess(int count) {
		text.setText(String.valueOf(count));
	}

	@Override
	public void onFailure(int code, String msg) {
		// On failure the text keeps whatever it showed before.
		Log.i("OtherUserInfoActivity", "count failed-->code=" + code + "_" + msg);
	}
}
