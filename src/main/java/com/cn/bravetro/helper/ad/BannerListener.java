/*
 * Receives banner callbacks from the SDK and logs each one under AdManager.TAG; onAdReady also
 * sets AdManager.bannerReady.
 */
package com.cn.bravetro.helper.ad;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

final class BannerListener implements AdViewListener {
	@Override
	public void onAdSwitch() {
		Log.d(AdManager.TAG, "onAdSwitch");
	}

	@Override
	public void onAdShow(JSONObject info) {
		Log.d(AdManager.TAG, "onAdShow " + info.toString());
	}

	@Override
	public void onAdReady(AdView adView) {
		Log.d(AdManager.TAG, "onAdReady " + adView);
		AdManager.bannerReady = true;
	}

	@Override
	public void onAdFailed(String reason) {
		// A failure is only logged, and bannerReady keeps its previous value.
		Log.d(AdManager.TAG, "onAdFailed " + reason);
	}

	@Override
	public void onAdClick(JSONObject info) {
		Log.d(AdManager.TAG, "onAdClick " + info.toString());
	}
}
