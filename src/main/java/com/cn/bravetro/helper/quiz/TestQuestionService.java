/*
 * Turns one test's rows of test_question into Detail objects. The question text is not read here;
 * QuestionSource.fill can add it from questionId.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.data.Detail;

/**
 * Reads the test_question table: the questions of a test with the answers given so far.
 */
public final class TestQuestionService {
	/**
	 * The test's rows in the order they were written, with testId to score set.
	 */
	public static List<Detail> listDetails(SQLiteDatabase db, String testId) {
		List<Detail> ret = new ArrayList<Detail>();
		// Ordering by rowid keeps the order in which the rows were inserted, which is the order
		// initAutoTests writes them in.
		Cursor cursor = db.rawQuery("select * from test_question where test_id = ? order by rowid",
				new String[] { testId });
		while (cursor.moveToNext()) {
			Detail detail = new Detail();
			detail.testId = testId;
			detail.questionId = cursor.getInt(cursor.getColumnIndex("question_id"));
			// Unanswered questions read as "" through getString.
			detail.userAnswer = BaseTable.getString(cursor, "user_answer");
			detail.userAnswerReadable = BaseTable.getString(cursor, "user_answer_readable");
			detail.score = cursor.getInt(cursor.getColumnIndex("score"));
			ret.add(detail);
		}
		cursor.close();
		return ret;
	}
}
