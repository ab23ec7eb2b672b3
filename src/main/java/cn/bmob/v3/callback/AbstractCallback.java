package cn.bmob.v3.callback;

/** 
 * 类名：AbstractCallback
 * 描述：所有回调接口的基类
 */
public abstract class AbstractCallback {
	
	/**网络请求开始时被调用*/
	public void onStart(){};
	
	/**网络请求结束时被调用*/
	public void onFinish(){};
}
