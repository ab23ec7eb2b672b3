package com.cn.bravetro.helper.community.proxy;

/**
 * Description：PaoPaoListener
 *
 */
public interface PaoPaoCountListener {
	/**
	 * 成功
	 *
	 * @param count 泡泡数量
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
