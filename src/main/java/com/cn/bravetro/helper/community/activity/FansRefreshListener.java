package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.ax;

final class FansRefreshListener implements ax
{

    final FansListActivity activity;

    FansRefreshListener(FansListActivity fanslistactivity)
    {
        this.activity = fanslistactivity;
    }

    @Override
    public void a()
    {
        // Page and mode are set before loadData(), so that call runs with both already updated.
        activity.resetPage(activity);
        activity.loadMode = FansListLoadMode.REFRESH;
        activity.refreshHelper.a(true);
        activity.loadData();
    }

}
