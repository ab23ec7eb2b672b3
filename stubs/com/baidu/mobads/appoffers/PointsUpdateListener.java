// Stands in for the ad SDK's offers wall (com.baidu.mobads.appoffers), which is not served: only the members the app calls.
package com.baidu.mobads.appoffers;

/** Told each time the offers wall's points are read or change. */
public interface PointsUpdateListener {
	void onPointsUpdateSuccess(int points);

	void onPointsUpdateFailed(String reason);
}
