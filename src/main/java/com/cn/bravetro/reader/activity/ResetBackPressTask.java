package com.cn.bravetro.reader.activity;

import java.util.TimerTask;

final class ResetBackPressTask extends TimerTask {

	final NineBoxMainActivity activity;

	ResetBackPressTask(NineBoxMainActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void run(){
        NineBoxMainActivity.exitPending = false;
    }

}
