/*
 * Click listener that toggles the ReaderHelper's lock icon and redraws the content text.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

import com.cn.bravetro.helper.R;

/**
 * Opens or locks the shown page only: the next page follows SysData's lock mode again.
 */
final class LockClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	LockClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		// Only open is tested, so any other icon value, including lock, becomes open.
		if (helper.lockIcon == R.drawable.open) {
			helper.lockIcon = R.drawable.lock;
		} else {
			helper.lockIcon = R.drawable.open;
		}
		helper.lockView.setImageResource(helper.lockIcon);
		// The text is redrawn because the icon chosen here decides how the content is shown.
		helper.updateContentText();
	}
}
