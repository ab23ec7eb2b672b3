/*
 * List-style counterpart of CacheFallbackCallback for NETWORK_ELSE_CACHE: start, success and
 * finish go to the wrapped listener, and a network failure reruns the query with CACHE_ONLY
 * instead of reporting the error. A successful list goes to a ListCallback directly, or to a
 * callback-package CountCallback wrapped in a PagedResult.
 */
package cn.bmob.v3;

import android.content.Context;

import java.util.List;

import cn.bmob.v3.callback.AbstractCallback;
import cn.bmob.v3.callback.ListCallback;
import cn.bmob.v3.callback.CountCallback;
import cn.bmob.v3.model.PagedResult;

/**
 * 网络加载失败时，尝试从本地缓存获取数据，并返回给调用者
 */
final class CacheFallbackListCallback extends ListCallback {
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
     * @param query    for a retry at a different policy
     * @param listener 监听器
     * @param context  上下文
     * @param clazz    类型
     */
    CacheFallbackListCallback(BmobQuery query, AbstractCallback listener, Context context, Class clazz) {
        this.query = query;
        this.listener = listener;
        this.context = context;
        this.clazz = clazz;
    }

    @Override
    public final void onStart() {
        listener.onStart();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(List list) {
        // A listener of any other type receives nothing on success. The CountCallback here is the
        // callback-package class, not the one in this package, and it gets the list with 0 as the
        // second PagedResult argument.
        if (listener instanceof ListCallback) {
            ((ListCallback) listener).onSuccess(list);
        } else if (listener instanceof CountCallback) {
            ((CountCallback) listener).onSuccess(new PagedResult(list, 0));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onFailure(int code, String msg) {
        query.queryWithPolicy(context, CachePolicy.CACHE_ONLY, clazz, listener);
    }

    @Override
    public final void onFinish() {
        listener.onFinish();
    }
}
