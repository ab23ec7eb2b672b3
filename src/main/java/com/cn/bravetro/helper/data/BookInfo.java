/*
 * Plain holder for one book's settings. The numeric flags use the values noted on each field.
 */
package com.cn.bravetro.helper.data;

/**
 * The book's own settings, read from its one-row book table.
 */
public final class BookInfo {
	public String title;
	/** Icon file name in the book. */
	public String icon;
	/** Pages can be locked: the lock button then masks their English words. */
	public boolean encrypted;
	/** 1 when entries may have sounds. */
	public int soundSupport;
	/** 1 seeds auto tests; 3 adds real exam tests from appendQuestionTable. */
	public int testType;
	/** 1 when starting a test costs a point. */
	public int pointsMode;
	/** Every holes-th English word of an open page is blanked; 0 blanks none. */
	public int holes;
	/** Table that holds the entries. */
	public String contentType;
	/**
	 * The table QuestionSource reads questions from, except for real exam tests.
	 */
	public String questionTable;
	public String appendQuestionTable;
}
