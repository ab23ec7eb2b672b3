/*
 * When the timer fires, clears CircleViewMainActivity's static exitPending flag.
 */
package com.cn.bravetro.reader.activity;

import java.util.TimerTask;

final class ResetBackPressTask extends TimerTask {

	final CircleViewMainActivity activity;

	ResetBackPressTask(CircleViewMainActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void run(){
        CircleViewMainActivity.exitPending = false;
    }

}
