/*
 * Opens PaopaoDetailActivity for the tapped row, passing the record at the same position in
 * paopaoList as the paopao_detail extra. Unlike the fans and focus lists, there is no
 * own-versus-other branch.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class UserPaopaoItemClickListener implements AdapterView.OnItemClickListener
{

    private final UserPaopaoListActivity activity;

    UserPaopaoItemClickListener(UserPaopaoListActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.putExtra("paopao_detail", activity.paopaoList.get(position));
        intent.setClass(activity.context, PaopaoDetailActivity.class);
        activity.startActivity(intent);
    }


}
