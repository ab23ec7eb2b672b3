/*
 * Reading screen for label1 content that keeps its place. On each resume it hands all reader
 * views, including pagination, the left/right arrows and the jump-to-page picker, to a
 * ReaderHelper in mode 3. It then restores the saved label position, applies settings and binds
 * listeners. onPause asks the same helper to save the position.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

import net.simonvt.numberpicker.NumberPicker;

public class Label1ReadActivity extends Activity {
	
	/**
	 * One helper per activity instance, reused across resumes, so the position saved in onPause
	 * and restored in onResume goes through the same object.
	 */
	public ReaderHelper readerHelper = new ReaderHelper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reader_read);
		Log.d("ReadActivity", "-----onCreate");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("ReadActivity", "ReadActivity-----onDestroy");
	}

	/**
	 * The reading position is saved whenever the screen goes and read back on the next resume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		readerHelper.saveLabelPosition();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("ReadActivity", "-----onResume");
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.read_adcontainer2);
		ScrollView readScroll = (ScrollView) findViewById(R.id.read_scroll);
		ImageView left = (ImageView) findViewById(R.id.read_left);
		ImageView right = (ImageView) findViewById(R.id.read_right);

		ImageView openLock = (ImageView) findViewById(R.id.read_open_lock);
		ImageView favorite = (ImageView) findViewById(R.id.read_favorit);
		ImageView gridWall = (ImageView) findViewById(R.id.read_grid_wall);
		ImageView sound = (ImageView) findViewById(R.id.read_sound);
		
		TextView contextView = (TextView) findViewById(R.id.read_context);
		TextView paginationText = (TextView) findViewById(R.id.read_pages);
		ImageView jumpPageView = (ImageView) findViewById(R.id.read_jump);
		View jumpContainer = findViewById(R.id.read_jump_container);
		NumberPicker jumpNumberPicker = (NumberPicker) findViewById(R.id.read_number_picker);
		Button jumpButton = (Button) findViewById(R.id.reed_jump_submit);

		readerHelper.init(3, null, this, adContainer, readScroll,
				paginationText, contextView, openLock, left, jumpPageView,
				jumpContainer, jumpNumberPicker, jumpButton, right, favorite, sound, gridWall);
		// This runs after init on every resume, not only the first, so returning from another
		// screen also reloads the saved position.
		readerHelper.restoreLabelPosition();
		readerHelper.applySettings();
		readerHelper.bindListeners();

	}
}
