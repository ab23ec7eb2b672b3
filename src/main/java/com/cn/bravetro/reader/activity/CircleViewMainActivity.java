/*
 * Main menu built around a CircleLayout, with this activity listening for both item selection and
 * tab changes. A tab change swaps and animates the caption under the circle. A selection maps the
 * circle position to a fragment type and starts FragmentCallerActivity with it. onCreate also
 * loads the SQLCipher native libraries, sets up the banner ad and binds the setting, share,
 * weather and community icons. Back needs a second press while the static exitPending flag is set
 * before the process exits.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.bravetro.circle.view.CircleItemSelectedListener;
import com.cn.bravetro.circle.view.CircleLayout;
import com.cn.bravetro.circle.view.CircleTabChangeListener;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.quiz.TestSettingsDao;

import java.util.Timer;

import net.sqlcipher.database.SQLiteDatabase;

public class CircleViewMainActivity extends Activity implements CircleItemSelectedListener,
		CircleTabChangeListener {
	private CircleLayout circleLayout;
	private TextView selectedTabText;

	private boolean adShown = false;

	/**
	 * Static, so the flag outlives this instance; the first back press sets it and hands a
	 * ResetBackPressTask to a timer.
	 */
	static Boolean exitPending = false;
	private int tabIndex = 0;
	private int pressCount = 0;
	private TestSettingsDao dataHelper = new TestSettingsDao();

	final void launchFragment(int fragmentType) {
		Intent intent = new Intent(this, FragmentCallerActivity.class);
		// FragmentCallerActivity reads this key with a default of 2, so the key string must match
		// on both sides.
		intent.putExtra("FRAGMENT_EXTRA_NAME", fragmentType);
		startActivity(intent);
	}

	@Override
	public final void onItemSelected(int index) {
		Log.d("CircleViewMainActivity", "position is:" + index);
		// map the circle position to the fragment type
		int fragmentType = 3;
		if (index == 4) {
			fragmentType = 8;
		} else if (index == 3) {
			fragmentType = 6;
		} else if (index == 2) {
			fragmentType = 5;
		} else if (index == 1) {
			fragmentType = 7;
		}
		launchFragment(fragmentType);
	}

	@Override
	public final void updateTabTitle(int positionIndex) {
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in);
		// Positions 0 to 4 pick the read, favorite, title, label1 and search captions; an index
		// outside that range keeps the previous caption but is still animated by the final call.
		if (positionIndex == 0) {
			selectedTabText.setText(R.string.tab_read);
			selectedTabText.startAnimation(animation);
		}
		if (positionIndex == 1) {
			selectedTabText.setText(R.string.tab_favorit);
			selectedTabText.startAnimation(animation);
		}
		if (positionIndex == 2) {
			selectedTabText.setText(R.string.tab_title);
			selectedTabText.startAnimation(animation);
		}
		if (positionIndex == 3) {
			selectedTabText.setText(R.string.tab_label1);
			selectedTabText.startAnimation(animation);
		}
		if (positionIndex == 4) {
			selectedTabText.setText(R.string.tab_search);
			selectedTabText.startAnimation(animation);
		}
		selectedTabText.startAnimation(animation);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SQLCipher needs its native libraries loaded before any encrypted database is opened from
		// this process.
		SQLiteDatabase.loadLibs(this);
		setContentView(R.layout.circle_view_main);

		circleLayout = (CircleLayout) findViewById(R.id.main_circle_layout);
		circleLayout.setItemSelectedListener(this);
		circleLayout.setTabChangeListener(this);
		selectedTabText = (TextView) findViewById(R.id.main_selected_textView);

		if (!adShown) {
			adShown = true;
			AdManager.initBannerAd(this,
					(RelativeLayout) findViewById(R.id.circle_view_adcontainer2));
		}
		Log.d("CircleViewMainActivity", "set SettingButton click.");
		ImageView mainSetting = (ImageView) findViewById(R.id.iv_main_setting);
		if (mainSetting != null) {
			mainSetting.setOnClickListener(new SettingClickListener(this));
		} else {
			Log.d("CircleViewMainActivity", "main_setting is null!");
		}
		
		ImageView mainShare = (ImageView) findViewById(R.id.iv_main_share);
		if (mainShare != null) {
			mainShare.setOnClickListener(new WeatherClickListener(this));
		} else {
			Log.d("CircleViewMainActivity", "main_share is null!");
		}

		ImageView mainWeather = (ImageView) findViewById(R.id.iv_main_weather);
		// Any switch value other than 1 hides the icon instead of binding a listener.
		if (ConfigDefaults.weatherSwitch==1) {
			if (mainWeather != null) {
				mainWeather.setOnClickListener(new MainWeatherClickListener(this));
			} else {
				Log.d("CircleViewMainActivity", "main_weather is null!");
			}
		}
		else {
			mainWeather.setVisibility(View.GONE);
		}

		ImageView mainCommunity = (ImageView) findViewById(R.id.iv_main_community);
		if (ConfigDefaults.communitySwitch==1) {
			if (mainCommunity != null) {
				mainCommunity.setOnClickListener(new CommunityClickListener(this));
			} else {
				Log.d("CircleViewMainActivity", "main_community is null!");
			}
		}
		else {
			mainCommunity.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		Log.d("CircleViewMainActivity", "onKeyDown");
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// In host mode back only closes this screen and skips the double-press exit.
		if (SysData.hostMode) {
			finish();
			return false;
		}

		// On the first press the flag is set, the exit hint is shown and the task is scheduled
		// 2000 ms later; a second press while the flag is still set finishes the activity and ends
		// the process with System.exit(0).
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(this, getString(R.string.exit_tips),
					Toast.LENGTH_SHORT).show();
			ResetBackPressTask backPressTask = new ResetBackPressTask(this);
			new Timer().schedule(backPressTask, 2000);
			return false;
		} else {
			finish();
			super.onDestroy();
			System.exit(0);
		}

		return false;
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

}
