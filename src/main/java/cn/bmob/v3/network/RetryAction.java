/*
 * Holds the parts of a request parked during the handshake. onRetry resends them through the
 * owner's client via sendRequest, which does not check the handshake again, and onFailure passes
 * handshake errors to the original callback.
 */
package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.callback.RetryCallback;

import java.util.Map;

final class RetryAction implements RetryCallback {
	
	private SecretKeyCallback owner;
	private final ResponseCallback callback;
	private final int method;
	private final String action;
	private final String path;
	private final Map params;
    
    RetryAction(SecretKeyCallback owner, int method, String action, String path, Map params, ResponseCallback callback){
    	this.owner = owner;
        this.method = method;
        this.action = action;
        this.path = path;
        this.params = params;
        this.callback = callback;
    }
	
	@Override
	public final void onRetry() {
		owner.client.sendRequest(method, action, path, params, callback);
	}

	@Override
	public final void onFailure(int errorcode, String msg) {
		 callback.onFailure(errorcode, msg);
	}

}
