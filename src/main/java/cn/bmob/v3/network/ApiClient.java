/*
 * Dispatches SDK requests over a Volley queue. query first checks the app key, then either sends
 * the request directly or, on first use, runs a handshake (SecretKeyCallback, then InitCallback,
 * then RetryAction) before replaying the request. execute notifies onStart and enqueues an
 * ApiRequest whose outcome reaches the ResponseCallback through JsonResponseHandler or
 * ErrorHandler. queryList, loadFromCache and QueryCallback all read the shared config field, so
 * setConfig must run first; cache keys come from its requestParams. Static helpers gzip and gunzip
 * strings for the cache and for response bodies.
 */
package cn.bmob.v3.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.bmob.v3.callback.AbstractCallback;
import cn.bmob.v3.callback.CountCallback;
import cn.bmob.v3.callback.ListCallback;
import cn.bmob.v3.callback.ObjectCallback;
import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.model.PagedResult;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.android.volley.RequestQueue;

import org.json.JSONObject;

import request.RequestConfig;
import util.CacheStore;
import util.CryptoUtil;

/**
 * Main Controller for SDK HttpClient.
 * 
 *
 */
public final class ApiClient {

	/**
	 * Created lazily by getInstance and bound to the first Context passed in; contexts passed on
	 * later calls are ignored.
	 */
	private static ApiClient instance;
	

	public static synchronized ApiClient getInstance(Context ctx) {
		if (instance == null) {
			instance = new ApiClient(ctx);
		}
		return instance;
	}
	
	
	Context context;
	/**
	 * InitCallback sets this to true once the handshake completes. It is only read, never
	 * compare-and-set, so each query issued before it flips starts its own handshake.
	 */
	AtomicBoolean initialized;
	private RequestQueue httpClient;
	/**
	 * Shared request settings used by queryList, loadFromCache and QueryCallback.
	 */
	RequestConfig config;
	
	/**
	 * Leaves context, initialized and httpClient null; only instances built through getInstance
	 * have a request queue.
	 */
	public ApiClient(){};

	private ApiClient(Context ctx) {
		this.initialized = new AtomicBoolean(false);
		this.context = ctx;
		if (this.httpClient == null) {
			this.httpClient = com.android.volley.toolbox.Volley.newRequestQueue(ctx);
		}
	}
	
	/**
	 * Sends without checking the handshake state; it is used once initialized is true and by
	 * RetryAction after the handshake.
	 */
	final void sendRequest(int method, String action, String path, Map<String, Object> params, ResponseCallback callback){
		execute(new RequestConfig(context, method, action, path, params), callback);
		
	}

	
	 public final void query(RequestConfig config, final ResponseCallback callback) {
		 // A missing app key fails the callback with code 9001 through FailureNotifier, posted to
		 // the main looper so the failure arrives on the UI thread; nothing is sent and onFinish
		 // is not called.
		 if(TextUtils.isEmpty(CryptoUtil.getAppKey(context))){
	        	FailureNotifier notifier = new FailureNotifier(callback, "AppKey is Null, Please initialize BackendSDK.");
	        	new Handler(Looper.getMainLooper()).post(notifier);
	        }else{ 
	        	int method = config.method;
	        	String action = config.action;
	        	String path = config.path;
	        	Map<String, Object> params = config.params;
	 
	        // The caller's request is parked in SecretKeyCallback and resent only after both
	        // handshake stages succeed, so the caller's onStart fires only when the real request
	        // is finally enqueued.
	        if (!initialized.get()) {
	        	SecretKeyCallback secretKeyCallback = new SecretKeyCallback(this,callback, method, action, path, params);
				//发送http init请求
	        	JSONObject postbody = new JSONObject();
				Map<String, Object> object =  new HashMap<String, Object>();
		        object.put("params", postbody);
		        // Method 1 is Volley's POST. Because the url is SECRET_URL, ApiRequest decrypts
		        // this reply using the Response-Id header.
		        execute(new RequestConfig(context, 1, "init", RequestConfig.SECRET_URL, object), secretKeyCallback);
			
	  	} else {
	  		sendRequest(method, action, path, params, callback);
	  	}
	  	}
	}

