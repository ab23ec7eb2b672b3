/*
 * Loads the picture asynchronously with the shared picture options and closes the activity when
 * iv_photo is tapped.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.bravetro.helper.R;

/**
 * Shows the picture at the "url" extra on the whole screen; a tap closes it.
 */
public class ZoomImageActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_image_layout);
		final ImageView image = (ImageView) findViewById(R.id.iv_photo);
		// Only the image view gets the click listener, so only taps on it close the screen.
		Images.loader().displayImage(getIntent().getStringExtra("url"), image, Images.pictureOptions());
		image.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
