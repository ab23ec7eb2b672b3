/*
 * The constructor builds every part of one call from the stored server address, the app key, a
 * fresh request id and the server-adjusted time; all fields are final, so changing any part of a
 * call needs a new instance.
 */
package request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.CryptoUtil;
import util.PreferenceStore;
import util.SessionManager;

/**
 * 一次接口请求：地址、明文参数、加密后的请求体和请求头。
 * 相对路径接在action对应的服务器地址后（init响应保存的api/file等，默认http://open.backend.example）。
 */
public final class RequestConfig {

	/** 握手地址：请求体用Request-Id加密，签名用appKey */
	public static final String SECRET_URL = "https://open.backend.example/8/secret";

	public final int method;
	/** 服务器地址的键（api、file…），或init */
	public final String action;
	/** 调用方给出的地址（相对路径或完整地址） */
	public final String path;
	/** 完整地址 */
	public final String url;
	public final Map<String, Object> params;
	/** 明文参数，如{"params":{...}}，也是缓存键的来源 */
	public final JSONObject requestParams;
	/** 加密后的请求体；还没有会话密钥时为null（握手后会重新生成请求） */
	public final String requestBody;
	public final Map<String, String> headers = new HashMap<String, String>();

	public RequestConfig(Context ctx, int method, String action, String path, Map<String, Object> params) {
		this.method = method;
		this.action = action;
		this.path = path;
		// Example: action api with path /8/find is appended to the address saved under the key
		// api.
		this.url = path.startsWith("http") ? path
				: new PreferenceStore(ctx).getString(action, "http://open.backend.example") + path;
		this.params = params;
		this.requestParams = new JSONObject(params);
		String appKey = CryptoUtil.getAppKey(ctx);
		String requestId = CryptoUtil.newId();
		String time = String.valueOf(CryptoUtil.serverTime());
		// Only an exact string match with SECRET_URL counts as the handshake; for any other url
		// both the body key and the signing key are CryptoUtil.secretKey.
		boolean handshake = SECRET_URL.equals(this.url);
		String key = handshake ? requestId : CryptoUtil.secretKey;
		requestBody = key == null ? null : CryptoUtil.encrypt(key, requestParams.toString());
		headers.put("App-Key", appKey);
		headers.put("Request-Id", requestId);
		headers.put("Request-Time", time);
		headers.put("Session-Token", SessionManager.getSessionToken(ctx));
		headers.put("Accept-Encoding", "gzip");
		// Request-Sign is only added when there is a body to sign.
		if (requestBody != null) {
			// 签名覆盖appKey、请求id、时间和密文
			headers.put("Request-Sign", CryptoUtil.sign(handshake ? appKey : key,
					appKey + requestId + time + requestBody));
		}
	}
}
