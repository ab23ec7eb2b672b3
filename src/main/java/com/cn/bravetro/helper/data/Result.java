/*
 * Plain holder for one response: code, message, url, tags, items, and a detail.
 */
package com.cn.bravetro.helper.data;

import java.util.List;

@SuppressWarnings("unused")
public final class Result {
	public int code;
	public String message;
	public String url;
	public String[] tags;
	public List<Item> items;
	public Detail detail;
}
