/*
 * Carries UserProxy.queryFocusCount results to the proxy's FocusCountListener, logging each at
 * debug level first and dropping it with an info log if no listener is set.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

final class FocusCountAdapter extends CodeCallback {

    private final UserProxy proxy;

    FocusCountAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }


    @Override
    public void onFailure(int code, String msg) {
        Log.d("UserProxy", "-------getUserFocusCountNum onFailure---code==" + code + "---" + msg);
        if (proxy.focusCountListener != null) {
            proxy.focusCountListener.onFailure(code, msg);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }

    @Override
    public void onCode(int count) {
        Log.d("UserProxy", "------getUserFocusCountNum success-----" + count);
        // Checked on each call rather than captured at construction, so the proxy's current
        // listener is the one that gets the count.
        if (proxy.focusCountListener != null) {
            proxy.focusCountListener.onSuccess(count);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
