/*
 * On tap, checks the comment box. Non-blank text hides the keyboard, shows the progress dialog and
 * passes the current user and the trimmed text to updateComment.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.View;

import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class CommentSubmitListener implements View.OnClickListener {
	final PaopaoDetailActivity activity;
	
	CommentSubmitListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		final String message = activity.commentInput.getText().toString().trim();
		// Text made only of spaces trims to empty and gets the prompt instead.
		if (message != null && !"".equals(message)) {
			if (activity.keyboardVisible) {
			activity.hideKeyboard();
			}
			activity.progressDialog.show();
		    final BaseRecord user = cn.bmob.v3.BmobUser.readCurrentUser(activity.context, BaseRecord.class);
		    activity.updateComment(user, message);
		} else {
			ToastUtil.show(activity.context, "请输入评论内容!");
		}
	}
}
