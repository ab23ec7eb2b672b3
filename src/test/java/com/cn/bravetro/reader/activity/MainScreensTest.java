/*
 * Two checks that start each main screen through Screens.start, which runs the full setup and
 * idles the main looper, then read the widgets that setup filled in. The tests share nothing; each
 * builds its own activity.
 */
package com.cn.bravetro.reader.activity;

import static com.cn.bravetro.reader.activity.Screens.start;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.cn.bravetro.circle.view.CircleLayout;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.weather.WeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each main screen started through the manifest's application, as a launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

	@Test
	public void circleScreenShowsFiveItemsAndTheReadCaption() {
		CircleViewMainActivity activity = start(CircleViewMainActivity.class);
		CircleLayout circle = (CircleLayout) activity.findViewById(R.id.main_circle_layout);
		// The circle layout holds exactly five child views, and the caption under it starts on the
		// tab_read string.
		assertEquals(5, circle.getChildCount());
		assertEquals(activity.getString(R.string.tab_read), text(activity, R.id.main_selected_textView));
	}

	@Test
	public void readerScreenShowsItsTabsAndTheFirstPage() {
		ReaderActivity activity = start(ReaderActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
		// The reader's pager holds eight pages and opens on index 0, whose tab is selected.
		assertEquals(8, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.tv_tab_weather).isSelected());
		// The first kept fragment is the weather page, and it is already attached by the time
		// start returns.
		assertTrue(activity.fragments.get(0) instanceof WeatherFragment);
		assertTrue(activity.fragments.get(0).isAdded());
		assertEquals(activity.getString(R.string.tab_read), text(activity, R.id.tv_tab_read));
	}
}
