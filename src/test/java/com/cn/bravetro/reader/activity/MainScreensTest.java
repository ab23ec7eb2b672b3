package com.cn.bravetro.reader.activity;

import static com.cn.bravetro.reader.activity.Screens.label;
import static com.cn.bravetro.reader.activity.Screens.start;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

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
		assertEquals(5, circle.getChildCount());
		assertEquals(activity.getString(R.string.tab_read), text(activity, R.id.main_selected_textView));
	}

	@Test
	public void gridScreenShowsTwelveLabelledEntries() {
		NineBoxMainActivity activity = start(NineBoxMainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.nine_box_gridview);
		int[] labels = { R.string.tab_community, R.string.tab_weather, R.string.tab_read, R.string.tab_test,
				R.string.tab_title, R.string.tab_label1, R.string.tab_favorit, R.string.tab_search,
				R.string.tab_appstore, R.string.tab_feedback, R.string.tab_share, R.string.tab_setting };
		assertEquals(labels.length, grid.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			assertEquals(activity.getString(labels[i]), label(grid, i));
		}
	}

	@Test
	public void readerScreenShowsItsTabsAndTheFirstPage() {
		ReaderActivity activity = start(ReaderActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
		assertEquals(8, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.tv_tab_weather).isSelected());
		assertTrue(activity.fragments.get(0) instanceof WeatherFragment);
		assertTrue(activity.fragments.get(0).isAdded());
		assertEquals(activity.getString(R.string.tab_read), text(activity, R.id.tv_tab_read));
	}
}
