/*
 * Click listener that stamps the activity's time with the current moment as epoch milliseconds in
 * string form, applies it through applyTime and then closes the dialog.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

import java.util.Date;

final class EditPaopaoTimeClickListener implements android.view.View.OnClickListener
{

    private final EditPaopaoActivity activity;

    EditPaopaoTimeClickListener(EditPaopaoActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        Date date = new Date(System.currentTimeMillis());
        activity.time = String.valueOf(date.getTime());
        EditPaopaoActivity.applyTime(activity);
        activity.dialog.dismiss();
    }
}
