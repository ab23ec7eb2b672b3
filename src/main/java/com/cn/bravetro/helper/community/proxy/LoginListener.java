package com.cn.bravetro.helper.community.proxy;

/**
 * Receives UserProxy.login results through LoginAdapter; one listener per proxy.
 */
public interface LoginListener {

	/**
	 * 成功登陆
	 */
	void onSuccess();
	/**
	 * 失败
	 *
	 * @param errorCode
	 * @param errorMsg
	 */
	void onFailure(int errorCode, String errorMsg);
}
