/*
 * Pull-to-refresh handler for the focus list. It calls resetPage, sets the mode to
 * LoadType.REFRESH and refreshHelper's refreshing flag, then calls loadData so the load sees both.
 */
package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class FocusRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    final FocusListActivity activity;

    FocusRefreshListener(FocusListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.resetPage(activity);
        activity.loadMode = LoadType.REFRESH;
        activity.refreshHelper.setRefreshing(true);
        activity.loadData();
    }

}
