/*
 * Click listener that moves the ReaderHelper forward one page.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Next page. showCurrentPage clamps an index past the end back to the last page.
 */
final class RightClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	RightClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		helper.currentIndex++;
		helper.countAndShowAd();
		helper.showCurrentPage();
		// The picker is set after showCurrentPage, so it gets the index that call leaves.
		helper.setPickerPosition(helper.currentIndex);
	}
}
