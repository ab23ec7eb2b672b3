/*
 * Adapts the raw ResponseCallback protocol to the caller's object, list or count callback,
 * forwarding onStart, onFinish and failures by type. On success, non-object callbacks read the
 * "results" array and parse each element as type, while object callbacks parse the whole result.
 * With useCache set, the JSON is gzip-compressed and saved under a key built from
 * client.config.requestParams, the key loadFromCache reads.
 */
package cn.bmob.v3.network;

import com.google.gson.JsonElement;

import cn.bmob.v3.callback.AbstractCallback;
import cn.bmob.v3.callback.CountCallback;
import cn.bmob.v3.callback.ListCallback;
import cn.bmob.v3.callback.ObjectCallback;
import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.model.PagedResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import util.CacheStore;

final class QueryCallback extends ResponseCallback {
	
	private final AbstractCallback callback;
	private final boolean useCache;
	private final Type type;
	private ApiClient client;
	
	QueryCallback(ApiClient client, final AbstractCallback callback, boolean useCache, Type type){
		this.client = client;
		this.callback = callback;
		this.useCache = useCache;
		this.type = type;
	}
	
	@Override
	public final void onStart() {
		callback.onStart();
	}

	@Override
	public final void onFailure(int errorcode, String msg) {
		// Callbacks of any other type, such as a plain AbstractCallback, receive no failure at
		// all.
		if (callback instanceof ObjectCallback) {
            ((ObjectCallback<?>) callback).onFailure(errorcode, msg);
        } else if (callback instanceof ListCallback) {
            ((ListCallback<?>) callback).onFailure(errorcode, msg);
        } else if(callback instanceof CountCallback){
            ((CountCallback<?>) callback).onFailure(errorcode, msg);
        }
	}

	@Override
	public final void onSuccess(JsonElement resp) {
		 if(!(callback instanceof ObjectCallback)){//非ObjectCallback都当做列表
         	com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
				List result = new ArrayList();
				String resultString = resp.getAsJsonObject().getAsJsonArray("results").toString();
				List<Object> items = gson.fromJson(resultString, List.class);
				// Empty arrays are not saved, so any earlier cached entry for the same key stays
				// in place.
				if (useCache && items.size() > 0) {
					String key = CacheStore.buildKey(client.context, client.config.requestParams);
					CacheStore.save(client.context, key,
							ApiClient.compress(resultString));
				}
				for (int i = 0; i < items.size(); i++) {
					// Each element passes through generic Gson maps and back to JSON text before
					// being parsed as type.
					result.add(gson.fromJson(gson.toJson(items.get(i)), type));
				}
				if (callback instanceof ListCallback) {
					((ListCallback) callback).onSuccess(result);
				} else if (callback instanceof CountCallback) {
					// The count stays 0 when the reply has no "count" field.
					int count = 0;
					if (resp.getAsJsonObject().has("count")) {
						count = resp.getAsJsonObject().get("count").getAsInt();
					}
					((CountCallback) callback).onSuccess(new PagedResult<Object>(result, count));
				}
         	}else{
         		com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
         		// Unlike lists, object results are cached with no emptiness check.
         		if (useCache) {
					String key = CacheStore.buildKey(client.context,client.config.requestParams);
					CacheStore.save(client.context, key, ApiClient.compress(resp.toString()));
				}
				Object result = gson.fromJson(resp.toString(), type);
				((ObjectCallback) callback).onSuccess(result);
         	}
	}
	
	@Override
	public final void onFinish() {
		callback.onFinish();
	}


}
