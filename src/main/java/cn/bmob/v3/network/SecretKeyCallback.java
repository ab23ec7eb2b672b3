/*
 * First handshake stage, holding the caller's original request. On success it stores the returned
 * secretKey and sends the init request, whose InitCallback wraps a RetryAction for those parts, so
 * the original request is replayed only after both stages succeed. A failure in either stage
 * reaches the original callback's onFailure.
 */
package cn.bmob.v3.network;

import com.google.gson.JsonElement;

import cn.bmob.v3.callback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import request.RequestConfig;
import util.CryptoUtil;

final class SecretKeyCallback extends ResponseCallback {
	
	private final ResponseCallback callback;
	private final int method;
	private final String action;
	private final String path;
	ApiClient client;
	private final Map params;
	
	SecretKeyCallback(ApiClient client, ResponseCallback callback, int method, String action, String path, Map params){
		this.client = client;
		this.callback = callback;
        this.method = method;
        this.action = action;
        this.path = path;
        this.params = params;
	}
	
	@Override
	public final void onFailure(int errorcode, String msg) {
		callback.onFailure(errorcode, msg);
	}

	@Override
	public final void onSuccess(JsonElement resp) {
		// Stored in a static CryptoUtil field before the init request below is sent, so the key is
		// in place for that request and every later one.
		CryptoUtil.secretKey = resp.getAsJsonObject().get("secretKey").getAsString();
		
		JSONObject postbody = new JSONObject();
		Map<String, Object> object =  new HashMap<String, Object>();
        object.put("params", postbody);
        client.execute(new RequestConfig(client.context, 1, "init", "http://open.backend.example/8/init", object), 
        		new InitCallback(client, new RetryAction(this, method, action, path, params, callback)));
	}

}
