/*
 * Click listener that closes the dialog held in the activity's dialog field and does nothing else.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

final class DialogDismissClickListener implements android.view.View.OnClickListener
{

    private final EditUserInfoActivity activity;

    DialogDismissClickListener(EditUserInfoActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.dialog.dismiss();
    }
}
