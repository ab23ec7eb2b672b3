/*
 * Steps the summary list back one page. The click counts toward ads either way; below page 0 it
 * clamps to 0 and skips the reload.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class PreviousPageClickListener implements View.OnClickListener{
	final TestSummaryFragment fragment;
	PreviousPageClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		fragment.currentPage -= 1;
		fragment.countAndShowAd();
		if (fragment.currentPage < 0) {
			fragment.currentPage = 0;
		} else {
			fragment.showPage();
		}
	}
}
