// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A plain splash: constructing it puts a view naming the ad place into the container and reports
 * it shown; after DISPLAY_MS the view is removed and the splash reported dismissed.
 */
public class SplashAd implements Runnable, View.OnClickListener {
	public static final long DISPLAY_MS = 3000L;
	private final ViewGroup container;
	private final SplashAdListener listener;
	private final boolean canClick;
	private TextView view;

	public SplashAd(Activity activity, ViewGroup container, SplashAdListener listener, String adPlaceId,
			boolean canClick) {
		this.container = container;
		this.listener = listener;
		this.canClick = canClick;
		if (activity == null || container == null) {
			listener.onAdFailed("no container to show in");
			return;
		}
		view = new TextView(activity);
		view.setText("AD " + adPlaceId);
		view.setOnClickListener(this);
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
		new Handler(Looper.getMainLooper()).postDelayed(this, DISPLAY_MS);
	}

	@Override
	public void onClick(View v) {
		if (canClick) {
			listener.onAdClick();
		}
	}

	/** Ends the splash. */
	@Override
	public void run() {
		container.removeView(view);
		listener.onAdDismissed();
	}
}
