/*
 * Checks the login form when the button is clicked. If both fields are filled, it hashes the
 * password, hands the credentials to the activity's presenter and disables the login and register
 * buttons. It reads and writes the activity's fields directly, so those fields must be set before
 * a click can arrive.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.view.View;

import com.cn.bravetro.helper.community.util.PasswordHasher;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String email = activity.emailInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        // Both empty is checked first so both fields are marked together, rather than only the
        // email.
        if (email.isEmpty() && password.isEmpty()) {
            activity.emailInput.showError();
            activity.passwordInput.showError();
            ToastUtil.show(activity.context, "请输入账户信息");
        } else if (email.isEmpty()) {
            activity.emailInput.showError();
            ToastUtil.show(activity.context, "邮箱不能为空");
        } else if (password.isEmpty()) {
            activity.passwordInput.showError();
            ToastUtil.show(activity.context, "密码不能为空");
        } else {
            Log.d("LoginActivity", "-----name=" + email);
            // The animation may be null, in which case the loading view simply stays still.
            if(activity.loadingAnimation != null) {
                activity.loadingView.startAnimation(activity.loadingAnimation);
            }
            // Only the password is trimmed before hashing; the email goes to the presenter exactly
            // as typed.
            String shaPwd = PasswordHasher.hash(password.trim());
            activity.presenter.login(email, shaPwd);
            activity.loginButton.setClickable(false);
            activity.registerButton.setClickable(false);
        }
    }
}
