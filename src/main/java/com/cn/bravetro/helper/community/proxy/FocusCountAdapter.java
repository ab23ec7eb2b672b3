package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

/**
 * Relays the focus count from queryFocusCount. The listener is read at callback time; if none is
 * set, the number is only logged and dropped.
 */
final class FocusCountAdapter extends CodeCallback {

    private final UserProxy proxy;

    FocusCountAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }


    @Override
    public void onFailure(int i, String s) {
        Log.d("UserProxy", "-------getUserFocusCountNum onFailure---code==" + i + "---" + s);
        if (proxy.focusCountListener != null) {
            proxy.focusCountListener.onFailure(i, s);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }

    @Override
    public void onCode(int i) {
        Log.d("UserProxy", "------getUserFocusCountNum success-----" + i);
        if (proxy.focusCountListener != null) {
            proxy.focusCountListener.onSuccess(i);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
