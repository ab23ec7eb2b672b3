package com.cn.bravetro.helper.community.fragment;

/**
 * Tells which gesture started a fetch, pull-to-refresh or load-more.
 */
public enum LoadType {
	
	REFRESH, LOAD_MORE
	
}
