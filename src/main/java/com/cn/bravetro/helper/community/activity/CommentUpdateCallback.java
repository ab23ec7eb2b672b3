/*
 * Ends the comment submit flow when the post's relation update returns. Both outcomes log and
 * dismiss the progress dialog, reaching the activity through the parent submit callback.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

final class CommentUpdateCallback extends cn.bmob.v3.callback.ProgressCallback {
	final CommentSubmitCallback parent;
	
	CommentUpdateCallback(CommentSubmitCallback parent){
		this.parent = parent;
	}
	
	@Override
	public final void onSuccess() {
		Log.i(parent.activity.tag, "更新评论成功。");
    	parent.activity.progressDialog.dismiss();
	}

	@Override
	public final void onFailure(int code, String msg) {
		Log.i(parent.activity.tag, "更新评论失败。"+msg);
    	parent.activity.progressDialog.dismiss();
	}
}
