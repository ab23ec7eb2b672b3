/*
 * Click listener that reads the nickname typed into the given EditText and passes it to updateNick
 * as is, with no trimming or checks here, so it may be empty.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;
import android.widget.EditText;

final class NickInputClickListener implements android.view.View.OnClickListener
{

    final EditUserInfoActivity activity;
    final EditText input;

    NickInputClickListener(EditUserInfoActivity activity, EditText nickEdit)
    {
        this.activity = activity;
        this.input = nickEdit;
    }

    public void onClick(View v)
    {
        String nick = input.getText().toString();
        activity.updateNick(activity, nick);
    }
}
