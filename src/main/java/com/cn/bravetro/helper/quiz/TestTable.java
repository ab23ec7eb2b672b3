/*
 * Builds the auto tests. createTable must run before initAutoTests, which adds the test rows and
 * their question ids. regenerate replaces them.
 */
package com.cn.bravetro.helper.quiz;

import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Seeds and rebuilds the auto tests (type 1): runs of 20 questions in id order.
 */
public final class TestTable {
	/**
	 * Creates test_question, which initAutoTests writes; "if not exists" keeps repeats harmless.
	 */
	public final void createTable(SQLiteDatabase db) {
		db.execSQL("create table if not exists test_question(test_id text, question_id integer, user_answer text, user_answer_readable text, score integer)");
	}

	/**
	 * One test per 20 questions up to maxId; the last test wraps round to question 1. For example,
	 * maxId 45 gives three tests, the third holding 41 to 45 and 1 to 15.
	 */
	public final void initAutoTests(SQLiteDatabase db, int maxId) {
		// maxId 20 gives one test holding 1 to 20. maxId 0 gives none. maxId 10 gives one test
		// holding 1 to 10 twice.
		for (int t = 0; t * 20 < maxId; t++) {
			String id = UUID.randomUUID().toString();
			db.execSQL("insert into test (id, name, question_count, status, type) values (?, ?, 20, 0, 1)",
					new Object[] { id, String.format("自动测试 %02d", t + 1) });
			for (int q = 0; q < 20; q++) {
				// Only the ids are written, so answer and score start as null.
				db.execSQL("insert into test_question (test_id, question_id) values (?, ?)",
						new Object[] { id, (t * 20 + q) % maxId + 1 });
			}
		}
	}

	/**
	 * Drops the auto tests with their answers and seeds them again.
	 */
	public final void regenerate(SQLiteDatabase db, int maxId) {
		// Answers are deleted first, since the subquery needs the type 1 tests that the next line
		// deletes.
		db.execSQL("delete from test_question where test_id in (select id from test where type = 1)");
		db.execSQL("delete from test where type = 1");
		initAutoTests(db, maxId);
	}
}
