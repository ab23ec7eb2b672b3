/*
 * Keeps MainActivity's drawerOpen flag in step with the navigation drawer, setting it after the
 * superclass has handled each open or close event.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class MainDrawerToggle extends ActionBarDrawerToggle {
	final MainActivity activity;
	
	/**
	 * activity receives the flag, while hostActivity is what the superclass toggle is bound to.
	 */
	MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes){
		super(hostActivity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.activity = activity;
	}
	
	@Override
	public final void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		// These callbacks fire only when the drawer has fully opened or closed, so the flag does
		// not change while the drawer is being dragged.
		activity.drawerOpen = true;
    }
	
	@Override
    public final void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		activity.drawerOpen = false;
    }
}
