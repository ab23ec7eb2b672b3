/*
 * Handles the result of a sex update for EditUserInfoActivity. Success only broadcasts the
 * USER_SEX_CHANGE action, and failure only logs the code and message. Neither outcome touches the
 * activity's views or its current user.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.callback.ProgressCallback;

final class SexUpdateCallback extends ProgressCallback
{

    private final EditUserInfoActivity activity;

    SexUpdateCallback(EditUserInfoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess()
    {
        Log.i("EditUserInfoActivity", "更新性别信息成功。");
        Intent intent = new Intent();
        intent.setAction("USER_SEX_CHANGE");
        activity.sendBroadcast(intent);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        Log.i("EditUserInfoActivity", "性别更新失败-->code=" + errorCode + "_" + errorMsg);
    }
}
