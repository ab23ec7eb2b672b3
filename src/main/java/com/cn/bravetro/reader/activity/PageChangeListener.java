/*
 * Keeps the reader activity's tab state in step with the ViewPager. On each selection it passes
 * the old and new positions to switchTab, stores the new position, and if that is the favorites
 * tab it asks the favorites fragment's helper to re-count and redraw. Scroll callbacks only log.
 */
package com.cn.bravetro.reader.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;

/**
 * 页面改变
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ReaderActivity activity;


    public PageChangeListener(ReaderActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Log.d("ReaderActivity", "onPageSelected " + position);
        // switchTab must receive the previous tab before currentTab is overwritten on the next
        // line.
        activity.switchTab(activity.currentTab, position);
        activity.currentTab = position;
        if (activity.currentTab == activity.favoriteTabIndex) {
            ((FavoriteFragment) activity.fragments.get(activity.favoriteTabIndex)).helper.refreshContent();
            Log.d("ReaderActivity",
                "refresh favorit tab; favoritTabIndex is:"
                + activity.favoriteTabIndex);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("ReaderActivity", "onPageScrolled " + position);
    }


    @Override
    public final void onPageScrollStateChanged(int state) {

        Log.d("ReaderActivity", "onPageScrollStateChanged " + state);
    }

}
