/*
 * Unit checks of the rules that the SDK's requests rest on, each test standing alone under
 * Robolectric with no server started. They cover ApiClient's gzip compress, decompress and
 * decodeBytes; CacheStore's key, built from the app key and the request params, and its age-based
 * expiry; how ErrorHandler maps Volley errors to the codes it hands to a ResponseCallback; and how
 * QueryParams builds the request JSON.
 */
package cn.bmob.v3.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.google.gson.JsonElement;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.callback.ResponseCallback;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.CacheStore;
import util.CryptoUtil;

/**
 * The rules the SDK's requests rest on: gzip helpers, the cache key and expiry, error codes and
 * the query parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

	@Test
	public void gzipHelpersRoundTripAndDecodeEitherForm() {
		String json = "{\"results\":[{\"name\":\"a\"}]}";
		String packed = ApiClient.compress(json);
		// 0x1f is the first byte of the gzip header, so compress returns the gzip bytes carried
		// one char per byte; the ISO-8859-1 bytes below decode back to the same JSON.
		assertEquals(0x1f, packed.charAt(0));
		assertEquals(json, ApiClient.decompress(packed));
		assertEquals(json, ApiClient.decodeBytes(packed.getBytes(StandardCharsets.ISO_8859_1)));
		// decodeBytes also takes plain UTF-8 JSON, so a caller need not know whether a body was
		// gzipped.
		assertEquals(json, ApiClient.decodeBytes(json.getBytes(StandardCharsets.UTF_8)));
		// Input that is not gzip gives an empty string instead of an exception.
		assertEquals("", ApiClient.decompress("not gzip"));
	}

	@Test
	public void cacheKeyFollowsAppKeyAndParamsAndEntriesExpire() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		JSONObject params = new JSONObject("{\"params\":{\"c\":\"Item\"}}");
		String key = CacheStore.buildKey(ctx, params);
		// The key depends on the params' content, not on the object: an equal copy gives the same
		// key.
		assertEquals(key, CacheStore.buildKey(ctx, new JSONObject(params.toString())));
		assertNotEquals(key, CacheStore.buildKey(ctx, new JSONObject("{\"params\":{\"c\":\"Other\"}}")));
		// A different app key gives a different key, so entries cached under one app key are never
		// read under another.
		CryptoUtil.setAppKey(ctx, "another");
		assertNotEquals(key, CacheStore.buildKey(ctx, params));

		// The third argument is the maximum age in milliseconds; a key with no entry yields null.
		assertNull(CacheStore.load(ctx, key, 60000));
		// The entry is saved in compressed form, and load returns the decompressed text.
		CacheStore.save(ctx, key, ApiClient.compress("[1]"));
		assertEquals("[1]", CacheStore.load(ctx, key, 60000));
		// Backdating the file by 120000 ms puts it past the 60000 ms limit but inside 600000,
		// which shows that age is measured from the file's modification time under backend_cache
		// in the cache dir.
		new File(ctx.getCacheDir(), "backend_cache/" + key).setLastModified(System.currentTimeMillis() - 120000);
		assertNull(CacheStore.load(ctx, key, 60000));
		assertEquals("[1]", CacheStore.load(ctx, key, 600000));
	}

	@Test
	public void volleyErrorsMapToTheSdkCodes() {
		// A one-element array lets the anonymous callback record the last code it was given.
		int[] code = new int[1];
		ErrorHandler handler = new ErrorHandler(new ResponseCallback() {
			@Override
			public void onSuccess(JsonElement response) {
			}

			@Override
			public void onFailure(int c, String msg) {
				code[0] = c;
			}
		});
		handler.onErrorResponse(new TimeoutError());
		assertEquals(9010, code[0]);
		handler.onErrorResponse(new NoConnectionError());
		assertEquals(9016, code[0]);
		handler.onErrorResponse(new ParseError());
		assertEquals(9015, code[0]);
		// A ServerError passes its HTTP status through as the code (503 here), while timeout, no
		// connection and parse errors get the fixed codes 9010, 9016 and 9015.
		handler.onErrorResponse(new ServerError(new NetworkResponse(503, new byte[0], false, 0, new ArrayList<Header>())));
		assertEquals(503, code[0]);
	}

	@Test
	public void queryParamsMergeConditionsPerKeyAndLeaveOutWhatIsUnset() throws Exception {
		QueryParams p = new QueryParams();
		// The two conditions on rank merge into one object; a null operator stores the value
		// itself, as with name.
		p.addWhere("rank", "$lt", 5);
		p.addWhere("name", null, "a");
		p.addWhere("rank", "$in", new org.json.JSONArray("[1,2]"));
		// Includes are joined with commas in the order they were added.
		p.include("owner");
		p.include("parent");
		// The query type and table go to the top level as "type" and "c", with BmobUser mapping to
		// "_User"; they never appear inside "data".
		p.setQueryType(3);
		p.setTable(BmobUser.class);
		JSONObject built = p.build();
		// limit, skip and order are left out while unset.
		assertEquals("{\"where\":{\"rank\":{\"$lt\":5,\"$in\":[1,2]},\"name\":\"a\"},\"include\":\"owner,parent\"}",
				built.getJSONObject("data").toString());
		assertEquals("_User", built.getString("c"));
		assertEquals(3, built.getInt("type"));
		// Setting them afterwards adds them to the next build of the same object.
		p.setLimit(10);
		p.setSkip(20);
		p.setOrder("-createdAt");
		JSONObject data = p.build().getJSONObject("data");
		assertEquals(10, data.getInt("limit"));
		assertEquals(20, data.getInt("skip"));
		assertEquals("-createdAt", data.getString("order"));
	}
}
