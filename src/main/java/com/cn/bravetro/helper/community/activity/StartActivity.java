/*
 * Runs the community's start screen: it puts the start picture into backgroundImage, starts a
 * fresh background lookup, then fades the image with the alpha animation. SplashAnimationListener
 * gets this activity and calls startMainActivity when the animation ends. That method reads the
 * signed-in user through YmApplication, so init must already have run.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.cache.StartBackgroundLoader;

import java.io.File;

/**
 * Splash of the community: the cached picture of the backend's start background when there is
 * one (the loader fetches the current one for next time). When its animation ends, the community
 * opens: the main screen for a logged-in user, the login screen otherwise.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_layout);
		// Read before load() below, so the picture shown is one downloaded on an earlier launch
		// and the new one waits for the next launch; on null the layout's own image stays.
		final File background = StartBackgroundLoader.getCachedBackground(this);
		if (background != null) {
			((ImageView) findViewById(R.id.backgroundImage))
					.setImageBitmap(BitmapFactory.decodeFile(background.getPath()));
		}
		new StartBackgroundLoader(this).load();
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		animation.setAnimationListener(new SplashAnimationListener(this));
		findViewById(R.id.backgroundImage).startAnimation(animation);
	}

	void startMainActivity() {
		// getCurrentUser dereferences the YmApplication instance, so YmApplication.init must have
		// run before the splash ends.
		final boolean loggedIn = YmApplication.getCurrentUser() != null;
		startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
		// Finishing here means back from the next screen leaves the app instead of returning to
		// the splash.
		finish();
	}
}
