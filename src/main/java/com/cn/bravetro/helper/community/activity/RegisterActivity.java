package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.proxy.SignupListener;
import com.cn.bravetro.helper.community.proxy.UserProxy;
import com.cn.bravetro.helper.community.util.PasswordHasher;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * Signs up a user with email (the user name) and a password typed twice. The password is sent
 * hashed, as LoginClickListener sends it; success returns the name to LoginActivity.
 */
public class RegisterActivity extends Activity implements SignupListener, View.OnClickListener {
	Context context;

	private EditText nameInput;
	private EditText passwordInput;
	private EditText rePasswordInput;
	private UserProxy presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout);
		context = this;
		presenter = new UserProxy(context);
		presenter.setSignupListener(this);
		nameInput = (EditText) findViewById(R.id.user_name);
		passwordInput = (EditText) findViewById(R.id.user_pwd);
		rePasswordInput = (EditText) findViewById(R.id.re_user_pwd);
		findViewById(R.id.registerButton).setOnClickListener(this);
		findViewById(R.id.register_link).setOnClickListener(new RegisterLinkListener(this));
	}

	/**
	 * Checks the fields and signs up.
	 */
	@Override
	public void onClick(View v) {
		final String name = nameInput.getText().toString().trim();
		final String password = passwordInput.getText().toString().trim();
		if (name.isEmpty() || password.isEmpty()) {
			ToastUtil.show(context, "请输入账户信息");
		} else if (!password.equals(rePasswordInput.getText().toString().trim())) {
			ToastUtil.show(context, "两次输入的密码不一致");
		} else {
			presenter.signUp(name, PasswordHasher.hash(password));
		}
	}

	@Override
	public void onSuccess() {
		ToastUtil.show(context, "注册成功");
		final Intent intent = new Intent();
		intent.putExtra("username", nameInput.getText().toString().trim());
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		ToastUtil.show(context, "注册失败：" + errorMsg);
	}
}
