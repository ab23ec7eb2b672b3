package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.CodeCallback;

/**
 * Relays the fans count. The listener field is read when Bmob calls back, so setting it after
 * queryFansCount starts still works; if null, only a log line remains.
 */
final class FansCountAdapter extends CodeCallback {
    private final UserProxy proxy;

    FansCountAdapter(UserProxy userProxy) {
        proxy = userProxy;

    }

    @Override
    public void onFailure(int i, String s) {
        Log.d("UserProxy", "------getUserFansCountNum-onFailure-----code==" + i + "---" + s);
        if (proxy.fansCountListener != null) {
            proxy.fansCountListener.onFailure(i, s);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }

    }

    @Override
    public void onCode(int i) {
        Log.d("UserProxy", "-----getUserFansCountNum-success-----" + i);
        if (proxy.fansCountListener != null) {
            proxy.fansCountListener.onSuccess(i);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
