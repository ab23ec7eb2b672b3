/*
 * Holds the community's process-wide state in one static instance made by init. The constructor
 * opens the "ym_preferences" file, sets the backend app key and makes sure the shared ImageLoader
 * is set up. getCurrentUser and getPreferences dereference that instance, so init has to run
 * before either is called.
 */
package com.cn.bravetro.helper.community.app;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.BmobUser;

import com.cn.bravetro.helper.community.model.BaseRecord;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import util.CryptoUtil;

/**
 * The community's shared state: the signed-in user, its preferences and the image loader, set up
 * on the host application by init. Not a Context itself: Context already has a getUserId().
 */
public final class YmApplication {

	/**
	 * Set only by init; replaced when init gets a different application context.
	 */
	private static YmApplication instance;

	private final Context context;
	private final Preferences preferences;

	private YmApplication(Context context) {
		this.context = context;
		// MODE_PRIVATE keeps the file readable only by this app.
		preferences = new Preferences(context.getSharedPreferences("ym_preferences", Context.MODE_PRIVATE));
		// the backend SDK's app key: every community request is signed with it
		CryptoUtil.setAppKey(context, "YOUR_BMOB_APP_KEY");
		// The shared ImageLoader is set up only once, so a second instance keeps the loader's
		// first configuration.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
		}
	}

	/**
	 * Sets the community up once per application and returns the shared instance. Idempotent.
	 */
	public static synchronized YmApplication init(Context context) {
		// The application context is stored in preference to the one passed in, so the static
		// instance does not keep an activity alive.
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// Repeated calls with the same application context return the existing instance and skip
		// the setup.
		if (instance == null || instance.context != app) {
			instance = new YmApplication(app);
		}
		return instance;
	}

	/**
	 * The instance set up by init; null before it ran.
	 */
	public static YmApplication getInstance() {
		return instance;
	}

	/**
	 * The signed-in user as stored by login or sign-up, or null when nobody is signed in.
	 */
	public static BaseRecord getCurrentUser() {
		// Throws NullPointerException when init has not run, because instance is null.
		return BmobUser.readCurrentUser(instance.context, BaseRecord.class);
	}

	public static Preferences getPreferences() {
		return instance.preferences;
	}

	/**
	 * The signed-in user's object id, or "" when nobody is signed in.
	 */
	public String getUserId() {
		BaseRecord user = getCurrentUser();
		// An empty string, never null, comes back when nobody is signed in or the user has no
		// object id.
		return user != null && user.getObjectId() != null ? user.getObjectId() : "";
	}

	/**
	 * The user's last known location, kept as text in shared preferences.
	 */
	public static final class Preferences {
		private final SharedPreferences sp;

		Preferences(SharedPreferences sp) {
			this.sp = sp;
		}

		public void setLatitude(String latitude) {
			// apply writes in the background, and getLatitude sees the new value at once.
			sp.edit().putString("latitude", latitude).apply();
		}

		public String getLatitude() {
			// Returns "" until a latitude has been stored; the longitude behaves the same.
			return sp.getString("latitude", "");
		}

		public void setLongitude(String longitude) {
			sp.edit().putString("longitude", longitude).apply();
		}

		public String getLongitude() {
			return sp.getString("longitude", "");
		}
	}
}
