/*
 * Two values telling whether a data request refreshes the list or loads more.
 */
package com.cn.bravetro.helper.community.activity;

/*
 *Description:加载数据类型,加载数据还是刷新数据
 */
public enum LoadType {

    REFRESH, LOAD_MORE,;

}
