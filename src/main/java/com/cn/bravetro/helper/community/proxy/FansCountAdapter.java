/*
 * Carries UserProxy.queryFansCount results to the proxy's FansCountListener, logging each at debug
 * level first and dropping it with an info log if no listener is set.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

final class FansCountAdapter extends CodeCallback {
    private final UserProxy proxy;

    FansCountAdapter(UserProxy userProxy) {
        proxy = userProxy;

    }

    @Override
    public void onFailure(int code, String msg) {
        Log.d("UserProxy", "------getUserFansCountNum-onFailure-----code==" + code + "---" + msg);
        // The field is read at callback time, so a listener set after the query started still
        // receives the outcome.
        if (proxy.fansCountListener != null) {
            proxy.fansCountListener.onFailure(code, msg);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }

    }

    @Override
    public void onCode(int count) {
        Log.d("UserProxy", "-----getUserFansCountNum-success-----" + count);
        if (proxy.fansCountListener != null) {
            proxy.fansCountListener.onSuccess(count);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
