/*
 * Volley request for an encrypted SDK call. It sends the url, method, body and headers from
 * RequestConfig, then parseNetworkResponse decodes and gunzips the body, decrypts it and parses a
 * JSONObject off the main thread. Replies to SECRET_URL are decrypted with the Response-Id header
 * value; all other urls use CryptoUtil's plain decrypt. The parsed object goes to the listener,
 * normally JsonResponseHandler.
 */
package cn.bmob.v3.network;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

import request.RequestConfig;
import util.CryptoUtil;
import util.SessionManager;

public final class ApiRequest extends JsonRequest<JSONObject> {
	
	private RequestConfig config;
	private Response.Listener<JSONObject> callback;

    public ApiRequest(RequestConfig requestConfig,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(requestConfig.method, requestConfig.url, requestConfig.requestBody, listener,
                errorListener);
        this.config = requestConfig;
        this.callback = listener;
        
        SessionManager.logDebug("请求地址：" + requestConfig.url);
        SessionManager.logDebug("请求头部：" + requestConfig.headers.toString());
        SessionManager.logDebug("请求参数：" + requestConfig.requestParams.toString());
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {

        // With no configured headers, Volley's default applies, which is an empty map.
        if (config.headers != null){
        	return config.headers;
        }
        else return super.getHeaders();
    }
    
    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String data = ApiClient.decodeBytes(response.data);
            String resultJson = "";
            
            if (config.url.equals(RequestConfig.SECRET_URL)) {
                String responseId = response.headers.get("Response-Id");
                // A missing Response-Id, or one of 16 chars or fewer, is only logged. resultJson
                // then stays empty, JSONObject construction throws, and the request ends as a
                // ParseError.
                if (TextUtils.isEmpty(responseId)) {
                    Log.e("backend","responseHeaders does not containts response-id.");
                } else {
                    if(responseId.length()>16){
                    	resultJson = CryptoUtil.decrypt(responseId, data);
                    }else{
                    	 Log.e("backend","the length of responseId must be greater than 16.");
                    }
                }
            } else {
            	resultJson = CryptoUtil.decrypt(data);
            }
            
            SessionManager.logDebug("响应data解密后数据：" + resultJson);
            return Response.success(new JSONObject(resultJson), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any decode, decrypt or parse failure becomes a ParseError with no network response,
            // which ErrorHandler reports as code 9015.
            return Response.error(new ParseError(e));
        }
    }
    
    @Override
    protected final void deliverResponse(JSONObject response){
        // A null listener is only logged and the response is dropped.
        if (callback != null){
        	callback.onResponse(response);
        }else{
        	SessionManager.logError("response listener is null.");
        }
        
    }
}
