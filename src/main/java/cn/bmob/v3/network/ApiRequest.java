package cn.bmob.v3.network;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import n.l_2;
import n.m_2;

import org.json.JSONObject;

import request.RequestConfig;
import util.CryptoUtil;
import util.SessionManager;

public final class ApiRequest extends o.d_2 {
	
	private RequestConfig config;
	private m_2<JSONObject> callback;

    public ApiRequest(RequestConfig requestConfig,
                       m_2<JSONObject> listener, l_2 errorListener) {
        super(requestConfig.method, requestConfig.url, requestConfig.requestBody, listener,
                errorListener);
        this.config = requestConfig;
        this.callback = listener;
        
        String urlLog = "请求地址：" + requestConfig.url;
        SessionManager.logDebug();
        String headersLog = "请求头部：" + requestConfig.headers.toString();
        SessionManager.logDebug();
        String paramsLog = "请求参数：" + requestConfig.requestParams.toString();
        SessionManager.logDebug();
    }

    @Override
    public final Map<String, String> a() throws n.e_2 {

        if (config.headers != null){
        	return config.headers;
        }
        else return super.a();
    }
    
    @Override
    protected final n.k_2<JSONObject> a(n.c_2 response) {
        try {
            String data = ApiClient.decodeBytes(response.b);
            String resultJson = "";
            
            if (config.url.equals("http://open.backend.example/8/secret")) {
                String responseId = response.c.get("Response-Id");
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
            
            String resultLog = "响应data解密后数据：" + resultJson;
            SessionManager.logDebug();
            return n.k_2.a(new JSONObject(resultJson), j.a_2.a(response));
        } catch (Exception e) {
            return n.k_2.a(new n.o_2(e));
        }
    }
    
    @Override
    protected final void a(Object response){
        JSONObject resultResponse = (JSONObject) response;
        if (callback != null){
        	callback.a(resultResponse);
        }else{
        	SessionManager.logError();
        }
        
    }
}
