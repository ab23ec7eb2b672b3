/*
 * Dialog item handler for EditUserInfoActivity: index 0 starts the avatar change, and any other
 * index, not only 1, starts the sex change.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.DialogInterface;

final class EditUserInfoDialogClickListener implements android.content.DialogInterface.OnClickListener {
	private final EditUserInfoActivity activity;

	EditUserInfoDialogClickListener(EditUserInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int index) {
		if (index == 0) {
			activity.changeAvatar(activity);
		} else {
			activity.changeSex(activity);
		}
	}
}
