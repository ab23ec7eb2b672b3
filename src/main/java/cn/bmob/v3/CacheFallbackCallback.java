/*
 * Wraps an ObjectCallback for NETWORK_ELSE_CACHE: start, success and finish go straight to the
 * wrapped listener, while a failure is not reported and instead triggers a CACHE_ONLY rerun of the
 * same query, which answers the listener from the cache.
 */
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.callback.AbstractCallback;
import cn.bmob.v3.callback.ObjectCallback;

/**
 * 网络加载失败时，尝试从本地缓存获取数据，并返回给调用者
 */
final class CacheFallbackCallback extends ObjectCallback {
    /**
     * 上下文
     */
    private final Context context;

    /**
     * 监听器
     */
    private final AbstractCallback listener;

    /**
     * 类型
     */
    private final Class clazz;

    /**
     * 绑定具体数据的类
     */
    private BmobQuery query;

    /**
     * @param query    to retry with a different policy
     * @param listener 监听器
     * @param context  上下文
     * @param clazz    类型
     */
    CacheFallbackCallback(BmobQuery query, AbstractCallback listener, Context context, Class clazz) {
        this.query = query;
        this.listener = listener;
        this.context = context;
        this.clazz = clazz;
    }

    @Override
    public final void onStart() {
        listener.onStart();
    }

    /**
     * The cast holds because BmobQuery builds this wrapper only for ObjectCallback listeners.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object object) {
        ((ObjectCallback) listener).onSuccess(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onFailure(int code, String msg) {
        // The network error code and message are dropped, so the listener hears only the cache
        // result.
        query.queryWithPolicy(context, CachePolicy.CACHE_ONLY, clazz, listener);
    }

    @Override
    public final void onFinish() {
        listener.onFinish();
    }
}
