/*
 * Works on the activity's package fields directly. It stops the indicators, changes paopaoList and
 * page, then tells the adapter.
 */
package com.cn.bravetro.helper.community.activity;

import cn.bmob.v3.callback.ListCallback;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.List;

/**
 * Receives one page of the user's posts. A refresh replaces the list, a load more appends; a
 * page with posts moves the activity on to the next page.
 */
final class UserPaopaoListCallback extends ListCallback<ProfileRecord> {
	final UserPaopaoListActivity activity;

	UserPaopaoListCallback(UserPaopaoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<ProfileRecord> list) {
		// Stops the indicators before anything else, so they end on every answer, including an
		// empty one.
		activity.refreshHelper.stopRefreshingAndLoading();
		if (activity.loadMode == PaopaoListLoadMode.REFRESH) {
			activity.paopaoList.clear();
		}
		// An empty page leaves page unchanged, so the next load more asks for the same skip again.
		if (list.size() == 0) {
			ToastUtil.show(activity.context, "暂无更多数据~");
		} else {
			activity.paopaoList.addAll(list);
			activity.page++;
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(int code, String msg) {
		activity.refreshHelper.stopRefreshingAndLoading();
		// On failure the list and page keep what they had.
		ToastUtil.show(activity.context, "获取泡泡失败，请检查网络~");
	}
}
