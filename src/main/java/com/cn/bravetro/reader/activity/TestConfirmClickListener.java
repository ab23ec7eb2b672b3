/*
 * Submits a finished test. A click shows a confirmation progress dialog on the activity, then
 * starts a TestConfirmThread to write answers and the score off the main thread.
 */
package com.cn.bravetro.reader.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.cn.bravetro.helper.R;

final class TestConfirmClickListener implements View.OnClickListener{

	final TestActivity activity;
	
	TestConfirmClickListener(TestActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.progressDialog = ProgressDialog.show(activity, 
				                   activity.getString(R.string.test_confirm_title), 
				                   activity.getString(R.string.test_confirm_content));
		TestConfirmThread confirmThread = new TestConfirmThread(this);
		confirmThread.start();
	}

}
