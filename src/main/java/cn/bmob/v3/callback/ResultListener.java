/*
 * Listener that gets either an untyped result object or an error code and message.
 */
package cn.bmob.v3.callback;

public interface ResultListener {

	void onSuccess(Object result);

	void onFailure(int errorcode, String msg);

}
