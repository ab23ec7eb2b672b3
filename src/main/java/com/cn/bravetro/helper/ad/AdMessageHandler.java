/*
 * Handles each message from InsertAdWaiter, ignoring msg.what: it shows the shared interstitial in
 * AdManager.activity if it is ready, and otherwise asks it to load again.
 */
package com.cn.bravetro.helper.ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AdMessageHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Log.d(AdManager.TAG, "handler " + msg.what);
		Log.d(AdManager.TAG, "tryShowInsertAD");
		if (!AdManager.interstitialAd.isAdReady()) {
			Log.d(AdManager.TAG, "insert ad is not ready");
			AdManager.interstitialAd.loadAd();
		} else {
			Log.d(AdManager.TAG, "insert ad is ready");
			AdManager.interstitialAd.showAd(AdManager.activity);
		}
	}
}
