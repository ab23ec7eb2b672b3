package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.ax;

final class FocusRefreshListener implements ax
{

    final FocusListActivity activity;

    FocusRefreshListener(FocusListActivity focuslistactivity)
    {
        this.activity = focuslistactivity;
    }

    @Override
    public void a()
    {
        // Page and mode are set before loadData(), so that call runs with both already updated.
        activity.resetPage(activity);
        activity.loadMode = LoadType.REFRESH;
        activity.refreshHelper.a(true);
        activity.loadData();
    }

}
