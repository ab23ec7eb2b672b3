/*
 * Plain holder for one entry as MaxIdQuery reads it.
 */
package com.cn.bravetro.helper.data;

/**
 * One entry of the book's content table. Text fields read from the book are "" when the column is
 * empty, never null.
 */
public final class Item {
	/**
	 * The key that getContentById and setFavorite use.
	 */
	public int id;
	/** Chinese gist of the entry, "" for entries that only have content. */
	public String title;
	/** HTML text, which may name images in the book. */
	public String content;
	/** Sound file name in the book, "" when the entry has none. */
	public String sound;
	public String label;
	/**
	 * True when the stored column is 1.
	 */
	public boolean favorite;
}
