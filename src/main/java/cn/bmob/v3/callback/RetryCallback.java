/*
 * Resumes a deferred request through onRetry, or reports the error code and message that stopped
 * it.
 */
package cn.bmob.v3.callback;

public interface RetryCallback {
	
	public abstract void onRetry();
	
	public abstract void onFailure(int errorcode, String msg);
	
}
