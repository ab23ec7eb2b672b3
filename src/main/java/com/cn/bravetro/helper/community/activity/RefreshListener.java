package com.cn.bravetro.helper.community.activity;

import android.support.v4.widget.ax;

//刷新
final class RefreshListener implements ax {
	final UserPaopaoListActivity activity;
	
	RefreshListener(UserPaopaoListActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Paging is reset and the mode set to REFRESH before loadPaopaoList runs, so it sees both.
	 */
	@Override
	public final void a() {
		activity.resetPaging();
        activity.loadMode = LoadMode.REFRESH;

        activity.refreshHelper.setRefreshing(true);//刷新
        activity.loadPaopaoList();
	}
}
