/*
 * Advances the test screen one question and calls getAndSaveAnswer with the index already moved.
 * Past the last question, the index is clamped to questionCount - 1 and nothing is redrawn.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;

final class NextQuestionClickListener implements View.OnClickListener{
	final TestActivity activity; 
	NextQuestionClickListener(TestActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.currentIndex++;
		activity.getAndSaveAnswer();
		if (activity.currentIndex >= activity.questionCount) {
			activity.currentIndex = activity.questionCount - 1;
		} else {
			activity.showQuestion();
		}
	}

}
