/*
 * Runs one activity of this package under Robolectric and prints what its screen shows. The system
 * property "activity" names the class, defaulting to CircleViewMainActivity. WeatherServer is
 * started before the activity is built and stopped in finally, even if setup throws. After setup
 * the main looper is idled. For up to 5 s it keeps idling while the weather view still shows the
 * loading string, then walks the decor view and prints every visible non-empty text.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.WeatherServer;

/**
 * Not a test: README's run command. Starts the LAUNCHER activity named by -Dactivity under
 * Robolectric, through the manifest's application, and prints the texts its screen shows. The
 * weather stand-in serves the weather page meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void run() throws Exception {
		String name = System.getProperty("activity", "CircleViewMainActivity");
		// Class.forName throws for an unknown name, and asSubclass throws if the named class is
		// not an Activity.
		Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name)
				.asSubclass(Activity.class);
		WeatherServer.start();
		try {
			Activity activity = Robolectric.buildActivity(type).setup().get();
			ShadowLooper.idleMainLooper();
			// the weather page's reply comes on Volley's threads: wait up to 5 s for it
			TextView weather = (TextView) activity.findViewById(R.id.tv_weather);
			// Stops when the screen has no weather view, when 5 s have passed, or when the text
			// leaves the loading string. Each pass idles the main looper so that posted replies
			// get delivered.
			for (long end = System.currentTimeMillis() + 5000; weather != null && System.currentTimeMillis() < end
					&& weather.getText().toString().equals(activity.getString(R.string.loading)); Thread.sleep(50)) {
				ShadowLooper.idleMainLooper();
			}
			System.out.println("== " + name + " shows:");
			print(activity.getWindow().getDecorView());
		} finally {
			WeatherServer.stop();
		}
	}

	/**
	 * Depth-first walk. A view that is not VISIBLE ends its whole subtree, so its children never
	 * print even if they are visible themselves.
	 */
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
