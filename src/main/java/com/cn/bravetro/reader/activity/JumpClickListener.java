/*
 * Click listener that toggles the visibility of the ReaderHelper's page-jump container.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Shows or hides the page-jump container, its picker set to the shown page.
 */
final class JumpClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	JumpClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		if (helper.jumpContainer.getVisibility() == View.VISIBLE) {
			helper.jumpContainer.setVisibility(View.GONE);
		} else {
			// The picker is reset each time the container opens, so a value picked earlier without
			// being submitted is dropped.
			helper.setPickerPosition(helper.currentIndex);
			helper.jumpContainer.setVisibility(View.VISIBLE);
		}
	}
}
