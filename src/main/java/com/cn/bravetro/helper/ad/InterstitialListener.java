/*
 * Turns interstitial callbacks into AdManager's public flags, which showInsertAd clears before
 * each attempt.
 */
package com.cn.bravetro.helper.ad;

import android.util.Log;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

final class InterstitialListener implements InterstitialAdListener {
	InterstitialListener() { }

	@Override
	public void onAdReady() {
		Log.i("InterstitialAd", "onAdReady");
	}

	@Override
	public void onAdPresent() {
		Log.i("InterstitialAd", "onAdPresent");
		AdManager.interstitialPresented = true;
	}

	@Override
	public void onAdDismissed() {
		Log.i("InterstitialAd", "onAdDismissed");
		// Loads the next ad as soon as this one closes, so a later showInsertAd may find it ready
		// at once.
		AdManager.interstitialAd.loadAd();
		AdManager.interstitialDismissed = true;
	}

	@Override
	public void onAdFailed(String reason) {
		// The reason is not stored; callers see only the flag.
		Log.i("InterstitialAd", "onAdFailed");
		AdManager.interstitialFailed = true;
	}

	@Override
	public void onAdClick(InterstitialAd interstitialAd) {
		Log.i("InterstitialAd", "onAdClick");
	}
}
