/*
 * Cancel button for the signature dialog: it closes the dialog, then calls resetSignInput on the
 * activity.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

final class SignCancelClickListener implements android.view.View.OnClickListener
{
    final EditUserSignActivity activity;

    SignCancelClickListener(EditUserSignActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.dialog.dismiss();
        activity.resetSignInput(activity);
    }
}
