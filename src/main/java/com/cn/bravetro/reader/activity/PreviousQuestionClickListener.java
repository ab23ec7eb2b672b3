/*
 * Steps the test screen back one question, calling getAndSaveAnswer after the decrement. Below the
 * first question the index clamps to 0 and nothing is redrawn.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class PreviousQuestionClickListener implements View.OnClickListener{
	final TestActivity activity;
	PreviousQuestionClickListener(TestActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.currentIndex--;
		activity.getAndSaveAnswer();
		if (activity.currentIndex < 0) {
			activity.currentIndex = 0;

		} else {
			activity.showQuestion();
		}
	}

}
