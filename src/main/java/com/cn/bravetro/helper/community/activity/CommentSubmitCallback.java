/*
 * Runs after a new comment record is saved: it puts the comment in the list, clears the input, and
 * then links the comment to the post through a relation update. The progress dialog is dismissed
 * here on failure, or by CommentUpdateCallback once the relation update ends.
 */
package com.cn.bravetro.helper.community.activity;

import com.cn.bravetro.helper.community.model.ProjectRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class CommentSubmitCallback extends cn.bmob.v3.callback.NetworkCallback {
	final PaopaoDetailActivity activity;
	final ProjectRecord comment;
	
	CommentSubmitCallback(PaopaoDetailActivity activity, ProjectRecord comment){
		this.activity = activity;
		this.comment = comment;
	}
	
	@Override
	public final void onSuccess() {
		ToastUtil.show(activity.context, "评论成功。");

    	// Index 0 puts the newest comment at the top of the list.
    	activity.commentAdapter.getItems().add(0, comment);
    	activity.commentAdapter.notifyDataSetChanged();
    	activity.updateFooter(activity.footerView);
    	activity.commentInput.setText("");

    	activity.showKeyboard();
        
        // Links the comment to the post record, and CommentUpdateCallback dismisses the dialog
        // whichever way that ends.
        cn.bmob.v3.model.AddRelationOp relation = new cn.bmob.v3.model.AddRelationOp();
        relation.addObject(comment);
        activity.paopao.setAttachment(relation);
        activity.paopao.update(activity.context, new CommentUpdateCallback(this));
	}

	@Override
	public final void onFailure(int code, String msg) {
		ToastUtil.show(activity.context, "评论失败。请检查网络~");
        activity.progressDialog.dismiss();
	}
}
