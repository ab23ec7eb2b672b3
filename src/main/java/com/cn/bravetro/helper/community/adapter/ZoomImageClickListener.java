/*
 * Opens ZoomImageActivity for a tapped item, passing the item's subtitle as the "url" extra and
 * starting it from the host's context. The item is fixed when the listener is built.
 */
package com.cn.bravetro.helper.community.adapter;

import android.content.Intent;
import android.view.View;

import com.cn.bravetro.helper.community.activity.ZoomImageActivity;
import com.cn.bravetro.helper.community.model.ProfileRecord;

final class ZoomImageClickListener implements View.OnClickListener {
	final ImageItemHost host;
	final ProfileRecord item;
	
	ZoomImageClickListener(ImageItemHost host, ProfileRecord item){
		this.host = host;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("url", item.getSubtitle());
		intent.setClass(host.context, ZoomImageActivity.class);
		host.context.startActivity(intent);
	}
}
