/*
 * Reloads the paopao list from page 0 as a REFRESH when a USER_NICK_CHANGE or USER_AVATER_CHANGE
 * broadcast arrives; any other action is only logged.
 */
package com.cn.bravetro.helper.community.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 用户信息变更的接收者
 */

final class UserChangeReceiver extends BroadcastReceiver {

	final PaopaoFragment fragment;

	UserChangeReceiver(PaopaoFragment paoFragment){
		this.fragment = paoFragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		Log.d(fragment.tag, "-----action paopao---"+action);

		if(action.equals("USER_NICK_CHANGE") || action.equals("USER_AVATER_CHANGE")){
			// Unlike PaopaoRefreshListener, this path never calls setRefreshing(true) before
			// loading.
			fragment.page = 0;
			fragment.refreshType = PaopaoRefreshType.REFRESH;
			fragment.loadData();
		}
	}
	
}
