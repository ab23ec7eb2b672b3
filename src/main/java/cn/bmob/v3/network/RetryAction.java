package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.callback.RetryCallback;

import java.util.Map;

final class RetryAction implements RetryCallback {
	
	private SecretKeyCallback owner;
	private final ResponseCallback callback;
	private final int method;
	private final String url;
	private final String appKey;
	private final Map params;
    
    RetryAction(SecretKeyCallback owner, int method, String url, String appKey, Map params, ResponseCallback callback){
    	this.owner = owner;
        this.method = method;
        this.url = url;
        this.appKey = appKey;
        this.params = params;
        this.callback = callback;
    }
	
	@Override
	public final void onRetry() {
		owner.client.sendRequest(method, url, appKey, params, callback);
	}

	@Override
	public final void onFailure(int errorcode, String msg) {
		 callback.onFailure(errorcode, msg);
	}

}
