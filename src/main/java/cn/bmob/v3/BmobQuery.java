/*
 * Builds a cloud query: the where, include, limit, skip and order calls collect conditions in one
 * QueryParams, and findObjects or count turns them into a JSON params map, wraps it in a
 * RequestConfig for the find endpoint and passes it to the ApiClient. findObjects then routes the
 * request through queryWithPolicy, which reads the cache, the network or both according to the
 * CachePolicy. For NETWORK_ELSE_CACHE it wraps the listener so that a network failure reruns the
 * query as CACHE_ONLY. The RequestConfig and ApiClient are static fields, so every BmobQuery
 * shares them and each findObjects or count call with a context replaces them. queryWithPolicy
 * depends on findObjects having set them first.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.callback.AbstractCallback;
import cn.bmob.v3.callback.CodeCallback;
import cn.bmob.v3.callback.ListCallback;
import cn.bmob.v3.callback.ObjectCallback;
import cn.bmob.v3.model.Pointer;
import cn.bmob.v3.network.ApiClient;
import cn.bmob.v3.network.QueryParams;
import request.RequestConfig;
import util.JsonUtil;

/**
 * 云端查询
 *
 * @param <T> 查询结果的类型
 */
public final class BmobQuery<T> {
    /**
     * Holds every condition and paging option; build() is called only inside count and
     * findObjects, so changes take effect at the next of those calls.
     */
    private QueryParams queryParams; // 查询参数
    /**
     * With IGNORE_CACHE as the default, findObjects goes straight to the network unless
     * setCachePolicy is called first.
     */
    private CachePolicy cachePolicy = CachePolicy.IGNORE_CACHE; // 数据加载策略
    /**
     * Passed unchanged to loadFromCache by every policy that reads the cache; nothing in this
     * class changes it.
     */
    private long cacheExpiry = 18000000; // 请求缓存过期时间

    /**
     * 连接
     */
    private static RequestConfig request;
    /**
     * 请求派遣器
     */
    private static ApiClient requestDispatcher;

    /**
     * 构造方法
     */
    public BmobQuery() {
        // Each query gets its own parameter set; only request and requestDispatcher are shared.
        queryParams = new QueryParams();
    }

    /**
     * 按照指定的策略进行数据加载
     *
     * @param context  上下文
     * @param policy   策略
     * @param type     类型
     * @param listener 监听器
     */
    final void queryWithPolicy(Context context, CachePolicy policy, Class<T> type,
                               AbstractCallback listener) {
        // IGNORE_CACHE is the only case that passes false as queryList's last argument; every
        // other network read passes true.
        switch (policy) {
            case IGNORE_CACHE:
                requestDispatcher.queryList(type, listener, false);
                break;
            case CACHE_ELSE_NETWORK:
                // loadFromCache returns a boolean here, and the network is tried only when it is
                // false.
                if (!requestDispatcher.loadFromCache(type, listener, cacheExpiry)) {
                    requestDispatcher.queryList(type, listener, true);
                }
                break;
            case CACHE_ONLY:
                // The result of loadFromCache is ignored, so a cache miss makes no network
                // request.
                requestDispatcher.loadFromCache(type, listener, cacheExpiry);
                break;
            case CACHE_THEN_NETWORK:
                // Both calls run, so the listener can be answered twice, first from the cache and
                // then from the network.
                requestDispatcher.loadFromCache(type, listener, cacheExpiry);
                requestDispatcher.queryList(type, listener, true);
                break;
            case NETWORK_ELSE_CACHE:
                // ObjectCallback listeners get the object-style wrapper and all others get the
                // list-style one; each wrapper reruns this method with CACHE_ONLY when the network
                // call fails.
                if (listener instanceof ObjectCallback) {
                    requestDispatcher.queryList(
                            type, new CacheFallbackCallback(this, listener, context, type), true);
                } else {
                    requestDispatcher.queryList(
                            type, new CacheFallbackListCallback(this, listener, context, type), true);
                }
                break;
            case NETWORK_ONLY:
                requestDispatcher.queryList(type, listener, true);
                break;
        }
    }

    /**
     * 指定查询关联的数据
     *
     * @param param 关联到的对象
     * @return
     */
    public final BmobQuery<T> include(String param) {
        // Returns this so calls can be chained, as the where methods do.
        queryParams.include(param);
        return this;
    }

