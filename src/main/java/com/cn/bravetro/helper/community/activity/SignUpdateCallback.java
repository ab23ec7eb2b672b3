/*
 * Handles the result of a signature update for EditUserSignActivity, dismissing progressDialog on
 * both outcomes. Success returns the new signature as the sign extra with RESULT_OK and finishes
 * the activity. Failure logs and leaves the screen open for another try.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.callback.ProgressCallback;

final class SignUpdateCallback extends ProgressCallback
{
    final EditUserSignActivity activity;
    final String sign;

    SignUpdateCallback(EditUserSignActivity activity, String sign)
    {
        super();
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public void onSuccess()
    {
        Log.i(activity.tag, "更新信息成功。");
        activity.progressDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity.context, EditUserInfoActivity.class);
        // sign comes from construction because onSuccess receives no data.
        intent.putExtra("sign", sign);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        Log.i(activity.tag, "签名更新失败-->code=" + errorCode + "_" + errorMsg);
        activity.progressDialog.dismiss();
    }
}
