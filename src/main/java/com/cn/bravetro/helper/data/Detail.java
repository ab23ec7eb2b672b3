package com.cn.bravetro.helper.data;

/**
 * Unset text fields stay null, and level and size default to 0.
 */
@SuppressWarnings("unused")
public final class Detail {
	public String title;
	public String author;
	public String description;
	public int level;
	public int size;
}
