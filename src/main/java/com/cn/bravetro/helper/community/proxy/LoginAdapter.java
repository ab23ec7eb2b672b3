/*
 * Turns the outcome of UserProxy.login into a call on the proxy's LoginListener: success with no
 * data, or failure with the SDK's code and message. Unlike the count adapters, it logs only when
 * the listener is missing.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.NetworkCallback;

final class LoginAdapter extends NetworkCallback {
    private final UserProxy proxy;

    LoginAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }

    @Override
    public void onSuccess() {
        if (proxy.loginListener != null) {
            proxy.loginListener.onSuccess();
        } else {
            Log.i("UserProxy", "login listener is null,you must set one!");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (proxy.loginListener != null) {
            proxy.loginListener.onFailure(code, msg);
        } else {
            Log.i("UserProxy", "login listener is null,you must set one!");
        }
    }
}
