package com.cn.bravetro.reader.activity;

import android.view.View;

final class NextPageClickListener implements View.OnClickListener{
	final TestSummaryFragment fragment;
	NextPageClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		// Past the last page it clamps to totalPages - 1 (0 when there are no pages) without
		// reloading. A click is still counted.
		fragment.currentPage += 1;
		fragment.countAndShowAd();
		if (fragment.currentPage >= fragment.totalPages) {
			fragment.currentPage = Math.max(0, fragment.totalPages - 1);
		} else {
			fragment.showPage();
		}
	}

}
