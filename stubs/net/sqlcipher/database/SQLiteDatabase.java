// Stands in for SQLCipher's net.sqlcipher.database.SQLiteDatabase, whose native library cannot load on
// a JVM. Every call is handed on to android.database.sqlite (Robolectric runs SQLite natively). The
// books are plain SQLite, so a password is not applied.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

public class SQLiteDatabase {
	private final android.database.sqlite.SQLiteDatabase db;

	private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * SQLCipher loads its native libraries here; android.database.sqlite needs none, so there is
	 * nothing to load.
	 */
	public static void loadLibs(Context context) {
		// no native library to load
	}

	/**
	 * The password is never used: SQLCipher would key the database file with it, while here the
	 * file opens as plain SQLite whatever is passed.
	 */
	public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
		return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory));
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return db.rawQuery(sql, selectionArgs);
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public void execSQL(String sql, Object[] bindArgs) {
		db.execSQL(sql, bindArgs);
	}

	public boolean isOpen() {
		return db.isOpen();
	}

	public void close() {
		db.close();
	}
}
