// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * A plain interstitial: loading makes it ready at once, showing opens a dialog naming the ad place.
 * Each load serves one showing; closing the dialog reports the dismissal.
 */
public class InterstitialAd implements DialogInterface.OnDismissListener, View.OnClickListener {
	private final String adPlaceId;
	private InterstitialAdListener listener;
	private volatile boolean ready = false;

	public InterstitialAd(Context context, String adPlaceId) {
		this.adPlaceId = adPlaceId;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = true;
		if (listener != null) {
			listener.onAdReady();
		}
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		if (!ready || activity == null || activity.isFinishing()) {
			if (listener != null) {
				listener.onAdFailed(ready ? "no activity to show in" : "ad not ready");
			}
			return;
		}
		ready = false;
		TextView content = new TextView(activity);
		content.setText("AD " + adPlaceId);
		content.setOnClickListener(this);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(content);
		dialog.setOnDismissListener(this);
		dialog.show();
		if (listener != null) {
			listener.onAdPresent();
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onAdClick(this);
		}
	}

	@Override
	public void onDismiss(DialogInterface d) {
		if (listener != null) {
			listener.onAdDismissed();
		}
	}
}
