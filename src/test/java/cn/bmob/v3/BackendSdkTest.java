/*
 * Drives the SDK's public calls under Robolectric against a local server started for each test,
 * which records the paths it is called on in calls and lets tests seed and read rows directly. The
 * callbacks are small recording classes. Answers arrive asynchronously, so most checks first wait
 * with TestBackend.await until a callback's fields change, while cache-only answers are read
 * straight away. Codes such as 9009 and 9016 are checked only as the values each case is expected
 * to report.
 */
package cn.bmob.v3;

import static cn.bmob.v3.TestBackend.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.callback.CodeCallback;
import cn.bmob.v3.callback.CountCallback;
import cn.bmob.v3.callback.ListCallback;
import cn.bmob.v3.callback.NetworkCallback;
import cn.bmob.v3.callback.ProgressCallback;
import cn.bmob.v3.model.AddRelationOp;
import cn.bmob.v3.model.PagedResult;
import cn.bmob.v3.model.Pointer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendServer;
import util.CryptoUtil;
import util.PreferenceStore;

/**
 * The SDK as the app calls it, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendSdkTest {

	/**
	 * The SDK fills these package-private fields from a row's keys; owner receives the included
	 * user, and likes carries relation additions on update.
	 */
	public static class Item extends BmobObject {
		String name;
		Integer rank;
		BmobUser owner;
		AddRelationOp likes;
	}

	/**
	 * Created as anonymous subclasses so Item stays recorded as the type argument of the generic
	 * superclass; every onSuccess list is kept in order, so a policy that answers twice leaves two
	 * entries.
	 */
	static class Rows<T> extends ListCallback<T> {
		final List<List<T>> got = new ArrayList<List<T>>();
		int code;

		@Override
		public void onSuccess(List<T> list) {
			got.add(list);
		}

		@Override
		public void onFailure(int c, String m) {
			code = c;
		}
	}

	/** A paged listener: each answer as its rows' names and count. */
	static class Paged extends CountCallback<Item> {
		final List<String> got = new ArrayList<String>();
		int code;

		@Override
		public void onSuccess(PagedResult<Item> result) {
			// The result goes through a Gson tree to read its results and count, so a page holding
			// a with count 0 is recorded as [a]/0.
			JsonObject page = new Gson().toJsonTree(result).getAsJsonObject();
			List<String> names = new ArrayList<String>();
			for (JsonElement row : page.getAsJsonArray("results")) {
				names.add(row.getAsJsonObject().get("name").getAsString());
			}
			got.add(names + "/" + page.get("count"));
		}

		@Override
		public void onFailure(int c, String m) {
			code = c;
		}
	}

	/**
	 * done waits until either ok or code has changed.
	 */
	static class Net extends NetworkCallback {
		boolean ok;
		int code;
		String msg;

		@Override
		public void onSuccess() {
			ok = true;
		}

		@Override
		public void onFailure(int c, String m) {
			code = c;
			msg = m;
		}
	}

	/**
	 * A failure throws an AssertionError from the callback instead of being recorded.
	 */
	static class Progress extends ProgressCallback {
		boolean ok;

		@Override
		public void onSuccess() {
			ok = true;
		}

		@Override
		public void onFailure(int c, String m) {
			throw new AssertionError(c + " " + m);
		}
	}

	Context ctx;
	BackendServer server;
	PreferenceStore store;

	@Before
	public void setUp() throws Exception {
		ctx = RuntimeEnvironment.getApplication();
		store = new PreferenceStore(ctx);
		// Each test gets its own server, which tearDown stops.
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	String seed(String name, int rank) {
		// Returns the objectId the server assigns; the JSON is built by hand, so a name must not
		// contain quotes.
		return server.put("Item", "{\"name\":\"" + name + "\",\"rank\":" + rank + "}");
	}

	Rows<Item> find(BmobQuery<Item> q, CachePolicy policy) {
		Rows<Item> r = new Rows<Item>() {};
		q.setCachePolicy(policy);
		q.findObjects(ctx, r);
		return r;
	}

	List<String> names(BmobQuery<Item> q) throws InterruptedException {
		// Takes the first answer; if only a failure code arrived, get(0) throws and fails the
		// test.
		Rows<Item> r = find(q, CachePolicy.IGNORE_CACHE);
		await(() -> r.got.size() + r.code > 0);
		return names(r.got.get(0));
	}

	static List<String> names(List<Item> items) {
		List<String> names = new ArrayList<String>();
		for (Item item : items) {
			names.add(item.name);
		}
		return names;
	}

	static void done(Net n) throws InterruptedException {
		await(() -> n.ok || n.code != 0);
	}

	@Test
	public void theFirstRequestRunsTheHandshakeLaterOnesGoStraightOut() throws Exception {
		// The server clock runs an hour ahead, so after init timeDiff should be about -3600; the
		// tolerance of 1 allows for a second boundary falling between the two clocks.
		server.clockShift = 3600;
		seed("a", 1);
		assertEquals(asList("a"), names(new BmobQuery<Item>()));
		assertEquals(asList("/8/secret", "/8/init", "/8/find"), server.calls);
		for (String host : new String[] { "api", "file", "io", "push" }) {
			assertEquals("http://127.0.0.1:80", store.getString(host, null));
		}
		assertTrue(Math.abs(CryptoUtil.timeDiff + 3600) <= 1);
		// The second query adds only a find call, because the key, server addresses and clock
		// offset are reused.
		assertEquals(asList("a"), names(new BmobQuery<Item>()));
		assertEquals(asList("/8/secret", "/8/init", "/8/find", "/8/find"), server.calls);
	}

	@Test
	public void withoutAnAppKeyARequestFailsWith9001OnTheMainLooper() {
		// An empty app key stops the request before any network call.
		CryptoUtil.setAppKey(ctx, "");
		Rows<Item> r = find(new BmobQuery<Item>(), CachePolicy.IGNORE_CACHE);
		// The failure is posted to the main looper, so nothing is recorded until the looper is
		// idled.
		assertEquals(0, r.code);
		ShadowLooper.idleMainLooper();
		assertEquals(9001, r.code);
		assertTrue(server.calls.isEmpty());
	}

	@Test
	public void findFiltersOrdersPagesAndIncludesPointers() throws Exception {
		for (int i = 1; i <= 5; i++) {
			seed("n" + i, i);
		}
		BmobQuery<Item> q = new BmobQuery<Item>();
		// Trace: ranks below 5 are n1 to n4, descending gives n4 n3 n2 n1, and skip 1 with limit 2
		// leaves n3, n2.
		q.whereLessThan("rank", 5);
		q.orderBy("-rank");
		q.setSkip(1);
		q.setLimit(2);
		assertEquals(asList("n3", "n2"), names(q));
		BmobQuery<Item> in = new BmobQuery<Item>();
		// x matches nothing, and the answer comes back as n1, n4 even though n4 is listed first.
		in.whereContainedIn("name", asList("n4", "n1", "x"));
		assertEquals(asList("n1", "n4"), names(in));

		BmobUser amy = new BmobUser();
		amy.setObjectId(server.put("_User", "{\"username\":\"amy\",\"password\":\"pw\"}"));
		// The row's owner is stored as a pointer to amy, and include makes the answer carry the
		// full user so its username can be read.
		server.put("Item", "{\"name\":\"cup\",\"owner\":" + TestBackend.pointer(amy.getObjectId()) + "}");
		BmobQuery<Item> owned = new BmobQuery<Item>();
		owned.whereEqualTo("owner", new Pointer(amy));
		owned.include("owner");
		Rows<Item> r = find(owned, CachePolicy.IGNORE_CACHE);
		await(() -> r.got.size() > 0);
		assertEquals("cup", r.got.get(0).get(0).name);
		assertEquals("amy", r.got.get(0).get(0).owner.getUsername());
	}

	@Test
	public void eachCachePolicyAnswersFromItsSource() throws Exception {
		seed("a", 1);
		// With nothing cached, CACHE_ONLY fails at once with 9009 and needs no wait.
		assertEquals(9009, find(new BmobQuery<Item>(), CachePolicy.CACHE_ONLY).code);
		Rows<Item> network = find(new BmobQuery<Item>(), CachePolicy.NETWORK_ONLY);
		await(() -> network.got.size() > 0);
		// b exists only on the server, so an answer showing just a comes from the cache that the
		// NETWORK_ONLY query wrote.
		seed("b", 2);
		assertEquals(asList("a"), names(find(new BmobQuery<Item>(), CachePolicy.CACHE_ONLY).got.get(0)));
		// The call count brackets the next two queries: CACHE_ELSE_NETWORK answers from the cache
		// without a call, and IGNORE_CACHE adds exactly one.
		int calls = server.calls.size();
		assertEquals(asList("a"), names(find(new BmobQuery<Item>(), CachePolicy.CACHE_ELSE_NETWORK).got.get(0)));
		Rows<Item> ignore = find(new BmobQuery<Item>(), CachePolicy.IGNORE_CACHE);
		await(() -> ignore.got.size() > 0);
		assertEquals(calls + 1, server.calls.size());
		assertEquals(asList("a", "b"), names(ignore.got.get(0)));
		// IGNORE_CACHE did not rewrite the cache, which still holds only a.
		assertEquals(asList("a"), names(find(new BmobQuery<Item>(), CachePolicy.CACHE_ONLY).got.get(0)));
		// CACHE_THEN_NETWORK answers twice, first from the cache and then with the server's
		// current rows.
		Rows<Item> twice = find(new BmobQuery<Item>(), CachePolicy.CACHE_THEN_NETWORK);
		await(() -> twice.got.size() == 2);
		assertEquals(asList("a"), names(twice.got.get(0)));
		assertEquals(asList("a", "b"), names(twice.got.get(1)));
		server.stop();
		// With the server down, NETWORK_ELSE_CACHE falls back to the cache, which
		// CACHE_THEN_NETWORK left holding a and b, and records no failure code.
		Rows<Item> fallback = find(new BmobQuery<Item>(), CachePolicy.NETWORK_ELSE_CACHE);
		await(() -> fallback.got.size() > 0);
		assertEquals(asList("a", "b"), names(fallback.got.get(0)));
		assertEquals(0, fallback.code);
		Rows<Item> nocontext = new Rows<Item>() {};
		// A null context fails straight away with 9012.
		new BmobQuery<Item>().findObjects(null, nocontext);
		assertEquals(9012, nocontext.code);
	}

	@Test
	public void aPagedListenerGetsTheRowsFromEachSourceOrTheFailure() throws Exception {
		seed("a", 1);
		BmobQuery<Item> q = new BmobQuery<Item>();
		Rows<Item> first = find(q, CachePolicy.IGNORE_CACHE);
		await(() -> first.got.size() > 0);
		Paged miss = new Paged();
		// q has so far run only with IGNORE_CACHE, which writes no cache, so the paged CACHE_ONLY
		// call misses with 9009.
		q.queryWithPolicy(ctx, CachePolicy.CACHE_ONLY, Item.class, miss);
		assertEquals(9009, miss.code);
		Paged network = new Paged();
		q.queryWithPolicy(ctx, CachePolicy.NETWORK_ONLY, Item.class, network);
		await(() -> network.got.size() > 0);
		assertEquals(asList("[a]/0"), network.got);
		seed("b", 2);
		Paged wrapped = new Paged();
		// b is now on the server and this call reaches it; the synchronous CACHE_ONLY answer below
		// shows the network answer was also stored.
		q.queryWithPolicy(ctx, CachePolicy.NETWORK_ELSE_CACHE, Item.class, wrapped);
		await(() -> wrapped.got.size() > 0);
		assertEquals(asList("[a, b]/0"), wrapped.got);
		Paged cached = new Paged();
		q.queryWithPolicy(ctx, CachePolicy.CACHE_ONLY, Item.class, cached);
		assertEquals(asList("[a, b]/0"), cached.got);
		server.stop();
		Paged down = new Paged();
		// With the server stopped, IGNORE_CACHE has nothing to fall back on and reports 9016.
		q.queryWithPolicy(ctx, CachePolicy.IGNORE_CACHE, Item.class, down);
		await(() -> down.code != 0);
		assertEquals(9016, down.code);
	}

	@Test
	public void countAnswersTheNumberOfMatchingObjects() throws Exception {
		for (int i = 1; i <= 4; i++) {
			seed("n" + i, i);
		}
		// A one-element array lets the anonymous callback write the result, and -1 marks that no
		// answer has come yet.
		int[] count = { -1 };
		BmobQuery<Item> q = new BmobQuery<Item>();
		// Ranks below 4 match n1, n2 and n3, and the expected count is 3 despite the limit of 1.
		q.whereLessThan("rank", 4);
		q.setLimit(1);
		q.count(ctx, Item.class, new CodeCallback() {
			@Override
			public void onCode(int n) {
				count[0] = n;
			}

			@Override
			public void onFailure(int c, String m) {
				throw new AssertionError(m);
			}
		});
		await(() -> count[0] >= 0);
		assertEquals(3, count[0]);
	}

	@Test
	public void signUpLoginUpdateAndLogOutKeepTheStoredUser() throws Exception {
		BmobUser u = new BmobUser();
		u.setUsername("amy");
		u.setPassword("pw");
		u.setEmail("a@x");
		Net signed = new Net();
		u.signUp(ctx, signed);
		done(signed);
		assertTrue(signed.ok);
		// The stored user must not contain the password, while the server row keeps it.
		assertFalse(store.getString("user", "").contains("pw"));
		assertEquals(u.getSessionToken(), store.getString("sessionToken", null));
		assertEquals(u.getObjectId(), BmobUser.getCurrentUser(ctx).getObjectId());
		assertEquals("pw", server.rows("_User").get(0).get("password").getAsString());
		// logOut clears both the stored user and the session token.
		BmobUser.logOut(ctx);
		assertNull(BmobUser.getCurrentUser(ctx));
		assertEquals("", store.getString("sessionToken", ""));

		BmobUser in = new BmobUser();
		in.setUsername("amy");
		in.setPassword("pw");
		Net logged = new Net();
		in.login(ctx, logged);
		done(logged);
		assertEquals(u.getObjectId(), in.getObjectId());
		assertEquals(in.getSessionToken(), store.getString("sessionToken", null));
		// readCurrentUser returns the stored user as the given class, still carrying the email
		// from sign-up.
		BmobUser me = BmobUser.readCurrentUser(ctx, BmobUser.class);
		assertEquals("a@x", me.getEmail());

		me.setEmail("b@x");
		Progress updated = new Progress();
		me.update(ctx, updated);
		await(() -> updated.ok);
		// After update, the stored current user holds the new email and keeps its username.
		assertEquals("b@x", BmobUser.getCurrentUser(ctx).getEmail());
		assertEquals("amy", BmobUser.getCurrentUser(ctx).getUsername());
		assertEquals("b@x", server.rows("_User").get(0).get("email").getAsString());
	}

	@Test
	public void saveUpdateAndARelationFoundAgain() throws Exception {
		BmobUser amy = new BmobUser();
		amy.setObjectId(server.put("_User", "{\"username\":\"amy\"}"));
		Item cup = new Item();
		cup.name = "cup";
		Net saved = new Net();
		cup.save(ctx, saved);
		done(saved);
		assertEquals(cup.getObjectId(), server.rows("Item").get(0).get("objectId").getAsString());
		cup.rank = 3;
		// likes holds an add-relation operation; the server row gets no likes field, and the
		// relation is only visible through whereRelatedTo.
		cup.likes = new AddRelationOp();
		cup.likes.addObject(amy);
		Progress updated = new Progress();
		cup.update(ctx, updated);
		await(() -> updated.ok);
		JsonObject row = server.rows("Item").get(0);
		assertEquals(3, row.get("rank").getAsInt());
		assertFalse(row.has("likes"));
		BmobQuery<BmobUser> q = new BmobQuery<BmobUser>();
		// Finds the users that cup's likes relation points to.
		q.whereRelatedTo("likes", new Pointer(cup));
		Rows<BmobUser> r = new Rows<BmobUser>() {};
		q.findObjects(ctx, r);
		await(() -> r.got.size() > 0);
		assertEquals("amy", r.got.get(0).get(0).getUsername());
	}

	@Test
	public void failuresReachTheListenerWithTheirCodeAndMessage() throws Exception {
		BmobUser u = new BmobUser();
		u.setUsername("nobody");
		u.setPassword("x");
		Net refused = new Net();
		u.login(ctx, refused);
		done(refused);
		// A server error passes its own code and message through, while an unreachable server
		// gives 9016 below.
		assertEquals(101, refused.code);
		assertEquals("username or password incorrect.", refused.msg);
		server.stop();
		Net down = new Net();
		u.login(ctx, down);
		done(down);
		assertEquals(9016, down.code);
	}

	@Test
	public void anUpdateMergesIntoTheStoredUserOnlyForThatUser() throws Exception {
		// Stores user u1 and sets BmobUser.userJson as the pending change, then calls the callback
		// directly as if the server had answered with updatedAt.
		store.putString("user", "{\"objectId\":\"u1\",\"username\":\"amy\",\"email\":\"a@x\"}");
		BmobUser.userJson = new JSONObject("{\"objectId\":\"u1\",\"email\":\"b@x\"}");
		new UserUpdateCallback(new BmobUser(), ctx, "u1", null).onSuccess(JsonParser.parseString("{\"updatedAt\":\"t1\"}"));
		JsonObject stored = JsonParser.parseString(store.getString("user", "")).getAsJsonObject();
		assertEquals("amy", stored.get("username").getAsString());
		assertEquals("b@x", stored.get("email").getAsString());
		assertEquals("t1", stored.get("updatedAt").getAsString());
		// u2 is not the stored user, so the stored JSON must stay exactly as before.
		BmobUser.userJson = new JSONObject("{\"objectId\":\"u2\",\"email\":\"c@x\"}");
		new UserUpdateCallback(new BmobUser(), ctx, "u2", null).onSuccess(JsonParser.parseString("{\"updatedAt\":\"t2\"}"));
		assertEquals(stored.toString(), JsonParser.parseString(store.getString("user", "")).toString());
	}
}
