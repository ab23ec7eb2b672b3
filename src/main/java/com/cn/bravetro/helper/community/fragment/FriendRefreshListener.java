/*
 * Handles pull-to-refresh by resetting paging to the first page, marking the fetch as REFRESH and
 * showing the spinner.
 */
package com.cn.bravetro.helper.community.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class FriendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	
	final FriendFragment fragment;

	FriendRefreshListener(FriendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.page = 0;
		fragment.loadType = LoadType.REFRESH;
		fragment.swipeRefreshLayout.setRefreshing(true);
		fragment.fetchFriendPosts();
	}

}
