package cn.bmob.v3.network;

import b.x_2;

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
	public final void onSuccess(x_2 resp) {
		String api = resp.l().b("api").c();
		String file = resp.l().b("file").c();
		String io = resp.l().b("io").c();
		String push = resp.l().b("push").c();
		final long t = resp.l().b("timestamp").e();
		String serverTimeLog = "当前的服务器时间："+t;
		SessionManager.logInfo();
		
		PreferenceStore store = new PreferenceStore(client.context);
		
		store.putString("api", api);
		store.putString("file", file);
		store.putString("push", push);
		store.putString("io", io);
		CryptoUtil.timeDiff = (int) (System.currentTimeMillis() / 1000 - t);
		String timeDiffLog = "时间差："+CryptoUtil.timeDiff;
		SessionManager.logInfo();
		client.initialized.set(true);
		callback.onRetry();
	}

}
