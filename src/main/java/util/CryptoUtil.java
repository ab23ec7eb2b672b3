/*
 * Keeps the session key and clock offset as static state shared by every caller in the process,
 * with RequestConfig reading both. encrypt and decrypt mirror each other: encrypt puts its random
 * IV in front, and decrypt reads the first 16 bytes back as the IV and decrypts the rest. Ids,
 * digests and signatures all go through hex, and every checked crypto failure is rethrown as
 * IllegalStateException.
 */
package util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通信加密。请求体和响应体用AES/CBC/PKCS5Padding加密：密钥是密钥串的SHA-256，随机的16字节IV放在密文前，整体Base64。
 * 握手（/8/secret）时请求用Request-Id加密、响应用Response-Id加密；之后都用服务器下发的secretKey。
 * 签名是HMAC-SHA256的十六进制小写串。客户端与服务端用同一组带密钥参数的方法。
 */
public final class CryptoUtil {

	/** 握手后服务器下发的会话密钥 */
	public static String secretKey;

	/** 本地时间减服务器时间（秒），由init响应的timestamp得出 */
	public static int timeDiff;

	/**
	 * One SecureRandom supplies both request ids and IVs.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/** 初始化SDK：保存应用的appKey */
	public static void setAppKey(Context ctx, String appKey) {
		new PreferenceStore(ctx).putString("appKey", appKey);
	}

	public static String getAppKey(Context ctx) {
		return new PreferenceStore(ctx).getString("appKey", "");
	}

	/** 按服务器时钟的当前时间（秒） */
	public static long serverTime() {
		// Example: with timeDiff -3600, a local clock at 1000 seconds gives 4600, a server running
		// an hour ahead.
		return System.currentTimeMillis() / 1000 - timeDiff;
	}

	/** 新的随机id：32位十六进制 */
	public static String newId() {
		byte[] b = new byte[16];
		RANDOM.nextBytes(b);
		return hex(b);
	}

	/** 用会话密钥解密 */
	public static String decrypt(String data) {
		// While secretKey is still null this throws IllegalStateException, because cipher rejects
		// a null key.
		return decrypt(secretKey, data);
	}

	public static String encrypt(String key, String plain) {
		try {
			byte[] iv = new byte[16];
			RANDOM.nextBytes(iv);
			// Example: a 20-byte text pads to 32 bytes of ciphertext, so 48 bytes including the IV
			// are Base64-encoded.
			byte[] enc = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
			byte[] out = new byte[iv.length + enc.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(enc, 0, out, iv.length, enc.length);
			return Base64.getEncoder().encodeToString(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String key, String data) {
		try {
			// trim drops surrounding whitespace such as a trailing newline, which the basic Base64
			// decoder would reject.
			byte[] in = Base64.getDecoder().decode(data.trim());
			byte[] iv = new byte[16];
			System.arraycopy(in, 0, iv, 0, iv.length);
			byte[] dec = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, iv.length, in.length - iv.length);
			return new String(dec, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** HMAC-SHA256(key, text) */
	public static String sign(String key, String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String md5(String text) {
		return hex(digest("MD5", text));
	}

	public static String sha1(String text) {
		return hex(digest("SHA-1", text));
	}

	private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
		// Throwing a checked exception here lets callers see a missing key as the same
		// IllegalStateException as any other crypto failure.
		if (key == null) {
			throw new GeneralSecurityException("no key, the handshake has not run.");
		}
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The key string is hashed to 32 bytes, so a key of any length yields an AES-256 key.
		c.init(mode, new SecretKeySpec(digest("SHA-256", key), "AES"), new IvParameterSpec(iv));
		return c;
	}

	private static byte[] digest(String algorithm, String text) {
		try {
			return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			// x & 0xff gives 0 to 255, so byte -1 prints as ff and every byte is exactly two
			// digits.
			sb.append(String.format("%02x", x & 0xff));
		}
		return sb.toString();
	}
}
