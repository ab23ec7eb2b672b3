/*
 * Moves from the splash screen to the main screen when its animation ends. Start and repeat events
 * are ignored.
 */
package com.cn.bravetro.helper.community.activity;

import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener {
	final StartActivity activity;
	
	SplashAnimationListener(StartActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		activity.startMainActivity();
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {}
	
	@Override
	public final void onAnimationStart(Animation animation) {}
}
