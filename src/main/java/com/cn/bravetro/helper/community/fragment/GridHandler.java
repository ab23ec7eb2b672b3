/*
 * Moves the picture fragment's ViewPager to the fragment's currentItem index on every message,
 * whatever the message holds, on the looper the handler was bound to when created.
 */
package com.cn.bravetro.helper.community.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Handle更新UI
 */

final class GridHandler extends Handler {

	final PictureFragment fragment;

	GridHandler(PictureFragment pictureFragment)
	{
		this.fragment = pictureFragment;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		fragment.viewPager.setCurrentItem(fragment.currentItem);
	}
	
}
