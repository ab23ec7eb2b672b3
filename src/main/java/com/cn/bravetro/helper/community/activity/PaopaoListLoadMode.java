/*
 * Marks a paopao list load as a pull-down refresh or a load-more.
 */
package com.cn.bravetro.helper.community.activity;

/**
 * 上拉、下拉模式枚举
 */
public enum PaopaoListLoadMode
{
    REFRESH, LOAD_MORE;
}
