// Stands in for the server behind the backend SDK (cn.bmob.v3), which cannot be had: an HTTP server on
// 127.0.0.1:80, and on 443 over TLS for the handshake (key from the javax.net.ssl.keyStore property), that keeps objects per class, users with their password and session tokens, relations
// and files in memory, and answers the SDK's encrypted requests as util.CryptoUtil and
// request.RequestConfig describe them. Tests start it, and may seed rows, relations and files directly.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;

import util.CryptoUtil;

/**
 * Requests: POST /8/secret (the handshake, over TLS only: body encrypted with the Request-Id, signed with the app
 * key, answered encrypted with a new Response-Id), /8/init, /8/find (type 2 rows, type 3 count),
 * /8/signup, /8/login, /8/create, /8/update (bodies and answers encrypted with the secret handed
 * out to that app key), POST /8/upload/name (raw bytes) and GET of a file's path. A wrong
 * signature or an unreadable body answers HTTP 400; a refused operation answers a status code
 * other than 200 with its message.
 */
public final class BackendServer {
	private static final String BASE = "http://127.0.0.1:80";
	private static final String[] RESERVED = { "objectId", "createdAt", "updatedAt", "sessionToken" };

	/** rows per class, in the order they were stored */
	private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
	/** "class/objectId/key" to the "class/objectId" of each related object */
	private final Map<String, Set<String>> relations = new HashMap<String, Set<String>>();
	/** session token to the user's objectId; app key to its secret */
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final Map<String, String> secrets = new HashMap<String, String>();
	/** file path (as in its url) to its bytes and to its name */
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, String> fileNames = new HashMap<String, String>();
	/** every request's path, in order */
	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/** seconds the server's clock runs ahead of this machine's */
	public volatile long clockShift;
	/** key that signed file urls are checked with (the key the app signs with) */
	public volatile String accessKey = "YOUR_BMOB_ACCESS_KEY";
	private HttpServer http;
	private HttpsServer https;

