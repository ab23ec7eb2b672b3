/*
 * Applies the result of the username lookup to the login screen. The first matching record becomes
 * currentUser and its avatar is loaded. No match or an error clears currentUser and shows the
 * default icon.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;

import java.util.List;

final class UserQueryCallback extends cn.bmob.v3.callback.ListCallback<BaseRecord> {
	final UserNameFocusListener parent;
	
	UserQueryCallback(UserNameFocusListener parent){
		this.parent = parent;
	}
	
	@Override
	public final void onFailure(int code, String msg) {
		Log.d("LoginActivity", "-------onError---------"+msg);
		parent.activity.currentUser = null;
        parent.activity.avatarView.setImageResource(R.drawable.user_icon_default_main);
	}
	
	@Override
	public final void onSuccess(List<BaseRecord> users) {
		Log.d("LoginActivity", "-------onSuccess---------"+users.size());
        if (users.size() == 0) {
        	parent.activity.currentUser = null;
        	parent.activity.avatarView.setImageResource(R.drawable.user_icon_default_main);
        } else {
        	// If several records share the name, only the first one is used.
        	parent.activity.currentUser = users.get(0);//获取当前这个记录
            if (parent.activity.currentUser.getAvatar() == null) {
            	parent.activity.avatarView.setImageResource(R.drawable.user_icon_default_main);
            } else {
                // A non-null avatar string is used as the image URI, and the activity's
                // displayOptions decide the placeholders and caching.
                String imgUrl = parent.activity.currentUser.getAvatar();
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imgUrl, parent.activity.avatarView, parent.activity.displayOptions);
            }
        }
	}
}
