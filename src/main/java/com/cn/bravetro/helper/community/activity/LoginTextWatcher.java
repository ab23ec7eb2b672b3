/*
 * Makes the login screen recompute its login state after each edit in any field it watches. The
 * before-change and on-change hooks are left empty.
 */
package com.cn.bravetro.helper.community.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginTextWatcher implements TextWatcher {
	final LoginActivity activity;
	
	LoginTextWatcher(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		activity.refreshLoginState();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {}
}
