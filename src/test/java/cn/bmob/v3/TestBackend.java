package cn.bmob.v3;

import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import cn.bmob.v3.network.ApiClient;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendServer;
import util.CryptoUtil;

/**
 * Test support: the backend stand-in started on 127.0.0.1:80 with the SDK's static state (client,
 * secret, time difference) reset, and a bounded wait for Volley's answers on the main looper.
 */
public final class TestBackend {

	public static BackendServer start() throws Exception {
		Field f = ApiClient.class.getDeclaredField("instance");
		f.setAccessible(true);
		ApiClient old = (ApiClient) f.get(null);
		if (old != null) {
			Field queue = ApiClient.class.getDeclaredField("httpClient");
			queue.setAccessible(true);
			((RequestQueue) queue.get(old)).stop();
			f.set(null, null);
		}
		CryptoUtil.secretKey = null;
		CryptoUtil.timeDiff = 0;
		return new BackendServer().start();
	}

	/** Idles the main looper until done, for at most ten seconds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("no answer in time", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper();
			Thread.sleep(5);
		}
	}
}
