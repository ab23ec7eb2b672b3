package com.cn.bravetro.helper.community.fragment;

// 泡泡刷新类型。
public enum PaopaoRefreshType {
	/**
	 * Set before each loadData call to tell a pull-down reload from paging.
	 */
	REFRESH/* 下拉刷新 */, 
	LOAD_MORE/*加载更多*/
}
