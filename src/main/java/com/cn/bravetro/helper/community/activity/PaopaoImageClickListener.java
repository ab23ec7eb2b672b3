package com.cn.bravetro.helper.community.activity;

import android.content.Intent;
import android.view.View;

final class PaopaoImageClickListener implements View.OnClickListener {
	final PaopaoDetailActivity activity;
	
	PaopaoImageClickListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent();
		// The post's subtitle is read at click time and passed to ZoomImageActivity as the "url"
		// extra.
		intent.putExtra("url", activity.paopao.getSubtitle());
		intent.setClass(activity.context, ZoomImageActivity.class);
		activity.context.startActivity(intent);
	}
}
