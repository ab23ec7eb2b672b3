/*
 * Opens a saved test from the summary list. It counts the click for ads and puts the clicked
 * TestInfo, taken from the current page's items by position, into the shared sysData.currentTest.
 * Since the intent carries no extras, the test reaches TestActivity only through that field.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SummaryItemClickListener implements AdapterView.OnItemClickListener{
	final TestSummaryFragment fragment;
	SummaryItemClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		
		fragment.countAndShowAd();
		
		Intent intent = new Intent(fragment.rootView.getContext(), TestActivity.class);
		
		fragment.sysData.currentTest = fragment.items.get(position);
		
		fragment.startActivity(intent);
		
	}
}
