package cn.bmob.v3.callback;

/** 
 * 类名：CountCallback
 * 描述：若网络请求成功之后，有分页对象返回则使用该回调接口
 */
public abstract class CountCallback<T> extends AbstractCallback {
}
