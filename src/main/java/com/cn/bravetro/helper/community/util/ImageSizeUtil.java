/*
 * Turns a bitmap's size into the width and height at which to show it, filling the available
 * width.
 */
package com.cn.bravetro.helper.community.util;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Works out the size at which a loaded picture is shown.
 */
public final class ImageSizeUtil {

	private ImageSizeUtil() {
	}

	/**
	 * Scales the bitmap to the width available to the view (its parent's inner width, else the
	 * screen width), keeping the aspect ratio.
	 *
	 * @return {width, height} in pixels
	 */
	public static float[] getDisplaySize(Bitmap bitmap, View view) {
		View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
		// Before layout the parent's width is 0, so the screen width is used instead. Example: a
		// parent 1080 wide with padding 20 on each side gives 1040, and a 500x250 bitmap then
		// shows at 1040x520.
		float width = parent != null && parent.getWidth() > 0
				? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
				: view.getResources().getDisplayMetrics().widthPixels;
		// This guards the division below against a zero width.
		if (bitmap == null || bitmap.getWidth() == 0) {
			return new float[] {0, 0};
		}
		return new float[] {width, bitmap.getHeight() * width / bitmap.getWidth()};
	}
}
