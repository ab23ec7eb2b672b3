package cn.bmob.v3.callback;

import java.util.List;

/** 
 * 类名：ListCallback
 * 描述：网络请求成功之后，有对象列表返回则使用该回调接口
 */
public abstract class ListCallback<T> extends AbstractCallback {
	
	/**操作成功回调该方法
	 * @param list 参数类型为一个列表
	 */
	public abstract void onSuccess(List<T> list);
	
	/**操作失败回调该方法
	 * @param errorcode 错误码
	 * @param msg 错误信息
	 */
	public abstract void onFailure(int errorcode, String msg);
}
