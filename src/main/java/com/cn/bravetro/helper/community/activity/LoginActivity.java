package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.LoginListener;
import com.cn.bravetro.helper.community.proxy.UserProxy;
import com.cn.bravetro.helper.community.views.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Login with email (the user name) and password. Moving to the password shows the avatar of the
 * user named; a successful login opens MainActivity.
 */
public class LoginActivity extends Activity implements LoginListener {
	Context context;
	LoginEditText emailInput;
	/** The same field as emailInput: the email is the user name. */
	LoginEditText usernameInput;
	LoginEditText passwordInput;
	View loginButton;
	View registerButton;
	ImageView avatarView;
	/** Spins while a login request runs. */
	View loadingView;
	Animation loadingAnimation;
	DisplayImageOptions displayOptions;
	/** The user found for the typed name, or null. */
	BaseRecord currentUser;
	UserProxy presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		context = this;
		displayOptions = Images.avatarOptions();
		presenter = new UserProxy(context);
		presenter.setLoginListener(this);
		emailInput = (LoginEditText) findViewById(R.id.user_name_input);
		usernameInput = emailInput;
		passwordInput = (LoginEditText) findViewById(R.id.user_pwd_input);
		loginButton = findViewById(R.id.loginButton);
		registerButton = findViewById(R.id.login_link);
		avatarView = (ImageView) findViewById(R.id.userIcon);
		loadingView = avatarView;
		loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.login_icon);
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new OpenRegisterListener(this));
		emailInput.addTextChangedListener(new LoginTextWatcher(this));
		passwordInput.addTextChangedListener(new LoginTextWatcher(this));
		passwordInput.setOnFocusChangeListener(new UserNameFocusListener(this));
	}

	/**
	 * Clears the error mark of every field that now has text.
	 */
	void refreshLoginState() {
		if (emailInput.length() > 0) {
			emailInput.setError(null);
		}
		if (passwordInput.length() > 0) {
			passwordInput.setError(null);
		}
	}

	@Override
	public void onSuccess() {
		loadingView.clearAnimation();
		ToastUtil.show(context, "登录成功");
		startActivity(new Intent(context, MainActivity.class));
		finish();
	}

	/**
	 * Stops the spinner and lets both buttons take taps again.
	 */
	@Override
	public void onFailure(int errorCode, String errorMsg) {
		loadingView.clearAnimation();
		loginButton.setClickable(true);
		registerButton.setClickable(true);
		ToastUtil.show(context, "登录失败：" + errorMsg);
	}

	/**
	 * A registration that succeeded brings its user name back; it is filled in for the login.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			emailInput.setText(data.getStringExtra("username"));
			passwordInput.requestFocus();
		}
	}
}
