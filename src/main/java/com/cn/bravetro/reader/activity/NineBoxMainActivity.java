/*
 * Main menu laid out as a grid: each cell pairs a drawable with a label string, and a
 * MenuItemClickListener built with this activity handles taps. Community and weather cells are
 * added ahead of the ten fixed cells, and only when their ConfigDefaults switch equals 1. The
 * banner ad, SQLCipher library loading and the two-press back exit follow the same pattern as the
 * circle menu, with a static exitPending flag.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.SysData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import net.sqlcipher.database.SQLiteDatabase;

public class NineBoxMainActivity extends Activity {

	private boolean adShown = false;
	/**
	 * Static and separate from the circle menu's flag; it is set on the first back press and
	 * handed to a NineBoxExitResetTask that runs 2000 ms later.
	 */
	static Boolean exitPending = false;

	/**
	 * Same intent as the circle menu's launcher: the type travels under FRAGMENT_EXTRA_NAME to
	 * FragmentCallerActivity.
	 */
	static void launchFragment(NineBoxMainActivity activity, int fragmentType) {
		Intent intent = new Intent(activity, FragmentCallerActivity.class);
		intent.putExtra("FRAGMENT_EXTRA_NAME", fragmentType);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SQLiteDatabase.loadLibs(this);
		setContentView(R.layout.nine_box_main_activity);
		if (!adShown) {
			adShown = true;
			AdManager.initBannerAd(this,
					(RelativeLayout) findViewById(R.id.nine_box_adcontainer2));
		}
		GridView gridView = (GridView) findViewById(R.id.nine_box_gridview);
		ArrayList<HashMap<String, Object>> imageItems = new ArrayList<HashMap<String, Object>>();

		// The optional cells shift every later position: with both switches on, read sits at
		// position 2 and setting at 11; with both off, read is at 0 and setting at 9.
		if (ConfigDefaults.communitySwitch==1) {
			addGridItem(imageItems, R.drawable.default_round_head,
					R.string.tab_community);
		}
		if (ConfigDefaults.weatherSwitch==1) {
			addGridItem(imageItems, R.drawable.icon_weather,
					R.string.tab_weather);
		}
		addGridItem(imageItems, R.drawable.icon_read, R.string.tab_read);
		addGridItem(imageItems, R.drawable.icon_test, R.string.tab_test);
		addGridItem(imageItems, R.drawable.icon_title, R.string.tab_title);
		addGridItem(imageItems, R.drawable.icon_label1, R.string.tab_label1);
		addGridItem(imageItems, R.drawable.icon_favorit, R.string.tab_favorit);
		addGridItem(imageItems, R.drawable.icon_search, R.string.tab_search);
		addGridItem(imageItems, R.drawable.ic_drawer_appstore,
				R.string.tab_appstore);
		addGridItem(imageItems, R.drawable.ic_drawer_feedback,
				R.string.tab_feedback);
		addGridItem(imageItems, R.drawable.icon_share, R.string.tab_share);
		addGridItem(imageItems, R.drawable.icon_setting, R.string.tab_setting);

		// Keys map to view ids by array position: ItemImage's drawable id fills R.id.ItemImage and
		// ItemText's string fills R.id.ItemText in each nine_box_grid_item cell.
		SimpleAdapter gridViewAdapter = new SimpleAdapter(this, imageItems,
				R.layout.nine_box_grid_item, new String[] { "ItemImage",
						"ItemText" }, new int[] { R.id.ItemImage, R.id.ItemText });

		gridView.setAdapter(gridViewAdapter);

		gridView.setOnItemClickListener(new MenuItemClickListener(this));

	}

	private void addGridItem(ArrayList<HashMap<String, Object>> imageItems,
			int drawableId, int labelId) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", drawableId);
		// Labels are resolved to strings when the item is built.
		map.put("ItemText", getResources().getString(labelId));
		imageItems.add(map);
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		Log.d("NineBoxMainActivity", "onKeyDown");
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		if (SysData.hostMode) {
			finish();
			return false;
		}

		if (!exitPending) {
			exitPending = true;
			Toast.makeText(this, getString(R.string.exit_tips),
					Toast.LENGTH_SHORT).show();
			NineBoxExitResetTask backPressTask = new NineBoxExitResetTask(this);
			new Timer().schedule(backPressTask, 2000);
			return false;
		} else {
			finish();
			super.onDestroy();
			System.exit(0);
		}

		return false;
	}

}
