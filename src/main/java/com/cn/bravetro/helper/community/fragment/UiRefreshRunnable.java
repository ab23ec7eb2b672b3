/*
 * Advances the carousel by one page, wrapping after five pages, then sends an empty message so
 * GridHandler applies the new currentItem to the pager; e.g. 4 becomes 0.
 */
package com.cn.bravetro.helper.community.fragment;

/**
 * 轮播图标切换的Runnable
 */

final class UiRefreshRunnable implements Runnable {


	final PictureFragment fragment;

    UiRefreshRunnable(PictureFragment pictureFragment)
    {
		this.fragment = pictureFragment;
	}

	/**
	 * 切换当前显示的图标
	 */
	@Override
	public final void run()
	{
		synchronized (fragment.viewPager)
		{
			fragment.currentItem = (1 + fragment.currentItem) % 5;
			fragment.handler.obtainMessage().sendToTarget();
		}
	}
	
}
