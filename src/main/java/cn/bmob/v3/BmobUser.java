/*
 * Adds user fields to BmobObject and sends sign-up, login and update requests as JSON params to
 * the ApiClient. Each request is answered by a callback class that copies server fields back into
 * this object and into a PreferenceStore. getCurrentUser and readCurrentUser decode the stored
 * "user" string, and logOut removes it together with the session token and AuthData entries.
 * Before sending, updateById saves a snapshot of this user in the static userJson, which
 * UserUpdateCallback merges into the stored user on success, so each update overwrites the one
 * snapshot that all instances share.
 */
package cn.bmob.v3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.callback.NetworkCallback;
import cn.bmob.v3.callback.ProgressCallback;
import cn.bmob.v3.network.ApiClient;
import request.RequestConfig;
import util.JsonUtil;
import util.PreferenceStore;

/**
 * 用户,继承自BmobObject，基本的用户信息:TableName、ObjectId、CreatedAt、UpdatedAt、SessionToken
 */
public class BmobUser extends BmobObject {
    /**
     * SessionToken
     */
    private String sessionToken;

    private String username;
    /**
     * login sends this value; SignUpCallback removes any password key from the copy it saves
     * locally.
     */
    private String password;
    private String email;
    /**
     * Boxed so that it can stay null; LoginCallback sets it only when the response contains
     * emailVerified.
     */
    private Boolean emailVerified;

    /**
     * 更新前的用户Json，在UserUpdateCallback的onSuccess()中合并到本地保存的用户信息
     */
    static JSONObject userJson;

    @Override
    public final String getTableName() {
        return "_User";
    }

    /**
     * 获取当前用户
     *
     * @param context 上下文
     * @return 用户实体
     */
    public static BmobUser getCurrentUser(Context context) {
        return readCurrentUser(context, BmobUser.class);
    }

    /**
     * 获取当前用户<br/>
     * 由于{@link #getCurrentUser(android.content.Context)}需要强制转换为BmobUser<br/>
     * 当你的项目中的用户继承自BmobUser时，此方法即可返回你自定义的泛型<br/>
     * 例如：User extends BmobUser<br/>
     * User u = BmobUser.readCurrentUser(context, User.class);
     *
     * @param context 上下文
     * @param clazz   类
     * @return 用户实体
     */
    public static <T> T readCurrentUser(Context context, Class<T> clazz) {
        // Decodes the "user" entry written by LoginCallback, SignUpCallback or UserUpdateCallback
        // into the given class.
        return JsonUtil.fromJson(
                new PreferenceStore(context).getString("user", ""),
                clazz);
    }

    /**
     * 退出当前用户，清空sp记录
     *
     * @param context 上下文
     */
    public static void logOut(Context context) {
        // Only stored entries are removed; existing BmobUser objects keep their fields.
        new PreferenceStore(context).remove("user");
        new PreferenceStore(context).remove("sessionToken");
        new PreferenceStore(context).remove("AuthData");
    }

    @Override
    public final void update(Context context, ProgressCallback listener) {
        // Uses this object's own id, while updateById can target any id.
        updateById(context, getObjectId(), listener);
    }

    /**
     * 对应的Json:<br/>
     * {"data":{"key":value,..},<br/>
     * "c":"_User",<br/>
     * "objectId":objectId}
     *
     * @param context    上下文
     * @param objectId   对象的id
     * @param listener 监听器
     */
    @Override
    public final void updateById(Context context, String objectId, ProgressCallback listener) {
        JSONObject params = new JSONObject();
        try {
            //保存更新前的用户Json
            userJson = new JSONObject(JsonUtil.toJson(this));
            JSONObject data = toJSONObject();
            // These four keys are removed so that they are never sent as update data.
            data.remove("objectId");
            data.remove("sessionToken");
            data.remove("createdAt");
            data.remove("updatedAt");

            // Each pending operation moves under its own key, with that key field removed; for
            // example {"key":"score", rest} becomes data "score": {rest}. The list is then cleared
            // so a later update does not send it again.
            if(operations.size() > 0 ){
                for (JSONObject jsonObject : operations) {
                    String key = jsonObject.optString("key");
                    jsonObject.remove("key");
                    data.put(key,jsonObject);
                }
                operations.clear();//清空缓存
            }

            params.put("data", data);
            params.put("c", "_User");
            params.put("objectId", objectId);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // This check comes after the snapshot and the clearing of operations, so those steps
        // happen even when no request is sent.
        if (context == null) {
            if (listener != null) {
                listener.onFailure(9012, "context is null.");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        // objectId is passed so that UserUpdateCallback rewrites the stored user only when that id
        // belongs to the current user.
        ApiClient.getInstance(context).query(new RequestConfig(context, 1, "api", "/8/update", map),
                new UserUpdateCallback(this, context, objectId, listener));
    }

    /**
     * 设置邮箱是否已认证
     *
     * @param emailVerified 是否已认证
     */
    public final void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * 注册用户<br/>
     * 对应的Json:<br/>
     * {"data":{<br/>
     * 'anKey': anValue,<br/>
     * 'key': value,<br/>
     * ...<br/>
     * },<br/>
     * 'c':'_User'}
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public final void signUp(Context context, NetworkCallback listener) {
        JSONObject params = new JSONObject();
        try {
            // No keys are removed here, unlike in updateById.
            params.put("data", toJSONObject());
            params.put("c", "_User");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // As in login and updateById, a null context is reported with code 9012 on the calling
        // thread after the params are built.
        if (context == null) {
            if (listener != null) {
                listener.onFailure(9012, "context is null.");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        // SignUpCallback fills in objectId, createdAt and sessionToken and saves the user locally.
        ApiClient.getInstance(context).query(new RequestConfig(context, 1, "api", "/8/signup", map),
                new SignUpCallback(this, context, listener));
    }

    /**
     * 登录 <br/>
     * 对应的Json:<br/>
     * {"data":{<br/>
     * 'username': username,<br/>
     * 'password': password<br/>
     * },<br/>
     * 'c':'_User'}
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public final void login(Context context, NetworkCallback listener) {
        JSONObject params = new JSONObject();
        try {
            // Only username and password are sent, whatever other fields are set.
            JSONObject data = new JSONObject();
            data.put("username", username);
            data.put("password", password);
            params.put("data", data);
            params.put("c", "_User");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        if (context == null) {
            if (listener != null) {
                listener.onFailure(9012, "context is null.");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        // LoginCallback copies the returned id, timestamps and token into this object and stores
        // the response as the current user.
        ApiClient.getInstance(context).query(new RequestConfig(context, 1, "api", "/8/login", map),
                new LoginCallback(this, context, listener));
    }

    /**
     * 设置用户名
     *
     * @param username 用户名
     */
    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public final String getUsername() {
        return username;
    }

    /**
     * 设置密码
     *
     * @param password 用户密码
     */
    public final void setPassword(String password) {
        this.password = password;
    }

    /**
     * 获取邮箱
     *
     * @return
     */
    public final String getEmail() {
        return email;
    }

    /**
     * 设置邮箱
     *
     * @param email 邮箱
     */
    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * 获取sessionToken
     *
     * @return
     */
    public final String getSessionToken() {
        return sessionToken;
    }

    /**
     * 设置sessionToken
     *
     * @param sessionToken
     */
    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
