/*
 * Receives the worker threads' completion message on its looper. For what 0, it sets dataLoaded,
 * which refreshViews and showPage require, redraws the summary and dismisses any showing progress
 * dialog; other codes are ignored.
 */
package com.cn.bravetro.reader.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SummaryHandler extends Handler{
	final TestSummaryFragment fragment;
	
	SummaryHandler(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 0){
			Log.d("TestSummaryFragment", "handle test db message.");
			fragment.dataLoaded = true;
			fragment.refreshViews();
			if(fragment.progressDialog != null && fragment.progressDialog.isShowing()){
				fragment.progressDialog.dismiss();
			}
		}
	}
	
}
