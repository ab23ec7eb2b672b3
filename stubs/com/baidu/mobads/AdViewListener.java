// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

import org.json.JSONObject;

/** Banner events, called on the main thread. */
public interface AdViewListener {
	void onAdSwitch();

	void onAdShow(JSONObject info);

	void onAdReady(AdView adView);

	void onAdFailed(String reason);

	void onAdClick(JSONObject info);
}
