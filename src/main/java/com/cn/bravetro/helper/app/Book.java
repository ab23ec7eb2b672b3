/*
 * getResourceDir is the gate: getPath, getDatabase and getConfig all pass through it, so whichever
 * is called first does the unpacking. These methods are synchronized on the book, so concurrent
 * first calls unpack and open only once. Opening the database also pushes the saved points into
 * SysData, so SysData's points are only set once some caller has asked for the database.
 */
package com.cn.bravetro.helper.app;

import android.content.Context;
import android.database.Cursor;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.data.BookInfo;
import com.cn.bravetro.helper.quiz.TestSettingsDao;
import com.cn.bravetro.helper.util.FileUtil;

/**
 * The book: res/raw/data, a zip unpacked once into files/book, holding the database data.db (plain
 * SQLite) and the sound and image files its entries name. The database opens when first asked for,
 * and again when asked after close(). SysData's reader, dbHelper, appManager and iconStore are all
 * this one book, so each method name is one that a caller uses.
 */
public final class Book {
	private final Context context;
	private SQLiteDatabase db;
	private BookInfo info;

	Book(Context context) {
		this.context = context;
	}

	/**
	 * The folder the book is unpacked into; the first call unpacks it.
	 */
	public synchronized String getResourceDir() {
		File dir = new File(context.getFilesDir(), "book");
		// data.db serves as the marker. If it is missing, the raw zip is copied to files/book.zip,
		// unpacked into files/book and then deleted, even when other unpacked files are already
		// there.
		if (!new File(dir, "data.db").exists()) {
			File zip = new File(context.getFilesDir(), "book.zip");
			FileUtil.copyStream(context.getResources().openRawResource(com.cn.bravetro.yingyuchangyongkouyu.R.raw.data),
					zip.getPath());
			FileUtil.unzip(zip.getPath(), dir.getPath());
			zip.delete();
		}
		return dir.getPath();
	}

	/**
	 * Path of a file of the book, whether or not it exists.
	 */
	public String getPath(String name) {
		return new File(getResourceDir(), name).getPath();
	}

	public String pathOf(String name) {
		return getPath(name);
	}

	/**
	 * Opens the database if it is not open, and gives SysData the points saved in it.
	 */
	public synchronized SQLiteDatabase getDatabase() {
		if (db == null || !db.isOpen()) {
			// Every reopen reads the points into SysData again, which replaces any consumed in
			// memory since then.
			db = SQLiteDatabase.openOrCreateDatabase(getPath("data.db"), "", null);
			SysData.setPoints(TestSettingsDao.getPoints(db));
		}
		return db;
	}

	public SQLiteDatabase database() {
		return getDatabase();
	}

	/**
	 * The book table's row, read once.
	 */
	public synchronized BookInfo getConfig() {
		if (info == null) {
			// Only the first row of book is read. The result stays cached in info and is not
			// reread when the database reopens.
			Cursor cursor = getDatabase().rawQuery("select * from book", null);
			cursor.moveToNext();
			BookInfo bookInfo = new BookInfo();
			bookInfo.title = cursor.getString(cursor.getColumnIndex("title"));
			bookInfo.icon = cursor.getString(cursor.getColumnIndex("icon"));
			// encrypted is true only when the stored value is 1.
			bookInfo.encrypted = cursor.getInt(cursor.getColumnIndex("encrypted")) == 1;
			bookInfo.soundSupport = cursor.getInt(cursor.getColumnIndex("sound_support"));
			bookInfo.testType = cursor.getInt(cursor.getColumnIndex("test_type"));
			bookInfo.pointsMode = cursor.getInt(cursor.getColumnIndex("points_mode"));
			bookInfo.holes = cursor.getInt(cursor.getColumnIndex("holes"));
			bookInfo.contentType = cursor.getString(cursor.getColumnIndex("content_type"));
			bookInfo.questionTable = cursor.getString(cursor.getColumnIndex("question_table"));
			bookInfo.appendQuestionTable = cursor.getString(cursor.getColumnIndex("append_question_table"));
			cursor.close();
			info = bookInfo;
		}
		return info;
	}

	public BookInfo getBookInfo() {
		return getConfig();
	}

	/**
	 * The app this book is, for a host's header: title and icon.
	 */
	public BookInfo currentApp() {
		return getConfig();
	}

	/**
	 * The table of the real exam questions.
	 */
	public String getAppendQuestionTable() {
		return getConfig().appendQuestionTable;
	}
}
