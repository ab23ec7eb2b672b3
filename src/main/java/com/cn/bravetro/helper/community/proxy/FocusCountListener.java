package com.cn.bravetro.helper.community.proxy;

/**
 * onSuccess receives the number of focus records, not a status code.
 */
public interface FocusCountListener {
	/**
	 * 成功
	 *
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
