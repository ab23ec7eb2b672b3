/*
 * Shows a single reader entry. The layout is inflated once in onCreate. On every resume the detail
 * views are looked up and handed to a ReaderHelper in mode 2, which then loads content, applies
 * settings, shows the ad and binds listeners. Back closes the screen.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

public class DetailActivity extends Activity {

	private ReaderHelper readerHelper = new ReaderHelper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reader_detail);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("DetailActivity", "-----onDestroy");
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		// Keys other than back return false so the system handles them.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		finish();
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("DetailActivity", "-----onResume");
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.detail_adcontainer2);
		ScrollView readScroll = (ScrollView) findViewById(R.id.detail_scroll);
		TextView contextView = (TextView) findViewById(R.id.detail_context);
		ImageView openLock = (ImageView) findViewById(R.id.detail_open_lock);
		ImageView favorite = (ImageView) findViewById(R.id.detail_favorit);
		ImageView gridWall = (ImageView) findViewById(R.id.detail_grid_wall);
		ImageView sound = (ImageView) findViewById(R.id.detail_sound);

		// Mode 2 gets null in place of the pagination, left/right and jump-to-page views, so only
		// the scroll, text, lock, favorite, sound and grid-wall views reach the helper.
		readerHelper.init(2, null, this, adContainer, readScroll, null,
				contextView, openLock, null, null, null, null, null, null, favorite, sound, gridWall);
		readerHelper.initContentQuery();
		readerHelper.applySettings();
		readerHelper.showAd();
		readerHelper.bindListeners();

		ImageView back = (ImageView) findViewById(R.id.detail_back);
		back.setOnClickListener(new DetailBackClickListener(this));

	}
}
