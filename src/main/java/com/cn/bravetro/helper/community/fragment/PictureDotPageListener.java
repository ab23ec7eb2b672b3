package com.cn.bravetro.helper.community.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.bravetro.helper.R;

/**
 * 切换图集的时候，颜色高亮
 */

final class PictureDotPageListener implements ViewPager.OnPageChangeListener {

	final PictureFragment fragment;

    /**
     * Index of the highlighted dot; starts at 0 to match the first page.
     */
    private int currentPosition;
	
	PictureDotPageListener(PictureFragment pictureFragment){
		this.fragment = pictureFragment;
		currentPosition = 0;
	}

	@Override
	public final void onPageSelected(int postion) {
		// Clear the old dot before lighting the new one; dotViews needs an entry for every page
		// index.
		fragment.currentItem = postion;
		((View)fragment.dotViews.get(currentPosition)).setBackgroundResource(R.drawable.dot_normal);
		((View)fragment.dotViews.get(postion)).setBackgroundResource(R.drawable.dot_focus);
		currentPosition = postion;
		
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}



}
