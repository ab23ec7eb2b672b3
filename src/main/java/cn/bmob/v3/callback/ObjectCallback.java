package cn.bmob.v3.callback;

/** 
 * 类名：ObjectCallback
 * 描述：网络请求成功之后，有对象返回则使用该回调接口
 */
public abstract class ObjectCallback<T> extends FailureCallback {
	
	/**操作成功回调该方法
	 * @param object 参数类型
	 */
	public abstract void onSuccess(T object);
}
