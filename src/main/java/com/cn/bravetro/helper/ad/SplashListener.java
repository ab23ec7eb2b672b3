/*
 * Sets AdManager.splashDismissed or splashFailed from splash callbacks, so a caller polling after
 * showSplashAd, which clears both, can tell how the splash ended.
 */
package com.cn.bravetro.helper.ad;

import android.util.Log;

import com.baidu.mobads.SplashAdListener;

final class SplashListener implements SplashAdListener
{
	@Override
	public void onAdDismissed()
	{
		Log.i(AdManager.TAG, "onAdDismissed");
		AdManager.splashDismissed = true;
	}

	@Override
	public void onAdFailed(String reason)
	{
		Log.i(AdManager.TAG, "onAdFailed");
		AdManager.splashFailed = true;
	}

	@Override
	public void onAdPresent()
	{
		Log.i(AdManager.TAG, "onAdPresent");
	}

	@Override
	public void onAdClick()
	{
		Log.i(AdManager.TAG, "onAdClick");
	}
}
