/*
 * Static wrapper over the mobads SDK for banner, interstitial, splash and offers-wall ads, with
 * all state in static fields shared with the listener classes in this package. Callers start an ad
 * and then poll public flags, such as interstitialPresented or splashDismissed; each show method
 * clears its own flags first, and listener callbacks set them later. For interstitials,
 * showInsertAd creates the ad once, shows it if it is ready, and otherwise starts InsertAdWaiter,
 * which asks AdMessageHandler to show or reload it. getPoints returns 0 until setPointsListener
 * has been called and an update has arrived.
 */
package com.cn.bravetro.helper.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.baidu.mobads.VideoAdView;
import com.baidu.mobads.appoffers.OffersManager;

@SuppressWarnings("unused")
public final class AdManager {
	public static void noop() {
	}

	static String TAG = "baidu-mssp-AD";
	private static AdView bannerAd;
	/**
	 * Only ever set to true here, by BannerListener.onAdReady.
	 */
	static boolean bannerReady = false;
	@SuppressLint("RtlHardcoded")
	public static void showBanner(Activity activity) {
		// Each call adds another bottom-right overlay holding a new AdView; earlier ones stay in
		// the activity.
		FrameLayout layout = new FrameLayout(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		activity.addContentView(layout, params);
		initBannerAd(activity, layout);
	}
	/**
	 * Cached by PointsListener.onPointsUpdateSuccess; getPoints returns this value.
	 */
	static int points;

	public static boolean interstitialPresented = false;
	public static boolean interstitialFailed = false;
	public static boolean interstitialDismissed = false;
	/**
	 * Last activity passed to showInsertAd; AdMessageHandler shows the ad into it.
	 */
	static Activity activity;

	public static void showInsertAd(Activity activity) {
		Log.d(TAG, "showInsertAD");
		interstitialPresented = false;
		interstitialFailed = false;
		interstitialDismissed = false;
		// Stored before the null check, so a null call also clears the stored activity.
		AdManager.activity = activity;
		if (activity == null) {
			Log.d(TAG, "act is null.");
			interstitialFailed = true;
			return;
		}
		// The ad is built once, on the first activity, and reused by later calls.
		if (interstitialAd == null) {
			Log.d(TAG, "interAd is null then init insert ad.");
			Log.d(TAG, "initInsertAD");
			interstitialAd = new InterstitialAd(AdManager.activity, "2390794");
			interstitialAd.setListener(new InterstitialListener());
			interstitialAd.loadAd();
		}
		if (interstitialAd.isAdReady()) {
			Log.d(TAG, "interAd is ready then show ad.");
			interstitialAd.showAd(AdManager.activity);
		} else {
			// Not ready yet: the waiter polls for up to five seconds before setting
			// interstitialFailed.
			new InsertAdWaiter().start();
		}
	}

	public static void setPointsListener(Context c) {
		OffersManager.setPointsUpdateListener(c, new PointsListener()); // points
	}

	@SuppressLint("HandlerLeak")
	static Handler handler = new AdMessageHandler();
	static InterstitialAd interstitialAd;

	public static void initBannerAd(Activity act, ViewGroup layout) {
		Log.d(TAG, "initInsertAD");
		String[] userKeys = new String[] { "baidu", "中 国 " };
		AdSettings.setKey(userKeys);
		bannerAd = new AdView(act, "2390792");
		bannerAd.setListener(new BannerListener());
		layout.addView(bannerAd);
	}

	public static boolean splashDismissed = false;
	public static boolean splashFailed = false;

	// 获取积分
	public static int getPoints(Context c) {
		// The SDK call's result is ignored; the returned count is whatever the listener last
		// stored.
		OffersManager.getPoints(c);
		Log.d(TAG, "get points:");
		return points;
	}

	public static void showOffers(Context c) {
		OffersManager.showOffersWithPlaceId(c, ""); // ""参数为广告位id
		Log.d(TAG, "show offers");
	}

	public static void bindOffersView(boolean isShow, View offersView, Activity act) {
		if (isShow) {
			offersView.setVisibility(View.VISIBLE);
		} else {
			offersView.setVisibility(View.GONE);
		}
		// A new listener replaces any earlier one on each call, whether the view is shown or
		// hidden.
		offersView.setOnClickListener(new OffersClickListener(act));
	}

	// splash
	public static void showSplashAd(Activity act, ViewGroup layout) {
		Log.i(AdManager.TAG, "call splash ad");
		splashDismissed = false;
		splashFailed = false;
		SplashAdListener listener = new SplashListener();
		// The instance is not kept; the outcome arrives only through SplashListener.
		new SplashAd(act, layout, listener, "2390793", true);
	}
	/**
	 * Deducts one point per call; false when the SDK had no point to deduct.
	 */
	public static boolean subPoints(Context context) {
		boolean spent = OffersManager.subPoints(context, 1);
		Log.d(TAG, "sub points:");
		return /* 扣除积分成功 */spent;
	}
	private static VideoAdView videoAd = null;

	public static boolean videoAdDismissed = false;
	public static boolean videoAdFailed = false;
}
