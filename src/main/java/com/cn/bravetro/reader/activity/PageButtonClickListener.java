/*
 * When the bound view is clicked, moves the reader activity's pager to a page index fixed at
 * construction.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * 点击后切换到指定页面
 *
 */
public final class PageButtonClickListener implements View.OnClickListener {

  final ReaderActivity activity;
    /**
     * Zero-based pager position, passed as is to setCurrentItem.
     */
    private int pageIndex;

    public PageButtonClickListener(ReaderActivity activity, int pageIndex) {
      this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View v) {
        activity.pager.setCurrentItem(pageIndex);
    }
}
