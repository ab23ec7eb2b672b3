package com.cn.bravetro.helper.community.proxy;

/**
 * Description：粉丝数量监听
 *
 */
public interface FansCountListener {
	/**
	 * 成功
	 *
	 * @param count 粉丝数量
	 */
	void onSuccess(int count);

	/**
	 * 失败
	 *
	 * @param code
	 * @param msg
	 */
	void onFailure(int code, String msg);
}
