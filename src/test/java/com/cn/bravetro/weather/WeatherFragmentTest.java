/*
 * Checks the weather page in Robolectric. Each test opens a screen with Screens.start, waits in
 * waitForReply until tv_weather stops showing the loading text, and then reads view texts with
 * Screens.text. The first test starts WeatherServer and then follows the circle screen's weather
 * button. The second opens ReaderActivity before any server is started, and only starts one before
 * pressing refresh.
 */
package com.cn.bravetro.weather;

import static cn.bmob.v3.TestBackend.await;
import static com.cn.bravetro.reader.activity.Screens.next;
import static com.cn.bravetro.reader.activity.Screens.start;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.reader.activity.CircleViewMainActivity;
import com.cn.bravetro.reader.activity.FragmentCallerActivity;
import com.cn.bravetro.reader.activity.ReaderActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WeatherServer;

/**
 * The weather page, fetched from the weather stand-in over the CDN's host.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

	/**
	 * JUnit runs this after each test, even when an assertion failed and even when the test failed
	 * before it reached WeatherServer.start.
	 */
	@After
	public void stopServer() {
		WeatherServer.stop();
	}

	/** Idles the main looper until the page no longer says it is loading; fails after 10 s. */
	private static void waitForReply(Activity a) throws InterruptedException {
		await(() -> !text(a, R.id.tv_weather).equals(a.getString(R.string.loading)));
	}

	@Test
	public void theCirclesWeatherButtonShowsTodayAndTheNextThreeDays() throws Exception {
		WeatherServer.start();
		CircleViewMainActivity main = start(CircleViewMainActivity.class);
		main.findViewById(R.id.iv_main_weather).performClick();
		FragmentCallerActivity screen = next(main, FragmentCallerActivity.class).get();
		// getIntExtra falls back to 0, so a click that opens the screen without this extra fails
		// here.
		assertEquals(2, screen.getIntent().getIntExtra("FRAGMENT_EXTRA_NAME", 0));
		waitForReply(screen);
		LocalDate today = LocalDate.now();
		assertEquals(today.toString(), text(screen, R.id.tv_date));
		// getValue gives 1 for Monday through 7 for Sunday, so subtracting 1 indexes the seven
		// characters: a Wednesday gives 3, then index 2, then "星期三".
		assertEquals("星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1), text(screen, R.id.tv_week));
		// One row per day, today and then the next three, each holding the ids of the date,
		// temperature and weather views.
		int[][] days = { { R.id.tv_date, R.id.tv_temp, R.id.tv_weather }, { R.id.tv_date1, R.id.tv_temp1, R.id.tv_weather1 },
				{ R.id.tv_date2, R.id.tv_temp2, R.id.tv_weather2 }, { R.id.tv_date3, R.id.tv_temp3, R.id.tv_weather3 } };
		for (int i = 0; i < days.length; i++) {
			assertEquals(today.plusDays(i).toString(), text(screen, days[i][0]));
			// The temperature must be a low~high range of signed integers, such as "-3~5℃"; the
			// text itself is the failure message, so a mismatch shows what was displayed.
			assertTrue(text(screen, days[i][1]), text(screen, days[i][1]).matches("-?\\d+~-?\\d+℃"));
			String weather = text(screen, days[i][2]);
			// Each day must name some weather, and it must not be the connection-failure text.
			assertTrue(weather, weather.length() > 0 && !weather.equals(screen.getString(R.string.net_connect_fail)));
		}
	}

	@Test
	public void withoutTheServiceTheReadersWeatherPageSaysTheConnectionFailedUntilRefreshed() throws Exception {
		// The reader's first weather request is made before WeatherServer.start is called in this
		// test.
		ReaderActivity reader = start(ReaderActivity.class);
		waitForReply(reader);
		assertEquals(reader.getString(R.string.net_connect_fail), text(reader, R.id.tv_weather));
		// After a failed request the date view stays empty.
		assertEquals("", text(reader, R.id.tv_date));
		WeatherServer.start();
		// The refresh button sends the request again, and the second waitForReply waits for that
		// answer.
		reader.findViewById(R.id.btn_request).performClick();
		waitForReply(reader);
		assertEquals(LocalDate.now().toString(), text(reader, R.id.tv_date));
	}
}
