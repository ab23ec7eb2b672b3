/*
 * Background thread that checks once a second, up to five times, whether the interstitial is
 * ready, posting message 0 to AdManager.handler on each try. If the ad never becomes ready it sets
 * interstitialFailed; otherwise it posts one final message so the handler shows the ad.
 */
package com.cn.bravetro.helper.ad;

import android.util.Log;

final class InsertAdWaiter extends Thread {
	@Override
	public void run() {
		int i = 0;
		while (!AdManager.interstitialAd.isAdReady() && i < 5) {
			i++;
			try {
				Log.d(AdManager.TAG, "wait for the insert ad ready, this is try times: " + i);
				AdManager.handler.sendEmptyMessage(0);
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (!AdManager.interstitialAd.isAdReady()) {
			AdManager.interstitialFailed = true;
		} else {
			AdManager.handler.sendEmptyMessage(0);
		}
	}
}
