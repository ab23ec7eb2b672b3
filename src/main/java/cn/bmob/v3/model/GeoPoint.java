/*
 * Latitude and longitude pair tagged "GeoPoint", both starting at 0.0; the getters unbox the
 * stored Double values, and the public constants give the earth's radius in kilometres and miles.
 */
package cn.bmob.v3.model;

import java.io.Serializable;

/**
 * 地理位置类型<br>
 */
public final class GeoPoint implements Serializable {

	public static double EARTH_RADIUS_KM = 6371.0;
	public static double EARTH_RADIUS_MI = 3958.8;

	private Double latitude = 0.0;
	private Double longitude = 0.0;
	private String type = "GeoPoint";

	/**
	 * 获取纬度
	 * 
	 * @return 纬度
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * 获取经度
	 * 
	 * @return 经度
	 */
	public double getLongitude() {
		return longitude;
	}

}
