/*
 * Main reader screen that pairs a row of tab views with the pages of a ViewPager. onCreate builds
 * the two lists in step through addTab, sizes the sliding line to one tab's width and sets up the
 * pager. It then fills the header for host or standalone mode. PageChangeListener and the tab
 * listeners call back into switchTab and read currentTab, pager and favoriteTabIndex. The static
 * exitPending flag, with a Timer task, gives the two-press exit for Back.
 */
package com.cn.bravetro.reader.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.weather.WeatherFragment;

import java.util.ArrayList;
import java.util.Timer;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Tabbed main screen: a ViewPager of the reader's fragments with one tab button per page and a
 * line sliding under the selected one. Back follows the same two-press exit as the other main
 * screens.
 */
public class ReaderActivity extends FragmentActivity {
	ViewPager pager;
	/**
	 * Index i here is both page i of the pager and tab i of tabs; addTab keeps the two lists in
	 * step.
	 */
	ArrayList<Fragment> fragments;
	int currentTab = 0;
	/**
	 * Page of the FavoriteFragment, which PageChangeListener refreshes when it is selected.
	 */
	int favoriteTabIndex;
	/**
	 * Static and shared by all instances, separate from the other main screens' flags.
	 * ResetReaderFlagTask clears it.
	 */
	static Boolean exitPending = false;
	private ArrayList<View> tabs;
	private View bottomLine;
	private int lineWidth;
	private SysData sysData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SQLiteDatabase.loadLibs(this);
		setContentView(R.layout.reader_main);
		sysData = (SysData) getApplication();

		fragments = new ArrayList<Fragment>();
		tabs = new ArrayList<View>();
		// The weather page is optional, so the other pages shift by one without it.
		View weatherTab = findViewById(R.id.tv_tab_weather);
		if (ConfigDefaults.weatherSwitch == 1) {
			addTab(weatherTab, WeatherFragment.newInstance());
		} else {
			weatherTab.setVisibility(View.GONE);
		}
		addTab(findViewById(R.id.tv_tab_read), ReadFragment.newInstance());
		addTab(findViewById(R.id.tv_tab_test), TestSummaryFragment.newInstance());
		addTab(findViewById(R.id.tv_tab_title), TitleFragment.newInstance());
		addTab(findViewById(R.id.tv_tab_label1), Label1Fragment.newInstance());
		// Taken before the favorites tab is added, so it is that tab's index: 5 with the weather
		// page, 4 without.
		favoriteTabIndex = fragments.size();
		addTab(findViewById(R.id.tv_tab_favorit), FavoriteFragment.newInstance());
		addTab(findViewById(R.id.tv_tab_search), SearchFragment.newInstance());
		addTab(findViewById(R.id.tv_tab_setting), SettingFragment.newInstance());

		bottomLine = findViewById(R.id.iv_bottom_line);
		// The line is one tab wide. For example, a 1080 px screen with 8 pages gives 135 px.
		lineWidth = getResources().getDisplayMetrics().widthPixels / fragments.size();
		bottomLine.getLayoutParams().width = lineWidth;

		pager = (ViewPager) findViewById(R.id.vPager);
		pager.setAdapter(new ReaderPagerAdapter(getSupportFragmentManager(), fragments));
		pager.setOnPageChangeListener(new PageChangeListener(this));
		pager.setCurrentItem(currentTab);
		tabs.get(currentTab).setSelected(true);
		initTitle();
	}

	private void addTab(View tab, Fragment fragment) {
		// The index is the list size before this tab is added, so each tab's listener gets its
		// page's index.
		tab.setOnClickListener(new PageButtonClickListener(this, fragments.size()));
		tabs.add(tab);
		fragments.add(fragment);
	}

	/**
	 * In host mode the header shows the current app's title and icon, and a back icon that
	 * closes this screen; otherwise the back icon is hidden. With the community switched on, the
	 * app icon opens it.
	 */
	private void initTitle() {
		View backIcon = findViewById(R.id.reader_back_icon);
		ImageView appIcon = (ImageView) findViewById(R.id.reader_app_icon);
		if (SysData.hostMode) {
			((TextView) findViewById(R.id.reader_app_title_tv))
					.setText(sysData.appManager.currentApp().title);
			appIcon.setImageBitmap(BitmapFactory.decodeFile(
					sysData.iconStore.pathOf(sysData.appManager.currentApp().icon)));
			// Only in host mode does the back icon get a listener; otherwise it is hidden.
			backIcon.setOnClickListener(new BackClickListener(this));
		} else {
			backIcon.setVisibility(View.GONE);
		}
		if (ConfigDefaults.communitySwitch == 1) {
			appIcon.setOnClickListener(new StartActivityClickListener(this));
		}
	}

	/**
	 * Moves the selection from tab from to tab to and redraws page to with the current settings,
	 * which the setting page may have changed.
	 */
	final void switchTab(int from, int to) {
		tabs.get(from).setSelected(false);
		tabs.get(to).setSelected(true);
		// The line slides by whole tab widths: with 135 px tabs, moving from tab 1 to tab 3 runs
		// from x = 135 to x = 405.
		Animation animation = new TranslateAnimation(lineWidth * from, lineWidth * to, 0, 0);
		// Without fill-after, the line would jump back to its start position when the animation
		// ends.
		animation.setFillAfter(true);
		animation.setDuration(300);
		bottomLine.startAnimation(animation);

		Fragment fragment = fragments.get(to);
		if (fragment instanceof ReadFragment) {
			((ReadFragment) fragment).refreshView();
		} else if (fragment instanceof FavoriteFragment) {
			((FavoriteFragment) fragment).helper.applySettings();
		} else if (fragment instanceof TestSummaryFragment) {
			((TestSummaryFragment) fragment).refreshViews();
		} else if (fragment instanceof PagedListFragment && fragment.getView() != null) {
			((PagedListFragment) fragment).showPage();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		Log.d("ReaderActivity", "onKeyDown");
		// Other keys return false and are left to the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// In host mode Back only finishes this screen.
		if (SysData.hostMode) {
			finish();
			return false;
		}

		// The first Back shows a hint and schedules ResetReaderFlagTask for 2000 ms later. Back
		// again while the flag is still true ends the process.
		if (!exitPending) {
			// The Timer task clears the flag on the Timer's thread, not the main thread.
			exitPending = true;
			Toast.makeText(this, getString(R.string.exit_tips),
					Toast.LENGTH_SHORT).show();
			new Timer().schedule(new ResetReaderFlagTask(this), 2000);
			return false;
		} else {
			finish();
			// The whole process ends here, not only this activity.
			System.exit(0);
		}
		return false;
	}
}
