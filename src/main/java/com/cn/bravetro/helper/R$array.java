package com.cn.bravetro.helper;

/**
 * The type byte here is 0x0c. Field order does not follow ID order: planets_array is entry 0 even
 * though it is declared second.
 */
public final class R$array {

	public static final int camera_gallery=0x7f0c0001;
	public static final int planets_array=0x7f0c0000;
}
