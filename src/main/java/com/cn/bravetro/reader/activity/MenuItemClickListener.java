/*
 * Turns a tapped row of the nine-box main menu into an action. Rows are counted from the top, and
 * rows gated by config flags take a slot only when their flag is 1, so every later row shifts up
 * by one. Most rows pick a numeric code passed to launchFragment, while a few rows start an
 * activity, show offers or share the app and return straight away.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.UiTool;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.community.activity.StartActivity;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final NineBoxMainActivity activity;

	MenuItemClickListener(NineBoxMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		int i = 0; // 当前菜单项的位置
		
		// Example: with startAppMenu and exitMenu at 1 and rateMenu at 0, position 0 opens
		// StartActivity, 1 gives code 2, 2 gives code 3 and 3 gives code 5.
		if (ConfigDefaults.startAppMenu == 1) {
			if (position == i) {
				Intent intent = new Intent(activity, StartActivity.class);
				activity.startActivity(intent);
				return;
			}
			i++;
		}

		// 未命中任何菜单项时为3
		int code = 3;

		if (ConfigDefaults.exitMenu == 1) {
			if (position == i){
				code = 2;
			}
			i++;
		}
		
		if (position == i) {
			code = 3;
		}
		i++;
		
		if (ConfigDefaults.rateMenu == 1) {
			if (position == i) {
				code = 4;
			}
			i++;
		}
    
    if (position == i) {
      code = 5;
    }
    i++;

		if (position == i) {
			code = 6;
		}
		i++;

		if (position == i) {
			code = 7;
		}
		i++;

		if (position == i) {
			code = 8;
		}
		i++;

		if (position == i) {
			AdManager.showOffers(activity);
			return;
		}
		i++;

		if (position == i) {
			Intent intent = new Intent(activity, FeedbackActivity.class);
			activity.startActivity(intent);
			return;
		}
		i++;

		if (position == i) {
			UiTool.shareApp(activity);
			return;
		}
		i++;

		if (position == i) {
			code = 9;
		}
		
		// Any position past the last row keeps the default code 3.
		NineBoxMainActivity.launchFragment(activity, code);
	
	}
}
