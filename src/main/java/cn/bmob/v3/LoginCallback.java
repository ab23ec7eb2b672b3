/*
 * Handles the login response by copying objectId, the timestamps, the session token and, when
 * present, emailVerified into the user that made the request. It then stores the token and the raw
 * response JSON in PreferenceStore and calls the listener's onSuccess. Failures are forwarded
 * unchanged, and onStart and onFinish do nothing.
 */
package cn.bmob.v3;

import android.content.Context;

import com.google.gson.JsonElement;
import cn.bmob.v3.callback.NetworkCallback;
import cn.bmob.v3.callback.ResponseCallback;
import util.PreferenceStore;

/**
 * 登录回调
 */
final class LoginCallback extends ResponseCallback {
    /**
     * 上下文
     */
    private final Context context;

    /**
     * 监听器
     */
    private final NetworkCallback listener;

    /**
     * 本类服务的POJO
     */
    private BmobUser user;

    /**
     * @param user     登录的用户
     * @param context  上下文
     * @param listener 监听器
     */
    LoginCallback(BmobUser user, Context context, NetworkCallback listener) {
        super();
        this.user = user;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(JsonElement response) {
        // These four fields are read without a has() check, so a response that lacks any of them
        // throws here before anything is stored.
        user.setObjectId(response.getAsJsonObject().get("objectId").getAsString());
        user.setCreatedAt(response.getAsJsonObject().get("createdAt").getAsString());
        user.setUpdatedAt(response.getAsJsonObject().get("updatedAt").getAsString());
        user.setSessionToken(response.getAsJsonObject().get("sessionToken").getAsString());
        if (response.getAsJsonObject().has("emailVerified")) {//验证返回结果中是否有该字段
            user.setEmailVerified(response.getAsJsonObject().get("emailVerified").getAsBoolean());
        }
        new PreferenceStore(context).putString("sessionToken", response.getAsJsonObject().get("sessionToken").getAsString());
        // The stored user is the response itself rather than this object, so fields set only
        // locally are not saved.
        new PreferenceStore(context).putString("user", response.getAsJsonObject().toString());
        /* 回调 */
        listener.onSuccess();
    }

    @Override
    public final void onFailure(int code, String msg) {
        listener.onFailure(code, msg);
    }

    @Override
    public final void onFinish() {
    }
}
