package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

/**
 * Relays the profile-record count from queryUser. The listener is read at callback time; if none
 * is set, the number is only logged and dropped.
 */
final class PaoPaoCountAdapter extends CodeCallback {
    private final UserProxy proxy;

    PaoPaoCountAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }

    @Override
    public void onFailure(int i, String s) {
        Log.d("UserProxy", "---getUserPaoPaoNum onFailure----code==" + i + "---" + s);
        if (proxy.paoPaoCountListener != null) {
            proxy.paoPaoCountListener.onFailure(i, s);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }

    @Override
    public void onCode(int i) {
        Log.d("UserProxy", "-------getUserPaoPaoNum onSuccess--------" + i);
        if (proxy.paoPaoCountListener != null) {
            proxy.paoPaoCountListener.onSuccess(i);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
