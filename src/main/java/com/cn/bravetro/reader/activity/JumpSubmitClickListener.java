/*
 * Click listener that moves the ReaderHelper to the page chosen in its number picker.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

/**
 * Goes to the page picked in the one-based number picker and hides the jump container.
 */
final class JumpSubmitClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	JumpSubmitClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		// The picker counts from 1 and currentIndex from 0, so picked value 5 becomes index 4.
		helper.currentIndex = helper.numberPicker.getValue() - 1;
		helper.jumpContainer.setVisibility(View.GONE);
		helper.countAndShowAd();
		helper.showCurrentPage();
	}
}
