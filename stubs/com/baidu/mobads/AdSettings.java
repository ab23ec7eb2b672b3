// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

/**
 * Global ad settings. The stand-in's ads use no keywords: setKey takes them and keeps nothing.
 */
public final class AdSettings {
	public static void setKey(String[] userKeys) {
	}
}
