/*
 * Carries UserProxy.queryFans results to the proxy's FansListListener, passing the record list or
 * the failure code and message through unchanged; with no listener set, only an info log is
 * written.
 */
package com.cn.bravetro.helper.community.proxy;

import android.util.Log;

import java.util.List;

import cn.bmob.v3.callback.ListCallback;
import com.cn.bravetro.helper.community.model.BaseRecord;

final class FansListAdapter  extends ListCallback<BaseRecord> {

    private final UserProxy proxy;

    FansListAdapter(UserProxy userProxy) {
        proxy = userProxy;
    }
    
    @Override
    public void onFailure(int code, String msg) {
        if (proxy.fansListListener != null) {
            proxy.fansListListener.onFailure(code,msg);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }

    @Override
    public void onSuccess(List<BaseRecord> list) {
        // Looked up on each callback, so replacing the listener redirects any still-pending
        // result.
        if (proxy.fansListListener != null) {
            proxy.fansListListener.onSuccess(list);
        } else {
            Log.i("UserProxy", "reset listener is null,you must set one!");
        }
    }
}
