/*
 * Binds each row from the list it shares with its owner, reading the author through getParent. The
 * owning query has to include "parent" for the author's name and avatar to show. One set of
 * display options serves both the avatar and the picture. A click on the picture goes to
 * ZoomImageClickListener with this adapter and the row's item.
 */
package com.cn.bravetro.helper.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.activity.Images;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * List adapter of posts (paopao_list_item_layout): the author's avatar and name, the time, the
 * text (title) and the picture (subtitle, its url), which opens full size when clicked. The list
 * is kept, not copied, so the caller's changes show after notifyDataSetChanged.
 */
public final class ImageItemHost extends BaseAdapter {
	final Context context;
	private final List<ProfileRecord> items;
	private final ImageLoader imageLoader;
	/**
	 * Made once per adapter and used for both the avatar and the post picture.
	 */
	private final DisplayImageOptions options = Images.options(R.drawable.default_load_bg,
			R.drawable.user_icon_default_main, R.drawable.default_fail_bg);

	public ImageItemHost(Context context, List<ProfileRecord> items, ImageLoader imageLoader) {
		this.context = context;
		this.items = items;
		this.imageLoader = imageLoader;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.paopao_list_item_layout, parent, false);
		}
		ProfileRecord item = items.get(position);
		BaseRecord author = item.getParent();
		// The author's description is preferred; if it is null the username is shown, and with no
		// author the name is empty.
		String name = author == null ? "" : author.getDescription() != null ? author.getDescription() : author.getUsername();
		((TextView) convertView.findViewById(R.id.item_user_name)).setText(name);
		((TextView) convertView.findViewById(R.id.item_content_time)).setText(item.getCreatedAt());
		((TextView) convertView.findViewById(R.id.item_content_text)).setText(item.getTitle());
		// With no author a null URI goes to the loader, so the icon shows no author's picture.
		imageLoader.displayImage(author == null ? null : author.getAvatar(),
				(ImageView) convertView.findViewById(R.id.item_user_icon), options);
		ImageView image = (ImageView) convertView.findViewById(R.id.item_content_image);
		// A null or empty subtitle means the post has no picture, and the image view is removed
		// from the layout.
		if (item.getSubtitle() == null || item.getSubtitle().isEmpty()) {
			image.setVisibility(View.GONE);
		} else {
			// Made visible again on every bind, because a recycled row may come from a post with
			// no picture.
			image.setVisibility(View.VISIBLE);
			imageLoader.displayImage(item.getSubtitle(), image, options);
			// A new listener on every bind ties the click to this row's item, not to the item the
			// recycled view showed before.
			image.setOnClickListener(new ZoomImageClickListener(this, item));
		}
		return convertView;
	}
}
