/*
 * When the username field gains focus, looks up the typed name so that the login screen can show
 * that user's avatar. An empty field resets the avatar to the default. A name equal to the cached
 * currentUser skips the query, and any other name starts a findObjects query whose result
 * UserQueryCallback applies.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.view.View;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;

final class UserNameFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;
	
	UserNameFocusListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            //如果获得焦点，用户名为空，则不查询。如果获得焦点，并且用户名不为空，再次查询。
        	final String nameStr = activity.usernameInput.getText().toString();
            // Both checks agree, because an empty Editable gives an empty string.
            if (activity.usernameInput.getText().length() == 0 || nameStr.isEmpty()) {
                Log.d("LoginActivity", "-----userName is null!");
                activity.avatarView.setImageResource(R.drawable.user_icon_default_main);
            } else {
                if (activity.currentUser != null) {
                    Log.d("LoginActivity", "-----user is not null!");
                    // currentUser.getUsername() must be non-null here. Comparing against the cache
                    // avoids running the query again when focus returns with the same name.
                    if (nameStr.equals(activity.currentUser.getUsername().toString())) {//与以前的相同,不进行查询
                        Log.d("LoginActivity", "-----userName is not change!");
                        return;
                    } else {
                        Log.d("LoginActivity", "-----userName is change!");
                    }
                }

                // This log also prints when currentUser was set but the name has changed.
                Log.d("LoginActivity", "-----user is null!");
                Log.d("LoginActivity", "-----nameStr="+nameStr);
                cn.bmob.v3.BmobQuery<BaseRecord> query = new cn.bmob.v3.BmobQuery<BaseRecord>();
                query.whereEqualTo("username", nameStr);
                query.findObjects(activity.context, new UserQueryCallback(this));
            }
        }
	}
}
