/*
 * Callback interface through which the layout asks its owner for the next page.
 */
package com.cn.bravetro.helper.community.views;

/**
 * Called by MySwipeRefreshLayout when the list is pulled up past its last row.
 */
public interface OnLoadMoreListener {

	void onLoadMore();
}
