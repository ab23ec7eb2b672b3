// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

/**
 * Global ad settings. The keywords are kept for the ads asked for after the call.
 */
public final class AdSettings {
	private static String[] keys = new String[0];

	public static void setKey(String[] userKeys) {
		keys = userKeys == null ? new String[0] : userKeys.clone();
	}

	public static String[] getKey() {
		return keys.clone();
	}
}
