/*
 * Base class for records kept in a cloud table. It holds the id and the two timestamps the server
 * assigns, turns a subclass's fields into JSON, and sends create or update requests. save and
 * updateById both wrap toJSONObject and getTableName in a params object. They pass it in a map to
 * ApiClient's query, and on success copy the returned fields into this object before telling the
 * listener. update depends on objectId, which save fills only once its request succeeds.
 * operations is transient, and readObject rebuilds it.
 */
package cn.bmob.v3;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.callback.NetworkCallback;
import cn.bmob.v3.callback.ProgressCallback;
import cn.bmob.v3.callback.ResponseCallback;
import cn.bmob.v3.model.Pointer;
import cn.bmob.v3.network.ApiClient;
import request.RequestConfig;
import util.JsonUtil;

/**
 * 云端数据对象的基类：表名、objectId、创建和更新时间，以及保存、更新。
 * 子类的字段经Gson转成请求的data，表名默认为类名。
 */
public class BmobObject implements Serializable {

    /**
     * These are filled from server responses or by the caller. Gson puts them into toJSONObject
     * whenever they are non-null, which is why updateById strips them from data.
     */
    private String objectId;
    private String createdAt;
    private String updatedAt;

    /**
     * 待提交的字段操作，每项形如{"key":字段名, ...}，BmobUser更新时以字段名放进data
     */
    protected transient List<JSONObject> operations = new ArrayList<JSONObject>();

    /**
     * 表名，默认为类名
     */
    public String getTableName() {
        // QueryParams.setTable creates a new instance just to call this, so an override has to
        // work on a freshly built object.
        return getClass().getSimpleName();
    }

    public final String getObjectId() {
        return objectId;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 本对象的Json（Gson序列化，值为null的字段不出现），关联的BmobObject字段只以Pointer出现
     */
    public final JSONObject toJSONObject() {
        try {
            // Gson output leaves out null fields, so a relation field that is not set never
            // reaches the loop's json.has check.
            JSONObject json = new JSONObject(JsonUtil.toJson(this));
            // The walk goes from the runtime class up to, but not including, BmobObject.
            // getDeclaredFields works one class at a time, so private fields of every subclass
            // level are seen, while BmobObject's own fields are never rewritten.
            for (Class<?> c = getClass(); c != BmobObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only fields whose type is BmobObject or a subclass of it, and which are
                    // present in the JSON, get replaced. The nested object's full JSON gives way
                    // to the JSON of a Pointer built from that object.
                    if (BmobObject.class.isAssignableFrom(field.getType()) && json.has(field.getName())) {
                        field.setAccessible(true);
                        json.put(field.getName(), new JSONObject(JsonUtil.toJson(new Pointer(field.get(this)))));
                    }
                }
            }
            return json;
        } catch (JSONException | IllegalAccessException e) {
            // On a JSON or reflection error the partly built result is dropped and an empty object
            // is returned, so the request then carries empty data.
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * 新建一行。对应的Json:{"data":{"key":value,..},"c":表名}，成功后填入objectId和createdAt
     *
     * @param context  上下文
     * @param listener 监听器，成功时回调onSuccess()
     */
    public void save(Context context, final NetworkCallback listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("data", toJSONObject());
            params.put("c", getTableName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null context fails with code 9012 and sends nothing. A null listener is allowed, and
        // then neither outcome is reported.
        if (context == null) {
            if (listener != null) {
                listener.onFailure(9012, "context is null.");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("params", params);
        ApiClient.getInstance(context).query(new RequestConfig(context, 1, "api", "/8/create", map),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JsonElement response) {
                        JsonObject result = response.getAsJsonObject();
                        // The id and creation time are copied in before the listener runs, so
                        // onSuccess can already read them from this object.
                        setObjectId(result.get("objectId").getAsString());
                        setCreatedAt(result.get("createdAt").getAsString());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (listener != null) {
                            listener.onFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * 按本对象的objectId更新
     */
    public void update(Context context, ProgressCallback listener) {
        // If save has not succeeded yet, objectId is still whatever the caller set, possibly null.
        updateById(context, getObjectId(), listener);
    }

    /**
     * 更新一行。对应的Json:{"data":{"key":value,..},"c":表名,"objectId":objectId}，成功后填入updatedAt
     *
     * @param context  上下文
     * @param objectId 对象的id
     * @param listener 监听器，成功时回调onSuccess()
     */
    public void updateById(Context context, String objectId, final ProgressCallback listener) {
        JSONObject params = new JSONObject();
        try {
            JSONObject data = toJSONObject();
            // data keeps only the subclass's own fields. The row to change is named by the
            // top-level objectId, which may differ from this object's own id.
            data.remove("objectId");
            data.remove("createdAt");
            data.remove("updatedAt");
            params.put("data", data);
            params.put("c", getTableName());
            params.put("objectId", objectId);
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
        ApiClient.getInstance(context).query(new RequestConfig(context, 1, "api", "/8/update", map),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JsonElement response) {
                        // Only updatedAt is copied back. This object's objectId stays as it was,
                        // even when a different id was updated.
                        setUpdatedAt(response.getAsJsonObject().get("updatedAt").getAsString());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (listener != null) {
                            listener.onFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * operations不参与序列化，反序列化后重新建立
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization skips the field initializers of a Serializable class, so without this
        // line operations would be null after readObject.
        operations = new ArrayList<JSONObject>();
    }
}
