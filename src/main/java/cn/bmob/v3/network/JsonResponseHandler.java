/*
 * Unwraps a decrypted reply into ApiResponse. Status 200 passes result to onSuccess, any other
 * status passes its code and message to onFailure, and a reply with no status fails with 9002 and
 * the raw JSON. onFinish then always runs.
 */
package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;

import com.android.volley.Response;

import org.json.JSONObject;

import util.JsonUtil;

final class JsonResponseHandler implements Response.Listener {
	
	private final ResponseCallback callback;
    
    JsonResponseHandler(ResponseCallback callback){
        this.callback = callback;
    }

	@Override
	public final void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
        ApiResponse resp = JsonUtil.fromJson(json.toString(), ApiResponse.class);
        if (resp.getStatus() != null) {
            if (200 != resp.getStatus().code){
            	callback.onFailure(resp.getStatus().code, resp.getStatus().message);
            }else{
            	callback.onSuccess(resp.getResult());
            }  
        }
        else{
        	callback.onFailure(9002, json.toString());
        }

        callback.onFinish();
	}
  }
