/*
 * Prepares the test summary's data off the main thread. When the init flag is 0, it creates the
 * test and test_question tables and has TestTable create its table; for testType 1 it also seeds
 * auto tests up to maxId. Each run then restores the saved summary page, storing 0 when no setting
 * exists. It counts the pages and posts message 0, so SummaryHandler sets dataLoaded and redraws.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;

import com.cn.bravetro.helper.data.SettingInfo;

import net.sqlcipher.database.SQLiteDatabase;

final class InitDbThread extends Thread{
	final TestSummaryFragment fragment;
	InitDbThread(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		// The flag becomes 1 only after both tables exist, so an interrupted run repeats every
		// step; "if not exists" keeps the repeats harmless. The first open starts two runs; the
		// lock lets only one of them build the tables and seed the auto tests.
		synchronized (InitDbThread.class) {
		if(fragment.testSettingsDao.getTestInitFlag(fragment.sysData.dbHelper.getDatabase()) == 0){
			SQLiteDatabase testDatabase = fragment.sysData.dbHelper.getDatabase();
			String createTest = "create table if not exists test(id text, name text, question_count integer, status integer, time integer, time_readable text, score integer, type integer)";
			Log.d("TestService", createTest);
			testDatabase.execSQL(createTest);
			fragment.testTable.createTable(fragment.sysData.dbHelper.getDatabase());
			
			if (fragment.sysData.dbHelper.getBookInfo().testType == 1) {
				Log.d("TestSummaryFragment", "init auto test db.");
				fragment.testTable.initAutoTests(fragment.sysData.dbHelper.getDatabase(), fragment.maxId);
			}
			
			SQLiteDatabase questionDatabase = fragment.sysData.dbHelper.getDatabase();
			String createQuestion = "create table if not exists test_question(test_id text, question_id integer, user_answer text, user_answer_readable text, score integer)";
			Log.d("TestQuestionService", createQuestion);
			questionDatabase.execSQL(createQuestion);
			fragment.testSettingsDao.setTestInitFlag(fragment.sysData.dbHelper.getDatabase(), 1);
			Log.d("TestSummaryFragment", "init test db done.");
		}
		}
		
		SettingInfo info = fragment.testSettingsDao.getSetting(fragment.sysData.dbHelper.getDatabase(), "TEST_SUMMARY_READ_PAGE_NUM");
		if (info == null) {
			fragment.currentPage = 0;
			fragment.testSettingsDao.saveSummaryPageNum(fragment.sysData.dbHelper.getDatabase(), 0);
		} else {
			// Integer.parseInt throws on a non-numeric value, which ends the thread before message
			// 0 is sent.
			fragment.currentPage = Integer.parseInt(info.value);
		}
		
		int pageSize = 11;
		// Ceiling division by 11: 23 tests give (23 + 10) / 11 = 3 pages, 22 give 2, and none give
		// 0.
		fragment.totalPages = (fragment.testListDao.countTests(fragment.sysData.dbHelper.getDatabase()) + pageSize - 1) / pageSize;
		
		Log.d("TestSummaryFragment", "totalPageNum is: " + fragment.totalPages);
		
		// The handler runs the refresh on its own looper, not on this worker thread.
		fragment.handler.sendEmptyMessage(0);
	}

}
