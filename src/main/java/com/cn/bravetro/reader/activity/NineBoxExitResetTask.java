/*
 * TimerTask that clears the static NineBoxMainActivity.exitPending flag when it runs.
 */
package com.cn.bravetro.reader.activity;

import java.util.TimerTask;

/**
 * Scheduled 2000 ms after the first Back on NineBoxMainActivity; clears its exitPending flag.
 */
final class NineBoxExitResetTask extends TimerTask {

	final NineBoxMainActivity activity;

	NineBoxExitResetTask(NineBoxMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// This runs on the Timer's own thread, not the main thread.
		NineBoxMainActivity.exitPending = false;
	}

}
