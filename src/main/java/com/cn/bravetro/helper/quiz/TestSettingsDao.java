/*
 * Stores every setting as text under a string key in one setting table. saveSetting is the single
 * writer, and the typed helpers only fix the key names. Reads come back as SettingInfo, and the
 * int getters parse the text, giving 0 when the key was never saved.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.SettingInfo;

/**
 * Reads and writes the book's setting table (key, value): reading positions, the test init flag,
 * and the points.
 */
public final class TestSettingsDao {
	/**
	 * Null when the key has never been saved.
	 */
	public static SettingInfo getSetting(SQLiteDatabase db, String key) {
		SettingInfo ret = null;
		// Only the first matching row is read.
		Cursor cursor = db.rawQuery("select value from setting where key = ?", new String[] { key });
		if (cursor.moveToNext()) {
			ret = new SettingInfo();
			ret.key = key;
			ret.value = cursor.getString(0);
		}
		cursor.close();
		return ret;
	}

	public static void saveSetting(SQLiteDatabase db, String key, Object value) {
		// String.valueOf turns numbers into text, for example 12 into "12". insert or replace
		// overwrites an old value only when key is unique in the table.
		db.execSQL("insert or replace into setting (key, value) values (?, ?)", new Object[] { key, String.valueOf(value) });
	}

	public static void saveReadPage(SQLiteDatabase db, int page) {
		saveSetting(db, "CURRENT_READ_PAGE_NUM", page);
	}

	public static void saveFavoritePage(SQLiteDatabase db, int page) {
		saveSetting(db, "CURRENT_FAVORITE_PAGE_NUM", page);
	}

	/**
	 * The key that holds the reading position within one label.
	 */
	public static String labelKey(String label) {
		// Example: label Unit1 gives LABEL_PAGE_NUM_Unit1.
		return "LABEL_PAGE_NUM_" + label;
	}

	public static void saveLabelPage(SQLiteDatabase db, String label, int page) {
		saveSetting(db, labelKey(label), page);
	}

	public static void saveSummaryPageNum(SQLiteDatabase db, int page) {
		saveSetting(db, "TEST_SUMMARY_READ_PAGE_NUM", page);
	}

	/**
	 * 1 once the test tables exist, else 0.
	 */
	public static int getTestInitFlag(SQLiteDatabase db) {
		SettingInfo setting = getSetting(db, "TEST_INIT_FLAG");
		// Integer.parseInt throws on a value that is not a whole number.
		return setting == null ? 0 : Integer.parseInt(setting.value);
	}

	public static void setTestInitFlag(SQLiteDatabase db, int flag) {
		saveSetting(db, "TEST_INIT_FLAG", flag);
	}

	/**
	 * Saved points, or 0 before any were saved.
	 */
	public static int getPoints(SQLiteDatabase db) {
		SettingInfo setting = getSetting(db, "POINTS");
		return setting == null ? 0 : Integer.parseInt(setting.value);
	}

	public static void savePoints(SQLiteDatabase db, int points) {
		saveSetting(db, "POINTS", points);
	}

	/**
	 * Writes SysData's points to the book.
	 */
	public static void updateTestSettings(SQLiteDatabase db) {
		// Copies whatever SysData.getPoints returns at this moment.
		savePoints(db, SysData.getPoints());
	}
}
