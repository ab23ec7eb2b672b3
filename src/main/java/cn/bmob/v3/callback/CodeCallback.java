package cn.bmob.v3.callback;

/** 
 * 类名：CodeCallback
 * 描述：若网络请求不需要传回值，可使用该回调接口。若网络请求需要返回对象、List或者分页对象，则需要视情况使用其他回调接口
 */
public abstract class CodeCallback extends FailureCallback {
	
	/**操作成功回调该方法*/
	public abstract void onCode(int statuscode);

}
