/*
 * Turns the outcome of UserProxy.signUp into a call on the proxy's SignupListener: success with no
 * data, or failure with the SDK's code and message. It logs only when the listener is missing.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.NetworkCallback;

final class SignupAdapter extends NetworkCallback {
    private final UserProxy proxy;

    SignupAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }

    @Override
    public void onSuccess() {
        if (proxy.signupListener != null) {
            proxy.signupListener.onSuccess();
        } else {
            Log.i("UserProxy", "signup listener is null,you must set one!");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (proxy.signupListener != null) {
            proxy.signupListener.onFailure(code, msg);
        } else {
            Log.i("UserProxy", "signup listener is null,you must set one!");
        }
    }
}
