/*
 * Keeps password hashing in one call, so every caller hashes the same way through CryptoUtil.sha1.
 */
package com.cn.bravetro.helper.community.util;

import util.CryptoUtil;

/**
 * Hashes passwords before they leave the device, so the backend never sees the plain text.
 */
public final class PasswordHasher {

	private PasswordHasher() {
	}

	/**
	 * SHA-1 of the UTF-8 bytes of text, as 40 lower-case hex digits.
	 */
	public static String hash(String text) {
		return CryptoUtil.sha1(text);
	}
}
