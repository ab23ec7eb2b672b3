/*
 * Prepares a fresh backend for each test and gives the tests helpers around it. start drops any
 * ApiClient singleton left by an earlier test, first stopping its Volley queue so that no old
 * request answers into the new test. It then clears CryptoUtil's secret key and time difference
 * and starts a new BackendServer. await pumps the main looper, where Volley delivers its answers,
 * until a condition holds. user and pointer build the JSON that seeds the server's rows.
 */
package cn.bmob.v3;

import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import cn.bmob.v3.network.ApiClient;
import com.cn.bravetro.helper.community.util.PasswordHasher;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendServer;
import util.CryptoUtil;

/**
 * Test support: the backend stand-in started on 127.0.0.1:80 with the SDK's static state (client,
 * secret, time difference) reset, a bounded wait for Volley's answers on the main looper, and rows
 * to seed it with.
 */
public final class TestBackend {

	public static BackendServer start() throws Exception {
		// The singleton and its queue are private, so reflection is the only way to reach them; a
		// null instance means no client was built yet and nothing needs stopping.
		Field f = ApiClient.class.getDeclaredField("instance");
		f.setAccessible(true);
		ApiClient old = (ApiClient) f.get(null);
		if (old != null) {
			Field queue = ApiClient.class.getDeclaredField("httpClient");
			queue.setAccessible(true);
			((RequestQueue) queue.get(old)).stop();
			f.set(null, null);
		}
		// Clearing these makes the next request start with no key and a zero time offset, rather
		// than values learned from the previous test's server.
		CryptoUtil.secretKey = null;
		CryptoUtil.timeDiff = 0;
		return new BackendServer().start();
	}

	/** Idles the main looper until done, for at most ten seconds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			// The check runs before each idle, so a condition that already holds returns at once;
			// after ten seconds without it the test fails with this message.
			assertTrue("no answer in time", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper();
			// The short sleep gives Volley's network threads time to post their results before the
			// looper is idled again.
			Thread.sleep(5);
		}
	}

	/** A user stored with password "pw" as the community app sends it (hashed); extra is more JSON fields. Returns its objectId. */
	public static String user(BackendServer server, String name, String extra) {
		// extra is appended straight after the password's closing quote, so it must start with a
		// comma, e.g. ",\"sex\":true", or be empty; the objectId that server.put returns is passed
		// back.
		return server.put("_User", "{\"username\":\"" + name + "\",\"password\":\"" + PasswordHasher.hash("pw") + "\"" + extra + "}");
	}

	/** The JSON of a pointer to the user with that objectId. */
	public static String pointer(String userId) {
		return "{\"type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"" + userId + "\"}";
	}
}
