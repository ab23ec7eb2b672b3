/*
 * Click listener that moves the ReaderHelper back one page.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Previous page. showCurrentPage clamps an index below 0 back to the first page.
 */
final class LeftClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	LeftClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		helper.currentIndex--;
		helper.countAndShowAd();
		helper.showCurrentPage();
		// The picker is set after showCurrentPage, so it gets the index that call leaves.
		helper.setPickerPosition(helper.currentIndex);
	}
}
