/*
 * Click listener for ImageListAdapter items that only shows a fixed toast, using the adapter's
 * context.
 */
package com.cn.bravetro.helper.community.adapter;

import android.view.View;

import com.cn.bravetro.helper.community.views.ToastUtil;

final class LogClickListener implements View.OnClickListener {
	final ImageListAdapter host;
	
	LogClickListener(ImageListAdapter host){
		this.host = host;
	}
	
	@Override
	public final void onClick(View v) {
        ToastUtil.show(host.context, "on click!");
	}
}
