/*
 * When the timer fires, clears ReaderActivity's static exitPending flag.
 */
package com.cn.bravetro.reader.activity;

import java.util.TimerTask;

final class ResetReaderFlagTask extends TimerTask {

    final ReaderActivity activity;

    ResetReaderFlagTask(ReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        ReaderActivity.exitPending = false;
    }
    
}
