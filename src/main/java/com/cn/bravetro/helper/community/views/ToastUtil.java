/*
 * Shows one custom toast at a time. The latest toast is kept in a static field, so a new message
 * replaces the old one at once.
 */
package com.cn.bravetro.helper.community.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.bravetro.helper.R;

/**
 * Short toasts drawn with the community's toast_layout, the text in its toast_text view.
 */
public final class ToastUtil {

	/**
	 * The toast on screen, cancelled when the next one is shown so they do not queue up.
	 */
	private static Toast toast;

	private ToastUtil() {
	}

	/**
	 * Shows text for a short time; a null context shows nothing.
	 */
	public static void show(Context context, String text) {
		if (context == null) {
			return;
		}
		if (toast != null) {
			toast.cancel();
		}
		// makeText supplies the short duration. Its text view is replaced by setView below.
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		// The layout is inflated anew for every toast.
		View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
		((TextView) view.findViewById(R.id.toast_text)).setText(text);
		toast.setView(view);
		toast.show();
	}
}
