/*
 * Looks up one question by id in a given table and copies its text, its four choices and its
 * answer into a Detail.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.data.Detail;

/**
 * Reads questions from a question table (id, question, choice_a to choice_d, answer as a letter A
 * to D): the book's question table, or for real exam tests (type 3) its appended one.
 */
public final class QuestionSource {
	/**
	 * Fills detail's question fields from the row with its questionId; false when there is none.
	 */
	public static boolean fill(SQLiteDatabase db, String table, Detail detail) {
		// table is put into the SQL text, so it must be a real table name. The id is bound as an
		// argument.
		Cursor cursor = db.rawQuery("select * from " + table + " where id = ?",
				new String[] { String.valueOf(detail.questionId) });
		// Only the first row with that id is read.
		boolean found = cursor.moveToNext();
		if (found) {
			detail.question = BaseTable.getString(cursor, "question");
			detail.choiceA = BaseTable.getString(cursor, "choice_a");
			detail.choiceB = BaseTable.getString(cursor, "choice_b");
			detail.choiceC = BaseTable.getString(cursor, "choice_c");
			detail.choiceD = BaseTable.getString(cursor, "choice_d");
			// Missing columns leave "" rather than null.
			detail.answer = BaseTable.getString(cursor, "answer");
		}
		cursor.close();
		return found;
	}
}
