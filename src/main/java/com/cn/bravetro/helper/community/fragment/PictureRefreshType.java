/*
 * Tells PictureGridCallback whether to replace the grid or append to it.
 */
package com.cn.bravetro.helper.community.fragment;

/** 图集刷新类型。 */
public enum PictureRefreshType {
	REFRESH , LOAD_MORE 
	 
}
