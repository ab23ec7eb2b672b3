/*
 * Handles the update response by setting updatedAt on the user and merging the pre-update snapshot
 * in BmobUser.userJson into the stored "user" JSON. The stored user is rewritten only when the
 * updated objectId belongs to the current user, and then the listener is called. Any exception
 * during the merge is printed and the listener still gets onSuccess; failures are forwarded when a
 * listener exists.
 */
package cn.bmob.v3;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import com.google.gson.JsonElement;
import cn.bmob.v3.callback.ProgressCallback;
import cn.bmob.v3.callback.ResponseCallback;
import util.JsonUtil;
import util.PreferenceStore;
import util.SessionManager;

/**
 * 用户更新回调
 */
final class UserUpdateCallback extends ResponseCallback {
    /**
     * 上下文
     */
    private final Context context;

    /**
     * 监听器
     */
    private final ProgressCallback listener;

    /**
     * 当前用户的id
     */
    private final String objectId;

    /**
     * 本类服务的POJO
     */
    private BmobUser user;

    /**
     * @param user     更新的用户
     * @param context  上下文
     * @param objectId 用户id
     * @param listener 监听器
     */
    UserUpdateCallback(BmobUser user, Context context, String objectId,
                       ProgressCallback listener) {
        super();
        this.user = user;
        this.context = context;
        this.objectId = objectId;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(JsonElement response) {
        user.setUpdatedAt(response.getAsJsonObject().get("updatedAt").getAsString());
        try {
            //获取update的Json和本地的user，合并相同的key值对应的value，然后转化为json字符串，保存到本地
            BmobUser.userJson.put("updatedAt", response.getAsJsonObject().get("updatedAt").getAsString());
            // The snapshot receives the new updatedAt first, so the merged result carries the
            // server's timestamp.
            Map<String, Object> userMap = JsonUtil.parseMap(BmobUser.userJson.toString());
            Map<String, Object> dbMap;
            String user = new PreferenceStore(context).getString("user", "");
            // When no user is stored, the session state is cleared and the snapshot alone becomes
            // the stored user, under the same current-user id check as the merge branch.
            if (TextUtils.isEmpty(user)) {//本地没有保存用户信息
                SessionManager.clear();
                if(objectId.equals(BmobUser.getCurrentUser(context).getObjectId())){//判断是否这次更新是当前用户的
                    new PreferenceStore(context).putString("user", BmobUser.userJson.toString());
                }
            } else {
                dbMap = JsonUtil.parseMap(user);
                if (userMap.size() > 0 && dbMap.size() > 0) {
                    // Snapshot values win on every shared key, and keys found only in the stored
                    // JSON are kept; for example, stored {a:1,b:2} merged with snapshot {b:3,c:4}
                    // gives {a:1,b:3,c:4}. If either map is empty, the stored map is saved
                    // unchanged.
                    for (Map.Entry<String, Object> entry : userMap.entrySet()) {
                        dbMap.put(entry.getKey(), userMap.get(entry.getKey()));
                    }
                }
                String dbJson = JsonUtil.toJson(dbMap);
                if (objectId.equals(BmobUser.getCurrentUser(context).getObjectId())) {
                    //更新本地保存的用户信息
                    new PreferenceStore(context).putString("user", dbJson);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        /* 回调 */
        if (listener != null) {
            // Reached even when the merge threw, because the exception is caught above.
            listener.onSuccess();
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        if (listener != null) {
            listener.onFailure(code, msg);
        }
    }

    @Override
    public final void onFinish() {
    }
}
