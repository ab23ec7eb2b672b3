/*
 * Plain holder that pairs a label with its count.
 */
package com.cn.bravetro.helper.data;

public final class Tag {
	public String label;
	public int count;
}
