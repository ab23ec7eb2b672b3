/*
 * Bmob callback built by UserProxy for one user update. It keeps the proxy and both records so
 * that it can log which user was linked to which record and can notify the proxy's listener.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import cn.bmob.v3.callback.ProgressCallback;
import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * Reports UserProxy.updateUser. Success hands the object id of the record added to the current
 * user's relation to userInfoListener, read at callback time; failure is only logged, since
 * UserInfoListener has no failure callback.
 */
final class UpdateAdapter extends ProgressCallback {
    private final UserProxy proxy;
    private final BaseRecord user;
    private final BaseRecord currentUser;

    /**
     * The records are kept only for the log line and for the object id passed on.
     */
    UpdateAdapter(UserProxy userProxy, BaseRecord user, BaseRecord currentUser) {
        proxy = userProxy;
        this.user = user;
        this.currentUser = currentUser;
    }

    @Override
    public void onSuccess() {
        Log.d("UserProxy", "-----updateUser success-----" + currentUser.getUsername() + "->" + user.getObjectId());
        if (proxy.userInfoListener != null) {
            proxy.userInfoListener.onSuccess(user.getObjectId());
        } else {
            // Without a listener, the success is only logged.
            Log.i("UserProxy", "userInfo listener is null,you must set one!");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.d("UserProxy", "-----updateUser onFailure-----code==" + code + "---" + msg);
    }
}
