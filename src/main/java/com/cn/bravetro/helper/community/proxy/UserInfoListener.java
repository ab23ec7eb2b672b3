package com.cn.bravetro.helper.community.proxy;

/**
 * Declares only a success callback; no failure method exists here.
 */
public interface UserInfoListener {

	/**
	 * 成功
	 *
	 * @param info
	 */
	void onSuccess(String info);
}
