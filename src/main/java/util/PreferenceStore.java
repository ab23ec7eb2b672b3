/*
 * Every instance opens the same private preferences file, so short-lived stores created anywhere
 * read and write one shared set of values.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK的本地键值存储：appKey、服务器地址、当前用户和sessionToken都存放在这里。
 */
public final class PreferenceStore {

	private final SharedPreferences prefs;

	public PreferenceStore(Context ctx) {
		prefs = ctx.getSharedPreferences("backend_sdk", Context.MODE_PRIVATE);
	}

	public final String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public final void putString(String key, String value) {
		// commit writes synchronously, so the value is stored before the call returns; remove does
		// the same.
		prefs.edit().putString(key, value).commit();
	}

	public final void remove(String key) {
		prefs.edit().remove(key).commit();
	}
}