	public BackendServer start() throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext("/", this::handle);
		http.start();
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		https.createContext("/", this::handle);
		https.start();
		return this;
	}

	public void stop() {
		if (http != null) {
			http.stop(0);
			https.stop(0);
			http = null;
		}
	}

	// ---------------- seeding and inspection (tests) ----------------

	/** Stores a row (JSON object text; objectId, createdAt and updatedAt are made when absent) and returns its objectId. */
	public synchronized String put(String className, String json) {
		JsonObject data = JsonParser.parseString(json).getAsJsonObject();
		JsonObject row = create(className, data.has("objectId") ? data.get("objectId").getAsString() : null);
		write(className, row, data);
		for (String k : RESERVED) {
			if (data.has(k) && !k.equals("sessionToken")) {
				row.add(k, data.get(k));
			}
		}
		return str(row, "objectId");
	}

	/** Adds the target object to the relation field key of the object className/objectId. */
	public synchronized void relate(String className, String objectId, String key, String targetClass, String targetId) {
		relation(className, objectId, key).add(targetClass + "/" + targetId);
	}

	/** Stores a file as an upload would and returns its url. */
	public synchronized String putFile(String name, byte[] data) {
		String path = "/files/" + CryptoUtil.newId().substring(0, 8) + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8);
		files.put(path, data);
		fileNames.put(path, name);
		return BASE + path;
	}

	/** Copies of the stored rows of a class (users with their password), in the order stored. */
	public synchronized List<JsonObject> rows(String className) {
		List<JsonObject> copies = new ArrayList<JsonObject>();
		for (JsonObject row : table(className)) {
			copies.add(row.deepCopy());
		}
		return copies;
	}

	/** The objectIds held in the relation field key of className/objectId. */
	public synchronized List<String> related(String className, String objectId, String key) {
		List<String> ids = new ArrayList<String>();
		for (String target : relation(className, objectId, key)) {
			ids.add(target.substring(target.indexOf('/') + 1));
		}
		return ids;
	}

	// ---------------- protocol ----------------

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath();
		calls.add(path);
		byte[] body = ex.getRequestBody().readAllBytes();
		Headers h = ex.getRequestHeaders();
		String appKey = h.getFirst("App-Key"), time = h.getFirst("Request-Time"), sign = h.getFirst("Request-Sign");
		try {
			synchronized (this) {
				if (path.equals("/8/secret") && !(ex instanceof HttpsExchange)) {
					send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), false);
				} else if ("GET".equals(ex.getRequestMethod())) {
					fetch(ex, path);
				} else if (path.startsWith("/8/upload/")) {
					String name = URLDecoder.decode(path.substring(10), StandardCharsets.UTF_8);
					check(appKey, CryptoUtil.sign(appKey, name + time).equals(sign));
					JsonObject result = new JsonObject();
					result.addProperty("filename", name);
					result.addProperty("url", putFile(name, body));
					send(ex, 200, reply(result, 200, "ok").toString().getBytes(StandardCharsets.UTF_8), false);
				} else {
					call(ex, path, appKey, h.getFirst("Request-Id"), time, sign, new String(body, StandardCharsets.UTF_8));
				}
			}
		} catch (RuntimeException e) {
			send(ex, 400, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8), false);
		}
	}

	private void call(HttpExchange ex, String path, String appKey, String requestId, String time, String sign,
			String body) throws IOException {
		boolean handshake = path.equals("/8/secret");
		String key = handshake ? requestId : secrets.get(appKey);
		check(appKey, key != null && CryptoUtil.sign(handshake ? appKey : key, appKey + requestId + time + body).equals(sign));
		JsonObject params = JsonParser.parseString(CryptoUtil.decrypt(key, body)).getAsJsonObject().getAsJsonObject("params");
		JsonObject reply;
		try {
			if (!handshake && !path.equals("/8/init") && Math.abs(Long.parseLong(time) - now()) > 600) {
				throw new Refused(10011, "request time is not valid.");
			}
			JsonElement result = answer(path, params, appKey, ex.getRequestHeaders().getFirst("Session-Token"));
			if (result == null) {
				send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), false);
				return;
			}
			reply = reply(result, 200, "ok");
		} catch (Refused r) {
			reply = reply(null, r.code, r.getMessage());
		}
		if (handshake) {
			key = CryptoUtil.newId();
			ex.getResponseHeaders().set("Response-Id", key);
		}
		String encoding = ex.getRequestHeaders().getFirst("Accept-Encoding");
		send(ex, 200, CryptoUtil.encrypt(key, reply.toString()).getBytes(StandardCharsets.UTF_8),
				encoding != null && encoding.contains("gzip"));
	}

	/** The result of one request, or null for an unknown path. */
	private JsonElement answer(String path, JsonObject params, String appKey, String token) {
		JsonObject data = params.has("data") ? params.getAsJsonObject("data") : new JsonObject();
		String c = str(params, "c");
		JsonObject result = new JsonObject();
		switch (path) {
			case "/8/secret":
				String secret = CryptoUtil.newId();
				secrets.put(appKey, secret);
				result.addProperty("secretKey", secret);
				return result;
			case "/8/init":
				for (String host : new String[] { "api", "file", "io", "push" }) {
					result.addProperty(host, BASE);
				}
				result.addProperty("timestamp", now());
				return result;
			case "/8/find":
				return find(c, data, params.get("type").getAsInt() == 3);
			case "/8/signup":
				String name = str(data, "username");
				if (name == null || str(data, "password") == null) {
					throw new Refused(304, "username or password is null.");
				}
				if (user(name) != null) {
					throw new Refused(202, "username '" + name + "' already taken.");
				}
				result.addProperty("sessionToken", session(insert("_User", data, result)));
				return result;
			case "/8/login":
				JsonObject user = user(str(data, "username"));
				if (user == null || str(data, "password") == null || !str(data, "password").equals(str(user, "password"))) {
					throw new Refused(101, "username or password incorrect.");
				}
				result = out(user);
				result.addProperty("sessionToken", session(str(user, "objectId")));
				return result;
			case "/8/create":
				insert(c, data, result);
				return result;
			case "/8/update":
				String id = str(params, "objectId");
				JsonObject target = get(c, id);
				if (target == null) {
					throw new Refused(101, "object not found for " + id + ".");
				}
				if ("_User".equals(c) && !id.equals(sessions.get(token))) {
					throw new Refused(206, "User cannot be altered without sessionToken Error.");
				}
				write(c, target, data);
				target.addProperty("updatedAt", stamp());
				result.addProperty("updatedAt", str(target, "updatedAt"));
				return result;
			default:
				return null;
		}
	}

	/**
	 * Stores a new row of class c written from data, puts its objectId and createdAt into result and
	 * returns the objectId.
	 */
	private String insert(String c, JsonObject data, JsonObject result) {
		JsonObject row = create(c, null);
		write(c, row, data);
		String id = str(row, "objectId");
		result.addProperty("objectId", id);
		result.addProperty("createdAt", str(row, "createdAt"));
		return id;
	}

	private JsonObject find(String c, JsonObject data, boolean count) {
		JsonObject where = data.has("where") ? data.getAsJsonObject("where") : new JsonObject();
		List<JsonObject> hits = new ArrayList<JsonObject>();
		for (JsonObject row : table(c)) {
			if (matches(c, row, where)) {
				hits.add(row);
			}
		}
		JsonObject result = new JsonObject();
		if (count) {
			result.addProperty("count", hits.size());
			return result;
		}
		String order = str(data, "order");
		if (order != null) {
			// newest first among equal values when the first key sorts descending
			if (order.startsWith("-")) {
				Collections.reverse(hits);
			}
			Comparator<JsonObject> by = null;
			for (String k : order.split(",")) {
				final String key = k.trim().replace("-", "");
				Comparator<JsonObject> one = (a, b) -> compare(a.get(key), b.get(key));
				one = k.trim().startsWith("-") ? one.reversed() : one;
				by = by == null ? one : by.thenComparing(one);
			}
			hits.sort(by);
		}
		int skip = data.has("skip") ? data.get("skip").getAsInt() : 0;
		int limit = data.has("limit") ? data.get("limit").getAsInt() : 100;
		hits = hits.subList(Math.min(skip, hits.size()), Math.min(skip + limit, hits.size()));
		String include = str(data, "include");
		JsonArray results = new JsonArray();
		for (JsonObject row : hits) {
			JsonObject o = out(row);
			for (String k : include == null ? new String[0] : include.split(",")) {
				JsonElement p = o.get(k);
				JsonObject pointed = p != null && p.isJsonObject() ? get(str(p.getAsJsonObject(), "className"), id(p)) : null;
				if (pointed != null) {
					o.add(k, out(pointed));
				}
			}
			results.add(o);
		}
		result.add("results", results);
		return result;
	}

	private boolean matches(String c, JsonObject row, JsonObject where) {
		for (Map.Entry<String, JsonElement> e : where.entrySet()) {
			JsonElement v = row.get(e.getKey()), cond = e.getValue();
			if (e.getKey().equals("$relatedTo")) {
				JsonObject o = cond.getAsJsonObject(), parent = o.getAsJsonObject("object");
				if (!relation(str(parent, "className"), str(parent, "objectId"), str(o, "key")).contains(c + "/" + str(row, "objectId"))) {
					return false;
				}
			} else if (cond.isJsonObject() && !cond.getAsJsonObject().has("type")) {
				for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
					boolean ok = false;
					if (op.getKey().equals("$lt")) {
						ok = v != null && compare(v, op.getValue()) < 0;
					} else if (op.getKey().equals("$in")) {
						for (JsonElement x : op.getValue().getAsJsonArray()) {
							ok |= same(v, x);
						}
					} else {
						// Only $lt and $in are handled here. Any other operator is refused with
						// code 102 in this stub, unlike the Bmob query language, which also offers
						// operators such as $gt, $lte, $ne and $exists.
						throw new Refused(102, "unsupported operator " + op.getKey() + ".");
					}
					if (!ok) {
						return false;
					}
				}
			} else if (!same(v, cond)) {
				return false;
			}
		}
		return true;
	}

	/** Equal values; a pointer equals a pointer to the same object, or that object's id. */
	private static boolean same(JsonElement v, JsonElement x) {
		if (v == null || v.isJsonNull()) {
			return x == null || x.isJsonNull();
		}
		if (id(v) != null) {
			return id(v).equals(x.isJsonPrimitive() ? x.getAsString() : id(x))
					&& (!x.isJsonObject() || Objects.equals(str(v.getAsJsonObject(), "className"), str(x.getAsJsonObject(), "className")));
		}
		return v.equals(x);
	}

	private static int compare(JsonElement a, JsonElement b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
			return Double.compare(a.getAsDouble(), b.getAsDouble());
		}
		return (a.isJsonPrimitive() ? a.getAsString() : a.toString()).compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
	}

	/** Sets the data's fields on the row; AddRelation and RemoveRelation values change the relation instead. */
	private void write(String c, JsonObject row, JsonObject data) {
		for (Map.Entry<String, JsonElement> e : data.entrySet()) {
			JsonElement v = e.getValue();
			String op = v.isJsonObject() && v.getAsJsonObject().has("objects") ? str(v.getAsJsonObject(), "type") : "";
			if (op.equals("AddRelation") || op.equals("RemoveRelation")) {
				Set<String> set = relation(c, str(row, "objectId"), e.getKey());
				for (JsonElement p : v.getAsJsonObject().getAsJsonArray("objects")) {
					String target = str(p.getAsJsonObject(), "className") + "/" + id(p);
					if (op.equals("AddRelation")) {
						set.add(target);
					} else {
						set.remove(target);
					}
				}
			} else if (!Arrays.asList(RESERVED).contains(e.getKey())) {
				row.add(e.getKey(), v);
			}
		}
	}

	private JsonObject create(String c, String id) {
		JsonObject row = new JsonObject();
		row.addProperty("objectId", id != null ? id : CryptoUtil.newId().substring(0, 10));
		row.addProperty("createdAt", stamp());
		row.addProperty("updatedAt", str(row, "createdAt"));
		table(c).add(row);
		return row;
	}

	private void fetch(HttpExchange ex, String path) throws IOException {
		byte[] data = files.get(path);
		String query = ex.getRequestURI().getQuery(), t = null, sign = null;
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("t=")) {
				t = pair.substring(2);
			} else if (pair.startsWith("sign=")) {
				sign = pair.substring(5);
			}
		}
		if (data == null) {
			send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), false);
		} else if (sign != null && !sign.equals(CryptoUtil.sign(accessKey, fileNames.get(path) + t))) {
			send(ex, 403, "bad sign".getBytes(StandardCharsets.UTF_8), false);
		} else {
			send(ex, 200, data, false);
		}
	}

	private static void send(HttpExchange ex, int code, byte[] body, boolean gzip) throws IOException {
		if (gzip) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
				out.write(body);
			}
			body = bytes.toByteArray();
			ex.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		ex.getResponseHeaders().set("Cache-Control", "no-store");
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static JsonObject reply(JsonElement result, int code, String message) {
		JsonObject reply = new JsonObject(), status = new JsonObject();
		if (result != null) {
			reply.add("result", result);
		}
		status.addProperty("code", code);
		status.addProperty("message", message);
		reply.add("status", status);
		return reply;
	}

	private static void check(String appKey, boolean signed) {
		if (appKey == null || appKey.isEmpty() || !signed) {
			throw new IllegalArgumentException("bad signature");
		}
	}

	/** A row as answered: without the password (relations are kept apart and never answered). */
	private static JsonObject out(JsonObject row) {
		JsonObject o = row.deepCopy();
		o.remove("password");
		return o;
	}

	private JsonObject user(String username) {
		for (JsonObject row : table("_User")) {
			if (username != null && username.equals(str(row, "username"))) {
				return row;
			}
		}
		return null;
	}

	private JsonObject get(String c, String objectId) {
		for (JsonObject row : table(c)) {
			if (str(row, "objectId").equals(objectId)) {
				return row;
			}
		}
		return null;
	}

	private String session(String userId) {
		String token = CryptoUtil.newId();
		sessions.put(token, userId);
		return token;
	}

	private List<JsonObject> table(String c) {
		return tables.computeIfAbsent(c, k -> new ArrayList<JsonObject>());
	}

	private Set<String> relation(String c, String objectId, String key) {
		return relations.computeIfAbsent(c + "/" + objectId + "/" + key, k -> new LinkedHashSet<String>());
	}

	private long now() {
		return System.currentTimeMillis() / 1000 + clockShift;
	}

	private String stamp() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now() * 1000));
	}

	private static String id(JsonElement pointer) {
		return pointer.isJsonObject() ? str(pointer.getAsJsonObject(), "objectId") : null;
	}

	private static String str(JsonObject o, String key) {
		JsonElement v = o.get(key);
		return v == null || v.isJsonNull() ? null : v.getAsString();
	}

	/** A request the server refuses: answered with this status code and message. */
	private static final class Refused extends RuntimeException {
		final int code;

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}
}
