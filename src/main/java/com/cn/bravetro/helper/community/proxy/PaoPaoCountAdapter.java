/*
 * Carries the count from UserProxy.queryUser to the proxy's PaoPaoCountListener, logging it at
 * debug level first and dropping it with an info log if no listener is set.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

final class PaoPaoCountAdapter extends CodeCallback {
    private final UserProxy proxy;

    PaoPaoCountAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.d("UserProxy", "---getUserPaoPaoNum onFailure----code==" + code + "---" + msg);
        if (proxy.paoPaoCountListener != null) {
            proxy.paoPaoCountListener.onFailure(code, msg);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }

    @Override
    public void onCode(int count) {
        Log.d("UserProxy", "-------getUserPaoPaoNum onSuccess--------" + count);
        // queryUser delivers only this number through this path; no record data reaches any
        // listener.
        if (proxy.paoPaoCountListener != null) {
            proxy.paoPaoCountListener.onSuccess(count);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
