/*
 * Starts a new ordinary test: a click asks the summary fragment to create and open a type 2 test.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class NewTestClickListener implements View.OnClickListener{

	final TestSummaryFragment fragment;
	NewTestClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		fragment.startTest(2);
	}

}
