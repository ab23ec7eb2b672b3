/*
 * Opens a profile screen for a tapped entry in the fans list. If the entry's objectId equals the
 * signed-in user's id, it opens EditUserInfoActivity. Anyone else opens OtherUserInfoActivity,
 * with the record passed as the user extra.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;

final class FansItemClickListener implements AdapterView.OnItemClickListener
{

    private final FansListActivity activity;

    FansItemClickListener(FansListActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        // position indexes fansList directly, so that list must stay in step with the adapter's
        // rows.
        BaseRecord item = activity.fansList.get(position);
        if (YmApplication.getInstance().getUserId().equals(item.getObjectId()))
        {
            intent.setClass(activity.context, EditUserInfoActivity.class);
            activity.startActivity(intent);
            return;
        } else
        {
            intent.putExtra("user", item);
            intent.setClass(activity.context, OtherUserInfoActivity.class);
            activity.startActivity(intent);
            return;
        }
    }

}
