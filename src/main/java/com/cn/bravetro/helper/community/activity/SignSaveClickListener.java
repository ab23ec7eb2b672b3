/*
 * Save button for the signature dialog. It closes the dialog, shows progressDialog and sends the
 * typed signature to updateSign. SignUpdateCallback dismisses that progress dialog on either
 * outcome.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

/**
 * 个人签名保存按钮监听
 */
final class SignSaveClickListener implements android.view.View.OnClickListener
{
    final EditUserSignActivity activity;

    SignSaveClickListener(EditUserSignActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.dialog.dismiss();
        activity.progressDialog.show();
        String sign = activity.signEdit.getText().toString();
        activity.updateSign(activity, sign);
    }
}
