/*
 * Handles a tap on a post author's avatar by comparing the author's object id with the locally
 * stored user id. The profile editor opens for one's own posts, and another user's profile page
 * opens otherwise.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;

import com.cn.bravetro.helper.community.app.YmApplication;

final class AuthorClickListener implements View.OnClickListener {
	final PaopaoDetailActivity activity;

	AuthorClickListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
    //头像监听
	@Override
	public final void onClick(View v) {
		final String userId = activity.paopao.getParent().getObjectId();
		if (YmApplication.getInstance().getUserId().equals(userId)) {//获取本地中存储的用户
			final Intent intent = new Intent();
			intent.setClass(activity.context, EditUserInfoActivity.class);
			activity.context.startActivity(intent);
		}else{
			final Intent intent = new Intent();
			// The author record itself is sent as the "user" extra, so its type must be one that
			// Intent can carry, such as Serializable or Parcelable.
			intent.putExtra("user", activity.paopao.getParent());
			intent.setClass(activity.context, OtherUserInfoActivity.class);
			activity.context.startActivity(intent);
		}
	}
}
