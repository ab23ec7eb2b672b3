/*
 * Toggles the test screen's answer lock. Each click flips the activity's shared lockState between
 * the open and lock drawables and sets the matching button text. The image is then redrawn from
 * the new state.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

import com.cn.bravetro.helper.R;

final class AnswerLockClickListener implements View.OnClickListener{
	final TestActivity activity;
	AnswerLockClickListener(TestActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.lockState == R.drawable.open) {
			activity.lockState = R.drawable.lock;
			activity.lockButton.setText(activity.lockText);
		} else {
			activity.lockState = R.drawable.open;
			activity.lockButton.setText(activity.unlockText);
		}
		activity.lockImage.setImageResource(activity.lockState);
	}

}
