/*
 * Starts loading the next page of the user's post list: it switches the activity to LOAD_MORE
 * mode, marks the refresh helper as loading and calls loadPaopaoList.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import com.cn.bravetro.helper.community.views.OnLoadMoreListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

//加载更多
final class LoadMoreListener implements OnLoadMoreListener {
	final UserPaopaoListActivity activity;
	
	LoadMoreListener(UserPaopaoListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onLoadMore() {
        Log.d("FansListActivity", "---------onLoadMore---------");
        ToastUtil.show(activity.context, "正在加载。。。");
        activity.loadMode = PaopaoListLoadMode.LOAD_MORE;
        activity.refreshHelper.setLoading(true);
        activity.loadPaopaoList();
	}
}
