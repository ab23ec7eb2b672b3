/*
 * Handles pull-to-refresh on the picture tab by preparing the fragment, marking the request as
 * REFRESH and reloading the grid.
 */
package com.cn.bravetro.helper.community.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 图片列表下拉刷新监听器
 */

final class PictureRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

	final PictureFragment fragment;

    PictureRefreshListener(PictureFragment pictureFragment)
    {
		this.fragment = pictureFragment;
	}

	@Override
	public final void onRefresh()
	{
		fragment.prepareRefresh();
		fragment.refreshType  = PictureRefreshType.REFRESH;
		fragment.refreshLayout.setRefreshing(true);
		fragment.loadGridData();

		// PictureViewPageCallback sets viewPageLoaded true on success and false on failure, so
		// each refresh retries the carousel request until one succeeds.
		if(!fragment.viewPageLoaded){
			fragment.loadViewPageData();
		}
	}

}
