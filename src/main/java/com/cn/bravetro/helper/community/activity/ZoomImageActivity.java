package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.bravetro.helper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Shows the picture at the "url" extra on the whole screen; a tap closes it.
 */
public class ZoomImageActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_image_layout);
		final ImageView image = (ImageView) findViewById(R.id.iv_photo);
		final DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_load_bg)
				.showImageForEmptyUri(R.drawable.default_fail_bg)
				.showImageOnFail(R.drawable.default_fail_bg)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		Images.loader().displayImage(getIntent().getStringExtra("url"), image, options);
		image.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
