/*
 * Handles the list's load-more gesture by showing a loading toast, marking the fetch as LOAD_MORE,
 * showing the loading state and fetching again.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import com.cn.bravetro.helper.community.views.OnLoadMoreListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class FriendLoadMoreListener implements OnLoadMoreListener {
	
	final FriendFragment fragment;

	FriendLoadMoreListener(FriendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		Log.d("FriendFragment", "---------onLoadMore---------");
		// page moves only from 0 to 1. For example, page 0 with hasMore true becomes 1, and every
		// later call leaves it at 1.
		if (fragment.hasMore && fragment.page == 0) {
			fragment.page += 1;
		}
		ToastUtil.show(FriendFragment.context, "正在加载。。。");
		fragment.loadType = LoadType.LOAD_MORE;
		fragment.swipeRefreshLayout.setLoading(true);
		fragment.fetchFriendPosts();
	}

}
