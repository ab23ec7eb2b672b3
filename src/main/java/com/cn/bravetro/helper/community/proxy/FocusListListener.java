package com.cn.bravetro.helper.community.proxy;

import java.util.List;

import com.cn.bravetro.helper.community.model.BaseRecord;

/**
 * Callbacks for queryFocus; the list holds focus records.
 */
public interface FocusListListener {

	/**
	 * 成功
	 *
	 * @param focusList
	 */
	void onSuccess(List<BaseRecord> focusList);

	/**
	 * 失败
	 *
	 * @param code
	 * @param msg
	 */
	void onFailure(int code, String msg);
}
