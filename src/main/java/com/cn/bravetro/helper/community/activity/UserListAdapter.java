/*
 * Binds each row of the list it shares with UserListActivity. getView inflates
 * fans_list_item_layout only when no recycled view is given and looks up its three views on every
 * bind. Avatars go through the shared Images loader, with the avatar options made once per
 * adapter.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * Rows of the fans and focus lists: avatar, nick and sign of each user. The list is the
 * activity's own, so changes to it show after notifyDataSetChanged.
 */
final class UserListAdapter extends BaseAdapter {
	private final Context context;
	private final List<BaseRecord> users;
	private final DisplayImageOptions options = Images.avatarOptions();

	UserListAdapter(Context context, List<BaseRecord> users) {
		this.context = context;
		this.users = users;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list above a row changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fans_list_item_layout, parent, false);
		}
		// Every field is set on each bind, so a recycled row keeps no text or picture from its
		// last user; the nick shown is getDescription, not the username.
		final BaseRecord user = users.get(position);
		((TextView) convertView.findViewById(R.id.fans_item_user_name)).setText(user.getDescription());
		((TextView) convertView.findViewById(R.id.fans_item_sign_text)).setText(user.getSign());
		Images.loader().displayImage(user.getAvatar(),
				(ImageView) convertView.findViewById(R.id.fans_item_user_icon), options);
		return convertView;
	}
}
