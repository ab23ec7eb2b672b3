package cn.bmob.v3.callback;

import cn.bmob.v3.model.PagedResult;

/** 
 * 类名：CountCallback
 * 描述：若网络请求成功之后，有分页对象返回则使用该回调接口
 */
public abstract class CountCallback<T> extends FailureCallback {

	/**操作成功回调该方法
	 * @param result 分页对象：结果列表和总数
	 */
	public abstract void onSuccess(PagedResult<T> result);
}
