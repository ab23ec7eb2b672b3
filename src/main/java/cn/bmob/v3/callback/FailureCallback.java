package cn.bmob.v3.callback;

/** 
 * 类名：FailureCallback
 * 描述：网络请求出错回调带有错误码和描述
 */
public abstract class FailureCallback extends AbstractCallback {
	
	/**请求发生错误时回调该方法。
	 * @param errorcode 错误码
	 * @param msg 错误描述
	 */
	public abstract void onFailure(int errorcode, String msg);
}
