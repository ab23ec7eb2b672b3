/*
 * Pull-to-refresh handler for the fans list. It calls resetPage, sets the mode to REFRESH and
 * refreshHelper's refreshing flag, then calls loadData so the load sees both.
 */
package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class FansRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    final FansListActivity activity;

    FansRefreshListener(FansListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.resetPage(activity);
        activity.loadMode = FansListLoadMode.REFRESH;
        activity.refreshHelper.setRefreshing(true);
        activity.loadData();
    }

}
