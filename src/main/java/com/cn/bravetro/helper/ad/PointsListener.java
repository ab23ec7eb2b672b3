/*
 * Receives points updates from the offers SDK; a successful update stores the count in
 * AdManager.points, which getPoints returns, and a failure is only logged.
 */
package com.cn.bravetro.helper.ad;

import android.util.Log;

import com.baidu.mobads.appoffers.PointsUpdateListener;

final class PointsListener implements PointsUpdateListener {
	@Override
	public void onPointsUpdateFailed(String reason) {
		Log.d("", "onPointsUpdateFailed:" + reason);
	}

	@Override
	public void onPointsUpdateSuccess(int points) {
		Log.d("", "onPointsUpdate:" + points);
		AdManager.points = points;
	}
}
