/*
 * Base for the quiz tables. Subclasses name their table and count its rows, and all of them share
 * null-tolerant cursor reads.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * A table of the book's database, with the cursor helpers the quiz classes share.
 */
public abstract class BaseTable {
	/**
	 * The column's text, or "" when the column is missing or null.
	 */
	protected static String getString(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		// getColumnIndex gives -1 for a missing column. Both that case and SQL null become "".
		return (index < 0 || cursor.isNull(index)) ? "" : cursor.getString(index);
	}

	/**
	 * The first column of the first row as an int; 0 when there is no row or it is null.
	 */
	protected static int queryInt(SQLiteDatabase db, String sql, String... args) {
		Cursor cursor = db.rawQuery(sql, args);
		int ret = cursor.moveToNext() ? cursor.getInt(0) : 0;
		// The cursor is closed before returning, whichever branch ran.
		cursor.close();
		return ret;
	}

	public abstract String getTableName();

	/**
	 * Rows in the table.
	 */
	public abstract int countTests(SQLiteDatabase db);
}
