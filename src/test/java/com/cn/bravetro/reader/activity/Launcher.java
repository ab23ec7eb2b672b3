package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: README's run command. Starts the LAUNCHER activity named by -Dactivity under
 * Robolectric, through the manifest's application, and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void run() throws Exception {
		String name = System.getProperty("activity", "CircleViewMainActivity");
		Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name)
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("== " + name + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
