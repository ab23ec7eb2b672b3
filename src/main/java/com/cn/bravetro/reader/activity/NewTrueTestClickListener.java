/*
 * Starts a new real-exam test: a click asks the summary fragment to create and open a type 3 test.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class NewTrueTestClickListener implements View.OnClickListener{

	final TestSummaryFragment fragment;
	NewTrueTestClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		fragment.startTest(3);
	}

}
