/*
 * Handles the sign-up response by setting objectId, createdAt and sessionToken on the user. It
 * then saves the user's own JSON, without the password, as the stored current user along with its
 * session token, and calls the listener. Failures are forwarded, and onStart and onFinish do
 * nothing.
 */
package cn.bmob.v3;

import android.content.Context;

import org.json.JSONObject;

import com.google.gson.JsonElement;
import cn.bmob.v3.callback.NetworkCallback;
import cn.bmob.v3.callback.ResponseCallback;
import util.PreferenceStore;

/**
 * 注册回调
 */
final class SignUpCallback extends ResponseCallback {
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
     * @param user     注册的用户
     * @param context  上下文
     * @param listener 监听器
     */
    SignUpCallback(BmobUser user, Context context, NetworkCallback listener) {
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
        user.setObjectId(response.getAsJsonObject().get("objectId").getAsString());
        user.setCreatedAt(response.getAsJsonObject().get("createdAt").getAsString());
        user.setSessionToken(response.getAsJsonObject().get("sessionToken").getAsString());
        /* 数据填充完毕，保存到本地 */
        JSONObject json = user.toJSONObject();
        // Unlike LoginCallback, the saved JSON comes from this object rather than from the
        // response, so it keeps the fields set before signUp; the password is removed from this
        // copy only.
        json.remove("password");
        new PreferenceStore(context).putString("user", json.toString());
        new PreferenceStore(context).putString("sessionToken", json.optString("sessionToken"));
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
