/*
 * Saves a finished test off the main thread. It writes the score and answers of the first 20
 * Details to test_question while summing their scores. It then marks the current test status 2,
 * sets its percentage score and elapsed-time text, and updates its test row. Finally it posts
 * message 0 to the activity's handler.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;

import com.cn.bravetro.helper.data.Detail;
import com.cn.bravetro.helper.data.TestInfo;

import net.sqlcipher.database.SQLiteDatabase;

final class TestConfirmThread extends Thread{
	final TestConfirmClickListener confirmListener; 
	TestConfirmThread(TestConfirmClickListener confirmListener){
		this.confirmListener = confirmListener;
	}
	
	@Override
	public final void run() {
		int score = 0;
		for (int i = 0; i < 20; i++) {
			// The sum runs even when the database is null, so the in-memory test score is still
			// set.
			score += confirmListener.activity.getDetail(i).score;
			SQLiteDatabase database = confirmListener.activity.sysData.dbHelper.getDatabase();
			Detail detail = confirmListener.activity.getDetail(i);
			if (database != null) {
				String sql = "UPDATE test_question SET score = ?,user_answer = ?,user_answer_readable = ? WHERE test_id=? and question_id=?";
				Log.d("TestQuestionService", sql);
				database.execSQL(sql, new Object[] { detail.score, detail.userAnswer, detail.userAnswerReadable,
						detail.testId, detail.questionId });
			}
		}
		confirmListener.activity.sysData.currentTest.status = 2;
		// AnswerRadioListener scores each Detail 1 or 0, so 15 correct answers give 15 * 100 / 20
		// = 75.
		confirmListener.activity.sysData.currentTest.score = score * 100 / 20;
		confirmListener.activity.sysData.currentTest.timeReadable = (String) confirmListener.activity.timeView.getText();
		SQLiteDatabase database = confirmListener.activity.sysData.dbHelper.getDatabase();
		TestInfo test = confirmListener.activity.sysData.currentTest;
		if (database != null) {
			String sql = "UPDATE test SET status = ?,score = ?,time = ?,time_readable = ? WHERE id=?";
			Log.d("TestService", sql);
			database.execSQL(sql, new Object[] { test.status, test.score, test.time, test.timeReadable, test.id });
		}
		confirmListener.activity.handler.sendEmptyMessage(0);
	}
}