	/**
	 * Wraps the caller's typed callback in QueryCallback, which parses the JSON as typeToken and
	 * optionally caches it; the request itself is taken from config.
	 */
	@SuppressWarnings("unchecked")
	public final <T>void queryList(final Type typeToken, final AbstractCallback callback, final boolean useCache) {

		query(config, new QueryCallback(this, callback, useCache, typeToken));	
	}
	
	
	/** 
	 * 方法名：loadFromCache 
	 * 描述：从缓存中加载数据
	 * @param typeToken
	 * @param callback
	 * @param maxCacheAge
	 * @return boolean
	 */
	public final <T> boolean loadFromCache(final Type typeToken, final AbstractCallback callback, final long maxCacheAge) {
		boolean isCached = false;
		// Built from the same requestParams that QueryCallback saves under, so an entry is found
		// only for identical request parameters.
		String key = CacheStore.buildKey(context, config.requestParams);
		Object json =CacheStore.load(context, key, maxCacheAge);
		
		// On a miss, object, list and count callbacks get code 9009; callbacks of any other type
		// get nothing, and the method returns false.
		if (json == null) {
			if (callback != null) {
		        if (callback instanceof ObjectCallback) {
		            ((ObjectCallback) callback).onFailure(9009, "No cache data.");
		        } else if (callback instanceof ListCallback) {
		            ((ListCallback) callback).onFailure(9009, "No cache data.");
		        } else if(callback instanceof CountCallback){
		            ((CountCallback) callback).onFailure(9009, "No cache data.");
		        }
			}
		} else {
			if(callback!=null){
				// List and count callbacks read the cache as a JSON array, and each element is
				// re-serialised and parsed as typeToken; for example, [{"a":1},{"a":2}] yields two
				// typed items.
				if(!(callback instanceof ObjectCallback)){//非ObjectCallback都当做列表
					List result = new ArrayList();
					com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
					List<Object> items = gson.fromJson(json.toString(), List.class);
					for (int i = 0; i < items.size(); i++) {
						result.add(gson.fromJson(gson.toJson(items.get(i)),
								typeToken));
					}
					// Count callbacks get a total of 0, because the cache holds only the results
					// array and not the count.
					if (callback instanceof ListCallback) {
						((ListCallback) callback).onSuccess(result);
					} else if (callback instanceof CountCallback) {
						((CountCallback) callback).onSuccess(new PagedResult<T>(result, 0));
					}
				}else{
					// Object callbacks parse the whole cached JSON as a single typeToken value.
					com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
					Object result = gson.fromJson(json.toString(), typeToken);
					((ObjectCallback) callback).onSuccess(result);
				}
				
			}
			// Returns true whenever an entry was found, even if callback is null.
			isCached = true;
		}
		return isCached;
	}

	// ------------- Static Functions ------------------------------
	
    /**
     * 解压经ISO-8859-1编码的gzip字符串，解压出错时返回已解出的部分
     */
    public static String decompress(String str){
        // Null or empty input is returned as is.
        if (str == null || str.length() == 0) {
            return str;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try{
            // ISO-8859-1 maps each char back to exactly one byte, which recovers the bytes that
            // compress turned into chars.
            ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
            GZIPInputStream gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = gunzip.read(buffer)) >= 0){
                out.write(buffer, 0, n);
            }

        }catch (IOException e){
            e.printStackTrace();
        }

        // Decoded with the platform default charset, matching compress, which gzips str.getBytes()
        // in that charset.
        return out.toString();
    }

    /**
     * 读取响应数据，若以gzip头开始则先解压
     */
    public static String decodeBytes(byte[] response) {
        StringBuilder builder = new StringBuilder();

        // Bodies shorter than two bytes cannot hold a gzip header and are decoded as plain text in
        // the default charset.
        if (response.length >= 2) {
            byte[] head = {response[0], response[1]};

            // Joins the first two bytes big-endian. head[0] is sign-extended, but 0x1f is
            // positive, so a gzip header gives 0x1f8b = 31*256+139 = 8075.
            int magic = (head[0] << 8) | (head[1] & 0xFF);
            try {

                boolean gzip = false;
                // 0x1f8b：gzip头部
                if (magic == 8075) {
                    gzip = true;
                }
                InputStream inputStream = new ByteArrayInputStream(response);
                if (gzip) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                // readLine drops line terminators, so a multi-line body is joined without
                // newlines; the reader uses the default charset.
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream), 1000);
                String line = in.readLine();
                while (line != null) {
                    builder.append(line);
                    line = in.readLine();
                }
                inputStream.close();
            } catch (Exception e) {
                // An unreadable body (e.g. truncated gzip) fails the caller, not a partial string.
                throw new RuntimeException(e);
            }
        } else {
            builder.append(new String(response));
        }

        return builder.toString();
    }

    /**
     * 把字符串压缩成gzip形式
     *
     * @param str 待压缩的字符串
     *
     * @return 压缩后的字符串
     */
    static String compress(String str){
        // Null or empty input is returned unchanged.
        if (str == null || str.length() == 0) {
            return str;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes());
            gzip.close();
            // Each compressed byte becomes one char, which lets decompress restore the exact
            // bytes; on an IOException the original str is returned uncompressed.
            str = out.toString("ISO-8859-1");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return str;
    }
    
    /** 
     * 方法名：execute 
     * 描述：通知回调开始，并把请求加入请求队列
     * @param request
     * @param callback
     */
    final void execute(RequestConfig request, ResponseCallback callback) {
        // onStart runs on the calling thread before enqueueing; the same callback later gets
        // onSuccess or onFailure and then onFinish from JsonResponseHandler or ErrorHandler.
        callback.onStart();
        //获取http请求并执行请求发送
        httpClient.add(new ApiRequest(request, new JsonResponseHandler(callback),
                new ErrorHandler(callback)));
    }
    
    public final void setConfig(RequestConfig config) {
		this.config = config;
	}

}
