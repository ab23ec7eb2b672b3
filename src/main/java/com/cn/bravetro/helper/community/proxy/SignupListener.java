package com.cn.bravetro.helper.community.proxy;

/**
 * Description： Signup result Listener
 *
 */
public interface SignupListener {


	/**
	 * 成功注册返回
	 */
	void onSuccess();

	/***
	 * 注册失败
	 *
	 * @param errorCode
	 * @param errorMsg
	 */
	void onFailure(int errorCode, String errorMsg);
}
