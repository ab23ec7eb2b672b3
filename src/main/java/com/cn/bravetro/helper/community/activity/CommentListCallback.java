/*
 * Handles the result of a paged comment query for the post detail screen by appending each fetched
 * page to the comment adapter and relabelling the load-more button. The activity's pageIndex is
 * stepped back whenever nothing new is added, so the next request asks for the same page again.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.view.View;

import com.cn.bravetro.helper.community.model.ProjectRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.List;

final class CommentListCallback extends cn.bmob.v3.callback.ListCallback<ProjectRecord> {
	final PaopaoDetailActivity activity;

	CommentListCallback(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int code, String msg) {
		ToastUtil.show(activity.context, "获取评论失败。请检查网络~");
        activity.loadMoreButton.setVisibility(View.VISIBLE);
        activity.pageIndex--;
	}

	@Override
	public final void onSuccess(List<ProjectRecord> comments) {
		Log.i(activity.tag, "get comment success!"+comments.size());
        // A page whose last element is null counts the same as an empty page.
        if (comments.size() == 0 || comments.get(comments.size() - 1) == null) {
            ToastUtil.show(activity.context, "暂无更多评论~");
            activity.loadMoreButton.setText("暂无更多评论~");
            activity.loadMoreButton.setVisibility(View.VISIBLE);
            activity.pageIndex--;
        }else{
            activity.loadMoreButton.setText("更多评论");
            activity.loadMoreButton.setVisibility(View.VISIBLE);
            activity.commentAdapter.getItems().addAll(comments);
            activity.commentAdapter.notifyDataSetChanged();
            activity.updateFooter(activity.footerView);

            // A short page is the last one. With a PAGE_SIZE of 10, a page of 7 comments is still
            // shown, and then the button reads that there are no more comments.
            if (comments.size() < PaopaoDetailActivity.PAGE_SIZE) {
            	ToastUtil.show(activity.context, "已加载完所有评论~");
                activity.loadMoreButton.setText("暂无更多评论~");
                activity.loadMoreButton.setVisibility(View.VISIBLE);
            }
        }
	}
}
