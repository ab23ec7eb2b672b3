/*
 * Hosts at most one content fragment, chosen by an integer type from the launching intent. Types 2
 * to 9 each map to one fragment class, which is placed alone in a ViewPager. In host mode a header
 * shows the current app's title and icon with a back button; otherwise the header is hidden.
 * onDestroy writes test settings to the app database before closing it, then releases shared
 * resources.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.common.ResourceManager;
import com.cn.bravetro.helper.quiz.TestSettingsDao;
import com.cn.bravetro.weather.WeatherFragment;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class FragmentCallerActivity extends FragmentActivity {
	private ViewPager viewPager;
	int pageIndex = 0;
	public ArrayList<Fragment> fragments;
	private SysData sysData;
	private int fragmentType;
	private TestSettingsDao dataHelper = new TestSettingsDao();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("FragmentCallerActivity", "onCreate");
		SQLiteDatabase.loadLibs(this);
		Log.d("FragmentCallerActivity", "-----init");
		Intent intent = getIntent();
		// A missing extra yields type 2, the weather fragment.
		fragmentType = intent.getIntExtra("FRAGMENT_EXTRA_NAME", 2);
				
		Log.d("FragmentCallerActivity", "get extra value is:" + fragmentType);
		setContentView(R.layout.fragment_caller);

		sysData = (SysData) getApplication();

		Log.d("FragmentCallerActivity", "-----InitTextView");
		Log.d("FragmentCallerActivity", "-----InitViewPager");
		viewPager = (ViewPager) findViewById(R.id.vPager);
		fragments = new ArrayList<Fragment>();
		// Each type adds at most one fragment; for example, the circle menu's index 2 arrives as
		// type 5 and adds TitleFragment. Type 2 with weatherSwitch not equal to 1, or any type
		// outside 2 to 9, leaves the list empty and the pager shows nothing.
		if (fragmentType == 2) {
			if (ConfigDefaults.weatherSwitch==1) {
				fragments.add(WeatherFragment.newInstance());
				Log.d("FragmentCallerActivity", "add weather fragement.");
			}
		}
		if (fragmentType == 3) {
			fragments.add(ReadFragment.newInstance());
			Log.d("FragmentCallerActivity", "add read fragement.");
		}
		if (fragmentType == 4) {
			fragments.add(TestSummaryFragment.newInstance());
			Log.d("FragmentCallerActivity", "add test fragement.");
		}
		if (fragmentType == 5) {
			fragments.add(TitleFragment.newInstance());
			Log.d("FragmentCallerActivity", "add title fragement.");
		}
		if (fragmentType == 6) {
			fragments.add(Label1Fragment.newInstance());
			Log.d("FragmentCallerActivity", "add label1 fragement.");
		}
		if (fragmentType == 7) {
			fragments.add(FavoriteFragment.newInstance());
			Log.d("FragmentCallerActivity", "add favorit fragement.");
		}
		if (fragmentType == 8) {
			fragments.add(SearchFragment.newInstance());
			Log.d("FragmentCallerActivity", "add search fragement.");
		}
		if (fragmentType == 9) {
			fragments.add(SettingFragment.newInstance());
			Log.d("FragmentCallerActivity", "add setting fragement.");
		}
		// The adapter gets the same list instance that the public fragments field holds.
		viewPager.setAdapter(new ReaderPagerAdapter(getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);

		Log.d("FragmentCallerActivity", "-----InitWidth");
		Log.d("FragmentCallerActivity", "-----initTitleView");
		if (SysData.hostMode) {
			TextView titleTextView = (TextView) findViewById(R.id.fragment_caller_app_title_tv);
			// currentApp() is read twice, once for the title and once for the icon file name
			// resolved through iconStore.
			titleTextView.setText(sysData.appManager.currentApp().title);
			ImageView icon = (ImageView) findViewById(R.id.fragment_caller_app_icon);
			String iconPath = sysData.iconStore
					.pathOf(sysData.appManager.currentApp().icon);
			Log.d("FragmentCallerActivity", iconPath);
			// BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves
			// the icon view empty.
			icon.setImageBitmap(BitmapFactory.decodeFile(iconPath));
			Log.d("FragmentCallerActivity", "-----setBackIcon");
			ImageView backIcon = (ImageView) findViewById(R.id.fragment_caller_back_icon);
			backIcon
					.setOnClickListener(new BackIconClickListener(
							this));
		} else {
			View relativeLayout = findViewById(R.id.fragment_caller_rl);
			relativeLayout.setVisibility(View.GONE);
		}

		Log.d("FragmentCallerActivity", "-----initView");
		Log.d("FragmentCallerActivity", "-----bindEvent");

	}

	public void onDestroy() {
		Log.d("FragmentCallerActivity", "onDestroy");
		super.onDestroy();
		// Test settings are written while the database is still open; closing it first would leave
		// the update nothing to write to.
		if (sysData.appManager.database() != null) {
			if (dataHelper != null) {
				TestSettingsDao.updateTestSettings(
						sysData.appManager.database());
			}

			sysData.appManager.database().close();
		}
		// Shared resources are released after the database step whether or not a database was
		// open.
		ResourceManager.release();
		AdManager.noop();
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d("FragmentCallerActivity", "onPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("FragmentCallerActivity", "onResume");
	}

}
