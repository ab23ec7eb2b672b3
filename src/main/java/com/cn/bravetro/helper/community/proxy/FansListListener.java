package com.cn.bravetro.helper.community.proxy;

import java.util.List;

import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * Callbacks for queryFans; only the most recently set listener is called.
 */
public interface FansListListener {
	/**
	 * 获取成功
	 *
	 * @param userList
	 */
	void onSuccess(List<BaseRecord> userList);

	/**
	 * 失败
	 *
	 * @param code
	 * @param msg
	 */
	void onFailure(int code, String msg);
}
