/*
 * Gson target for a decrypted reply: status holds code and message, and result holds the payload;
 * JsonResponseHandler treats code 200 as success.
 */
package cn.bmob.v3.network;

import com.google.gson.JsonElement;

public class ApiResponse {

    public JsonElement result;

    public ResponseStatus status;

    public final JsonElement getResult() {
        return result;
    }

    public final ResponseStatus getStatus() {
        return status;
    }

    public final String toString() {
        return "result: code=" + status.code + ", message=" + status.message + ", data=" + result.toString();
    }
}
