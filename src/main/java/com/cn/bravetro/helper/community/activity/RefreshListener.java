/*
 * On pull-to-refresh, resets paging, switches to REFRESH mode, shows the refresh spinner and
 * reloads the user's post list.
 */
package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.SwipeRefreshLayout;

//刷新
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final UserPaopaoListActivity activity;
	
	RefreshListener(UserPaopaoListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh() {
		activity.resetPaging();
        activity.loadMode = PaopaoListLoadMode.REFRESH;

        activity.refreshHelper.setRefreshing(true);//刷新
        activity.loadPaopaoList();
	}
}
