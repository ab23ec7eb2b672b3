/*
 * Handles the result of a nickname update for EditUserInfoActivity. Success broadcasts
 * USER_NICK_CHANGE and shows the new nickname in nickText; failure only logs.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.callback.ProgressCallback;

final class NickUpdateCallback extends ProgressCallback
{

    private final EditUserInfoActivity activity;
    final String nick;

    NickUpdateCallback(EditUserInfoActivity activity, String nick)
    {
        super();
        this.activity = activity;
        this.nick = nick;
    }

    @Override
    public void onSuccess()
    {
        Log.i("EditUserInfoActivity", "更新昵称信息成功.");
        Intent intent = new Intent();
        intent.setAction("USER_NICK_CHANGE");
        activity.sendBroadcast(intent);
        // nick is kept from construction because onSuccess receives no data, and the label changes
        // only after the update succeeds.
        activity.nickText.setText(nick);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        Log.i("EditUserInfoActivity", "昵称更新失败-->code=" + errorCode + "_" + errorMsg);
    }
}
