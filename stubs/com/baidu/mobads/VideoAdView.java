// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

import android.content.Context;

/** A video ad slot: the app only declares one, so it is a plain banner. */
public class VideoAdView extends AdView {
	public VideoAdView(Context context, String adPlaceId) {
		super(context, adPlaceId);
	}
}
