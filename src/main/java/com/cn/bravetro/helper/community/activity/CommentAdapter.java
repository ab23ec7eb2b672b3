/*
 * Adapts a list it owns to list rows. Callers fill that list through getItems, and nothing reaches
 * the view until they call notifyDataSetChanged. getView binds one ProjectRecord per row, reads
 * the nick and avatar from its owner, and loads the picture through the shared image loader.
 */
package com.cn.bravetro.helper.community.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProjectRecord;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment rows of the detail screen: the commenter's avatar and nick, the comment text and its
 * time. Callers change the list from getItems and then call notifyDataSetChanged.
 */
final class CommentAdapter extends BaseAdapter {
	private final Context context;
	private final List<ProjectRecord> items = new ArrayList<ProjectRecord>();
	/**
	 * Built once and reused for every row.
	 */
	private final DisplayImageOptions options = Images.avatarOptions();

	CommentAdapter(Context context) {
		this.context = context;
	}

	List<ProjectRecord> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so every view is set on each bind. A reused row then shows nothing
		// left over from its old comment.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.paopao_comment_item, parent, false);
		}
		final ProjectRecord comment = items.get(position);
		// A comment without an owner shows an empty name and gives the loader a null uri.
		final BaseRecord owner = comment.getOwner();
		((TextView) convertView.findViewById(R.id.comment_item_content_text)).setText(comment.getLabel());
		((TextView) convertView.findViewById(R.id.comment_item_content_time)).setText(comment.getCreatedAt());
		((TextView) convertView.findViewById(R.id.comment_item_user_name)).setText(owner == null ? "" : owner.getDescription());
		Images.loader().displayImage(owner == null ? null : owner.getAvatar(),
				(ImageView) convertView.findViewById(R.id.comment_item_user_icon), options);
		return convertView;
	}
}
