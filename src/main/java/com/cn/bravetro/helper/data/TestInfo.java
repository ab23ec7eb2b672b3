/*
 * Plain holder for one test's row.
 */
package com.cn.bravetro.helper.data;

/**
 * One row of the test table. status is 0 while open and 2 once submitted; type is 1 for auto tests,
 * 2 for random tests and 3 for tests from the real exam questions.
 */
public final class TestInfo {
	public String id;
	public String name;
	/**
	 * The number of rows the test has in test_question. Auto tests are always written with 20.
	 */
	public int questionCount;
	public int status;
	/** Percentage of right answers. */
	public int score;
	/** Seconds taken, shown as timeReadable. */
	public int time;
	public String timeReadable;
	public int type;
}
