package com.cn.bravetro.helper.community.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input field of the login screen that can flag itself as missing.
 */
public class LoginEditText extends EditText {

	public LoginEditText(Context context) {
		super(context);
	}

	public LoginEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Marks the field with its hint as the error text and moves the focus to it. The mark goes
	 * away as soon as the field is edited.
	 */
	public void showError() {
		setError(getHint());
		requestFocus();
	}
}
