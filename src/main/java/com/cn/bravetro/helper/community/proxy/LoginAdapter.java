package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.NetworkCallback;

/**
 * Forwards login results to the proxy's loginListener, read at callback time; with none set, the
 * result is only logged.
 */
final class LoginAdapter extends NetworkCallback {
    private final UserProxy proxy;

    LoginAdapter(UserProxy loginListener) {
        proxy = loginListener;
    }

    @Override
    public void onStart() {
        if (proxy.loginListener != null) {
            proxy.loginListener.onSuccess();
        } else {
            Log.i("UserProxy", "login listener is null,you must set one!");
        }
    }

    @Override
    public void onFailure(int i, String msg) {
        if (proxy.loginListener != null) {
            proxy.loginListener.onFailure(i, msg);
        } else {
            Log.i("UserProxy", "login listener is null,you must set one!");
        }
    }
}
