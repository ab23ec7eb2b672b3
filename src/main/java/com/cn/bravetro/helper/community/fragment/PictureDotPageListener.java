/*
 * Keeps the indicator dots under the picture pager in step with the selected page, and stores that
 * page in the fragment's currentItem, the value UiRefreshRunnable advances from.
 */
package com.cn.bravetro.helper.community.fragment;

import android.support.v4.view.ViewPager;

import com.cn.bravetro.helper.R;

/**
 * 切换图集的时候，颜色高亮
 */

final class PictureDotPageListener implements ViewPager.OnPageChangeListener {

	final PictureFragment fragment;

    /**
     * Index of the dot currently highlighted; it starts at 0, so the first page's dot is taken as
     * focused.
     */
    private int currentPosition;
	
	PictureDotPageListener(PictureFragment pictureFragment){
		this.fragment = pictureFragment;
		currentPosition = 0;
	}

	@Override
	public final void onPageSelected(int position) {
		fragment.currentItem = position;
		// The previous dot is reset before the new one is focused; e.g. moving from page 2 to 3
		// sets dot 2 normal and dot 3 focused.
		fragment.dotViews.get(currentPosition).setBackgroundResource(R.drawable.dot_normal);
		fragment.dotViews.get(position).setBackgroundResource(R.drawable.dot_focus);
		currentPosition = position;
		
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}



}
