/*
 * Reading the token also records a context, and that is the only way clear gets one; the three log
 * methods share one tag.
 */
package util;

import android.content.Context;
import android.util.Log;

/**
 * 当前会话：请求携带的sessionToken，以及SDK的日志输出。
 */
public final class SessionManager {

	private static final String TAG = "backend";

	/** 最近一次发请求时的上下文，clear()用它清除本地会话 */
	private static Context appContext;

	/** 当前会话的sessionToken，未登录时为空串 */
	public static String getSessionToken(Context ctx) {
		// Falls back to ctx itself when it has no application context.
		appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		return new PreferenceStore(ctx).getString("sessionToken", "");
	}

	/** 本地已没有用户信息时，清除残留的sessionToken */
	public static void clear() {
		// Before any token has been read there is no context, and clear does nothing.
		if (appContext != null) {
			new PreferenceStore(appContext).remove("sessionToken");
		}
	}

	public static void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	public static void logInfo(String msg) {
		Log.i(TAG, msg);
	}

	public static void logError(String msg) {
		Log.e(TAG, msg);
	}
}
