/*
 * Handles the outcome of an avatar update for EditUserInfoActivity. Success broadcasts a change
 * action and re-reads the current user into the activity as a BaseRecord; failure only logs the
 * error code and message.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.callback.ProgressCallback;
import com.cn.bravetro.helper.community.model.BaseRecord;

final class AvatarUpdateCallback extends ProgressCallback
{

    private final EditUserInfoActivity activity;

    AvatarUpdateCallback(EditUserInfoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess()
    {
        Log.i("EditUserInfoActivity", "更新头像信息成功.");
        Intent intent = new Intent();
        // Listeners must register for this exact action string to hear about the new avatar.
        intent.setAction("USER_AVATER_CHANGE");
        activity.sendBroadcast(intent);
        activity.currentUser = BmobUser.readCurrentUser(activity.context, BaseRecord.class);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        Log.i("EditUserInfoActivity", "头像更新失败-->code=" + errorCode + "_" + errorMsg);
    }
}