    /**
     * 查询通过relation字段relatedKey与parent关联的数据
     *
     * @param relatedKey key
     * @param parent
     * @return
     */
    @SuppressWarnings("unchecked")
    public final BmobQuery<T> whereRelatedTo(String relatedKey, Pointer parent) {
        // Builds {"key": relatedKey, "object": parent as JSON}; if serialising throws, the
        // exception is printed and whatever was put so far is still added.
        JSONObject params = new JSONObject();
        try {
            params.put("key", relatedKey);
            params.put("object", new JSONObject(JsonUtil.toJson(parent)));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Uses the same null-operator form that whereEqualTo uses.
        queryParams.addWhere("$relatedTo", null, params);
        return this;
    }

    /**
     * 查询小于某个key值的数据
     *
     * @param key   key
     * @param value value
     * @return
     */
    public final BmobQuery<T> whereLessThan(String key, Object value) {
        queryParams.addWhere(key, "$lt", value);
        return this;
    }

    /**
     * 查询指定key的值在指定数组values内的数据。
     *
     * @param key    key
     * @param values 集合
     * @return
     */
    public final BmobQuery<T> whereContainedIn(String key, Collection<? extends Object> values) {
        // Copies the values in iteration order; an empty collection gives an empty $in array.
        JSONArray jsonArray = new JSONArray();
        Iterator<? extends Object> iterator = values.iterator();
        while (iterator.hasNext()) {
            jsonArray.put(iterator.next());
        }
        queryParams.addWhere(key, "$in", jsonArray);
        return this;
    }

    /**
     * 查询指定key的值等于某个值的数据
     *
     * @param key   key
     * @param value value
     * @return
     */
    public final BmobQuery<T> whereEqualTo(String key, Object value) {
        // A Pointer is serialised to a JSONObject first; on JSONException the trace is printed and
        // no condition is added for this key.
        if (value instanceof Pointer) {
            try {
                queryParams.addWhere(key, null, new JSONObject(JsonUtil.toJson(value)));
            } catch (JSONException e) {

                e.printStackTrace();
            }
        } else {
            // Any other value, including null, goes to addWhere unchanged.
            queryParams.addWhere(key, null, value);
        }
        return this;
    }

    /**
     * 设置返回的数目
     *
     * @param limit 返回的数目
     */
    public final void setLimit(int limit) {
        // Only stored; unlike the where methods, this and setSkip and orderBy return void and
        // cannot be chained.
        queryParams.setLimit(limit);
    }

    /**
     * 根据条件查询条数
     *
     * @param context
     * @param type     数据表对应的Class
     * @param listener 监听器<br/>
     *                 接口中的onCode(int code)回调方法中code即为条数。
     */
    @SuppressWarnings("unchecked")
    public final void count(Context context, Class<?> type, CodeCallback listener) {
        // Without a context, the error is posted to the main thread through ErrorPoster with code
        // 9012, and nothing is sent.
        if (context == null) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(
                        new ErrorPoster(listener, "context is null."));
            }
            return;
        }
        // Params are built as in findObjects except for the query type, which is 3 here and 2
        // there.
        queryParams.setQueryType(3);
        queryParams.setTable(type);
        JSONObject params = queryParams.build();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        // Overwrites the static request and dispatcher that every BmobQuery shares.
        request = new RequestConfig(context, 1, "api", "/8/find", map);
        requestDispatcher = ApiClient.getInstance(context);
        // CountCallback passes the response's count field to listener.onCode; the cache policy
        // plays no part in counts.
        requestDispatcher.query(request, new CountCallback(listener));
    }

    /**
     * 设置需要跳过的数量
     *
     * @param skip 需要跳过的数量
     */
    public final void setSkip(int skip) {
        queryParams.setSkip(skip);
    }

    /**
     * 排序，正序表示
     *
     * @param key 排序字段<br/>
     *            int age;<br/>
     *            orderBy("age");<br/>
     */
    public final void orderBy(String key) {
        queryParams.setOrder(key);
    }

    /**
     * 返回查询的对象数组
     *
     * @param context  上下文
     * @param listener 监听器
     */
    @SuppressWarnings("unchecked")
    public final void findObjects(Context context, ListCallback<T> listener) {
        // Unlike count, a missing context is reported synchronously on the calling thread.
        if (context == null) {
            if (listener != null) {
                listener.onFailure(9012, "context is null.");
            }
            return; // 参数为空
        }
        // The row type comes from the listener's generic superclass, so an anonymous subclass such
        // as new ListCallback<Foo>() {...} yields Foo.class.
        Class<T> typeClass = (Class<T>) ((ParameterizedType) listener
                .getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        queryParams.setQueryType(2);
        queryParams.setTable(typeClass);
        JSONObject params = queryParams.build();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        request = new RequestConfig(context, 1, "api", "/8/find", map);
        requestDispatcher = ApiClient.getInstance(context);
        // The built request is handed to the dispatcher here because the queryList and
        // loadFromCache calls in queryWithPolicy take no request argument.
        requestDispatcher.setConfig(request);
        // typeClass, also used for the table above, is passed to every dispatcher call.
        queryWithPolicy(context, cachePolicy, typeClass, listener);
    }

    /**
     * 设置数据加载策略
     *
     * @param cachePolicy 数据加载策略
     */
    public final void setCachePolicy(CachePolicy cachePolicy) {
        // Takes effect at the next findObjects; count ignores it.
        this.cachePolicy = cachePolicy;
    }
}
