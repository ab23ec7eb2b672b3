/*
 * Holds app-wide state in statics so that screens reach it without a reference to the Application.
 * onCreate must run before any setter or loadPoints, because preferences and instance are assigned
 * there. Each display setter updates memory at once and writes to preferences in the background.
 * Points live only in memory here: the book's database sets them when it opens, consumePoint
 * lowers them, and loadPoints rereads them.
 */
package com.cn.bravetro.helper.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.data.TestInfo;
import com.cn.bravetro.helper.quiz.TestSettingsDao;

/**
 * The application. reader, dbHelper, appManager and iconStore are the one book. The display
 * settings, ad counters and points are static, shared by every screen; onCreate sets them afresh,
 * the display settings from the preferences their setters write.
 */
public class SysData extends Application {
	/**
	 * Assigned in onCreate. loadPoints reaches the book through it.
	 */
	private static SysData instance;
	private static SharedPreferences preferences;
	/** True when the book runs inside a host app: screens show its title and icon, Back only closes. */
	public static boolean hostMode;
	/** Pages viewed and clicks made; together they decide when banners may show. */
	public static int viewCount;
	public static int clickCount;
	private static float textSize;
	private static int textColor;
	private static int backgroundColor;
	/** 1 locks pages (masks their English words), 0 shows them open. */
	private static int lockMode;
	/** 1 plays an entry's sound whenever its page is shown, 0 only on the play button. */
	private static int playMode;
	/** Points saved in the book; set when the book's database opens. */
	private static int points;

	public final Book reader = new Book(this);
	/**
	 * All four names refer to the same Book, so opening through any of them opens the same
	 * database and shares its cache.
	 */
	public final Book dbHelper = reader;
	public final Book appManager = reader;
	public final Book iconStore = reader;
	/** The test being taken or viewed. */
	public TestInfo currentTest;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = getSharedPreferences("sysdata", Context.MODE_PRIVATE);
		hostMode = false;
		viewCount = 0;
		clickCount = 0;
		points = 0;
		// The second arguments are the values used until a setter first writes each key.
		textSize = preferences.getFloat("textSize", 18);
		textColor = preferences.getInt("textColor", 0xFF333333);
		backgroundColor = preferences.getInt("backgroundColor", Color.WHITE);
		lockMode = preferences.getInt("lockMode", 0);
		playMode = preferences.getInt("playMode", 0);
		YmApplication.init(this);
	}

	public static boolean shouldShowAd() {
		// For example, with adStartCount 3, two page views and one click are enough.
		return viewCount + clickCount >= ConfigDefaults.adStartCount;
	}

	/**
	 * Reads the points saved in the book again.
	 */
	public static void loadPoints() {
		// Opening the database already sets points on the first call, so this mainly matters after
		// points were consumed in memory.
		points = TestSettingsDao.getPoints(instance.dbHelper.getDatabase());
	}

	/**
	 * Takes one point, never going below 0.
	 */
	public static void consumePoint() {
		// Only memory changes here. The points stored in the book are left alone, so loadPoints
		// brings them back.
		points = Math.max(0, points - 1);
	}

	public static int getPoints() {
		return points;
	}

	public static void setPoints(int points) {
		SysData.points = points;
	}

	public static float getTextSize() {
		return textSize;
	}

	public static void setTextSize(float textSize) {
		SysData.textSize = textSize;
		// apply writes in the background. The static field holds the new value at once.
		preferences.edit().putFloat("textSize", textSize).apply();
	}

	public static int getTextColor() {
		return textColor;
	}

	public static void setTextColor(int textColor) {
		SysData.textColor = textColor;
		preferences.edit().putInt("textColor", textColor).apply();
	}

	public static int getBackgroundColor() {
		return backgroundColor;
	}

	public static void setBackgroundColor(int backgroundColor) {
		SysData.backgroundColor = backgroundColor;
		preferences.edit().putInt("backgroundColor", backgroundColor).apply();
	}

	public static int getLockMode() {
		return lockMode;
	}

	public static void setLockMode(int lockMode) {
		SysData.lockMode = lockMode;
		preferences.edit().putInt("lockMode", lockMode).apply();
	}

	public static int getPlayMode() {
		return playMode;
	}

	public static void setPlayMode(int playMode) {
		SysData.playMode = playMode;
		preferences.edit().putInt("playMode", playMode).apply();
	}

	/** The offers wall button always shows. */
	public static boolean getWallMode() {
		return true;
	}
}
