/*
 * Receives the unwrapped JSON result of a successful request, or an error code and message.
 */
package cn.bmob.v3.callback;

import com.google.gson.JsonElement;

public abstract class ResponseCallback extends AbstractCallback {

	public abstract void onSuccess(JsonElement response);

	public abstract void onFailure(int errorcode, String msg);
}
