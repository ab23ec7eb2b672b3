/*
 * Second handshake stage. On success it stores the api, file, push and io hosts in
 * PreferenceStore, records the clock offset from the server timestamp, marks the client
 * initialised and calls onRetry to resend the parked request. Failures go straight to the
 * RetryCallback.
 */
package cn.bmob.v3.network;

import com.google.gson.JsonElement;

import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.callback.RetryCallback;

import util.CryptoUtil;
import util.PreferenceStore;
import util.SessionManager;

final class InitCallback extends ResponseCallback {
	
	private final RetryCallback callback;
	private ApiClient client;
	InitCallback(ApiClient client, RetryCallback callback){
		this.client = client;
        this.callback = callback;
	}
	
	@Override
	public final void onFailure(int errorcode, String msg) {
		callback.onFailure(errorcode, msg);
	}

	@Override
	public final void onSuccess(JsonElement resp) {
		String api = resp.getAsJsonObject().get("api").getAsString();
		String file = resp.getAsJsonObject().get("file").getAsString();
		String io = resp.getAsJsonObject().get("io").getAsString();
		String push = resp.getAsJsonObject().get("push").getAsString();
		final long t = resp.getAsJsonObject().get("timestamp").getAsLong();
		SessionManager.logInfo("当前的服务器时间："+t);
		
		PreferenceStore store = new PreferenceStore(client.context);
		
		store.putString("api", api);
		store.putString("file", file);
		store.putString("push", push);
		store.putString("io", io);
		// Offset in whole seconds, local minus server; for example, local time 1000100 s against
		// server time 1000000 gives 100.
		CryptoUtil.timeDiff = (int) (System.currentTimeMillis() / 1000 - t);
		SessionManager.logInfo("时间差："+CryptoUtil.timeDiff);
		// Set before onRetry so that later queries go straight to sendRequest.
		client.initialized.set(true);
		callback.onRetry();
	}

}
