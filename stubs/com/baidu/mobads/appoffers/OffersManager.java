// Stands in for the ad SDK's offers wall (com.baidu.mobads.appoffers), which is not served: only the members the app calls.
package com.baidu.mobads.appoffers;

import android.content.Context;

/**
 * The offers wall. Nothing is earned here: points stay 0 unless a test sets them with setPoints.
 * Opening the wall only records that it was opened. Every read or change of the points is passed
 * to the listener last set.
 */
public final class OffersManager {
	private static int points = 0;
	private static int openCount = 0;
	private static PointsUpdateListener listener;

	private static synchronized void report() {
		if (listener != null) {
			listener.onPointsUpdateSuccess(points);
		}
	}

	public static synchronized void setPointsUpdateListener(Context context, PointsUpdateListener l) {
		listener = l;
		report();
	}

	public static synchronized int getPoints(Context context) {
		report();
		return points;
	}

	/**
	 * Spends count points. Asking for more than there are, or a negative count, spends nothing,
	 * reports the failure and returns false.
	 */
	public static synchronized boolean subPoints(Context context, int count) {
		if (count < 0 || count > points) {
			if (listener != null) {
				listener.onPointsUpdateFailed("not enough points: " + points + " < " + count);
			}
			return false;
		}
		points -= count;
		report();
		return true;
	}

	public static synchronized void showOffersWithPlaceId(Context context, String placeId) {
		openCount++;
	}

	/** For tests only: the points the wall holds; never below 0. */
	public static synchronized void setPoints(int value) {
		points = Math.max(0, value);
		report();
	}

	/** How many times the wall has been opened. */
	public static synchronized int getOpenCount() {
		return openCount;
	}
}
