package com.cn.bravetro.helper.community.activity;

import android.content.Context;

import com.cn.bravetro.helper.community.proxy.UserInfoListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * Says in a toast that the user shown was added to the signed-in user's focus.
 */
final class FocusToastListener implements UserInfoListener {
	private final Context context;

	FocusToastListener(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(String info) {
		ToastUtil.show(context, "关注成功！");
	}
}
