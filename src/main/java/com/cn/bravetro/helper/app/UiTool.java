/*
 * Static helpers that start another activity from the given Activity, or close it. The shared text
 * and the browser target both come from ConfigDefaults.websiteUrl, read at the moment of the call
 * or click.
 */
package com.cn.bravetro.helper.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cn.bravetro.helper.R;

/**
 * Small actions shared by the screens.
 */
public final class UiTool {
	/**
	 * Offers the app's name and website to any app that shares text.
	 */
	public static void shareApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + ConfigDefaults.websiteUrl);
		// A chooser is always shown, titled with the share string, so no app is used without the
		// user picking it.
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tab_share)));
	}

	/**
	 * A click on view opens the website in a browser.
	 */
	public static void bindWebsiteListener(final Activity activity, View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The url is read at click time, so a later change to websiteUrl also applies to
				// views bound earlier.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigDefaults.websiteUrl)));
			}
		});
	}

	/**
	 * A click on view closes activity.
	 */
	public static void bindCloseListener(final Activity activity, View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}
}
