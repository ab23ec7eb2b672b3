/*
 * Adapts a raw response to CodeCallback: a success passes the integer count field to onCode, and a
 * failure is forwarded unchanged.
 */
package cn.bmob.v3;

import com.google.gson.JsonElement;
import cn.bmob.v3.callback.CodeCallback;
import cn.bmob.v3.callback.ResponseCallback;

/**
 * 获取行数
 */
final class CountCallback extends ResponseCallback {
    /**
     * 监听器
     */
    private final CodeCallback listener;

    /**
     * @param listener 监听器
     */
    CountCallback(CodeCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JsonElement response) {
        // For example, a response {"count": 12} gives onCode(12).
        listener.onCode(response.getAsJsonObject().get("count").getAsInt());
    }

    @Override
    public final void onFailure(int code, String msg) {
        listener.onFailure(code, msg);
    }
}
