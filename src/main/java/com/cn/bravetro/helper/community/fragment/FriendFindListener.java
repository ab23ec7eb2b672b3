/*
 * Chains two queries: the friend list arrives here first, then the fragment's post query is
 * completed and sent, and PostsCallback applies its answer. Both read and write FriendFragment's
 * package fields (page, loadType, items, hasMore and its indicators). page is read when the
 * friends arrive, not when the load was asked for.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.callback.ListCallback;

import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the current user's friends (its focus relation, the cover field) and runs the
 * fragment's outer query for their posts: posts whose "parent" (author) is one of the friends'
 * object ids, newest first, LIMIT per page, skipping page * LIMIT.
 */
final class FriendFindListener extends ListCallback<BaseRecord> {

	static final int LIMIT = 10;

	final FriendFragment fragment;
	/**
	 * The fragment's own query; this listener adds all of its conditions before sending it.
	 */
	final BmobQuery<ProfileRecord> query;

	FriendFindListener(FriendFragment fragment, BmobQuery<ProfileRecord> query) {
		this.fragment = fragment;
		this.query = query;
	}

	@Override
	public void onSuccess(List<BaseRecord> friends) {
		Log.d(fragment.tag, "-----friends-----" + friends.size());
		List<String> friendIds = new ArrayList<String>();
		for (BaseRecord friend : friends) {
			// Posts are matched by the author's object id, so each friend counts once whatever
			// else it holds.
			friendIds.add(friend.getObjectId());
		}
		query.whereContainedIn("parent", friendIds);
		query.include("parent");
		query.orderBy("-createdAt");
		query.setLimit(LIMIT);
		// Page 1, for example, skips 10 posts and asks for the 11th to 20th newest of the friends'
		// posts.
		query.setSkip(fragment.page * LIMIT);
		// The post request starts only after the friend list has arrived, so a refresh makes two
		// round trips.
		query.findObjects(FriendFragment.context, new PostsCallback(fragment));
	}

	@Override
	public void onFailure(int code, String msg) {
		Log.d(fragment.tag, "-----getFriends Error--code=" + code + "____" + msg);
		stopIndicators(fragment);
	}

	/**
	 * The null check covers a fragment whose layout has not been made or is gone.
	 */
	static void stopIndicators(FriendFragment fragment) {
		if (fragment.swipeRefreshLayout != null) {
			fragment.swipeRefreshLayout.stopRefreshingAndLoading();
		}
	}

	/**
	 * Friends' posts: a refresh replaces the list, a load-more appends; the first page is cached.
	 * A full page keeps hasMore; a page that brought posts moves page on to the next one.
	 */
	static final class PostsCallback extends ListCallback<ProfileRecord> {
		final FriendFragment fragment;

		PostsCallback(FriendFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onSuccess(List<ProfileRecord> list) {
			Log.d(fragment.tag, "-----getFriendPaopao Success-----" + list.size());
			stopIndicators(fragment);
			// A refresh clears the rows before the new page is added, so the cached first page it
			// showed is replaced.
			if (fragment.loadType == LoadType.REFRESH) {
				fragment.items.clear();
			}
			if (list.isEmpty()) {
				ToastUtil.show(FriendFragment.context, "~暂无更多数据~");
			}
			// Only page 0 is saved, and the check runs before page moves on, so later pages never
			// overwrite the cache.
			if (fragment.page == 0) {
				PictureCache.saveFriendPosts(FriendFragment.context, new ArrayList<ProfileRecord>(list));
			}
			// A full page of 10 keeps hasMore true; 7 posts, or none, set it false.
			fragment.hasMore = list.size() >= LIMIT;
			if (!list.isEmpty()) {
				fragment.page++;
			}
			// Added after any clear above, so a refresh ends with exactly this page and a load
			// more appends to what is shown.
			fragment.items.addAll(list);
			// The adapter may not exist yet when this answer arrives.
			if (fragment.friendAdapter != null) {
				fragment.friendAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onFailure(int code, String msg) {
			Log.d(fragment.tag, "-----getFriendPaopao Error--code=" + code + "____" + msg);
			stopIndicators(fragment);
		}
	}
}
