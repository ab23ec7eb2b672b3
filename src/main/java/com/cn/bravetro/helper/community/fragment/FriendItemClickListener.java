package com.cn.bravetro.helper.community.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.bravetro.helper.community.activity.PaopaoDetailActivity;

/**
 * Opens PaopaoDetailActivity for the tapped post and passes its ProfileRecord under the
 * "paopao_detail" extra.
 */
final class FriendItemClickListener implements AdapterView.OnItemClickListener {
	
	final FriendFragment fragment;

	FriendItemClickListener(FriendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// position indexes fragment.items directly, which holds only while the list has no header
		// rows in front of it.
		intent.putExtra("paopao_detail", fragment.items.get(position));
		intent.setClass(fragment.getActivity(), PaopaoDetailActivity.class);
		fragment.startActivity(intent);
	}

}
