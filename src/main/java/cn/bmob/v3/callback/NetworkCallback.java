package cn.bmob.v3.callback;

/** 
 * 类名：NetworkCallback
 * 描述：带有成功和失败回调的抽象类
 */
public abstract class NetworkCallback {
	
	/**操作成功回调该方法*/
	public abstract void onSuccess();
	
	/**操作失败回调该方法
	 * @param errorcode 错误码
	 * @param msg 错误信息
	 */
	public abstract void onFailure(int errorcode, String msg);
}
