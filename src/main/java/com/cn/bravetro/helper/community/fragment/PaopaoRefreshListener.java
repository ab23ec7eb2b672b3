/*
 * Handles pull-to-refresh on the paopao list by resetting page to 0, marking the request as
 * REFRESH, showing the spinner and reloading from the first page.
 */
package com.cn.bravetro.helper.community.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 泡泡列表下拉刷新监听器
 */

final class PaopaoRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	final PaopaoFragment fragment;

    PaopaoRefreshListener(PaopaoFragment paoFragment)
    {
		this.fragment = paoFragment;
	}

	@Override
	public final void onRefresh()
	{
		fragment.page = 0;
		fragment.refreshType = PaopaoRefreshType.REFRESH;
		fragment.refreshLayout.setRefreshing(true);
		fragment.loadData();
	}

}
