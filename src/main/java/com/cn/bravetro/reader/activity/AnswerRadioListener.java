/*
 * Records the user's choice for the current question each time the answer radio group changes. It
 * finds the checked button among the four. It stores that button's letter and the matching
 * answerArr entry in the question's Detail. It then scores the Detail 1 if that entry equals the
 * activity's answer sign, else 0, and shows the submit button only on the twentieth question.
 */
package com.cn.bravetro.reader.activity;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

final class AnswerRadioListener implements RadioGroup.OnCheckedChangeListener {
	final TestActivity activity;

	AnswerRadioListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// -1 means no button is checked, as when the group is cleared; the Detail is then left
		// untouched.
		int checkedIndex = -1;
		String userAnswerStr = "";
		if (activity.radioA.isChecked()) {
			checkedIndex = 0;
			userAnswerStr = "A";
		}
		if (activity.radioB.isChecked()) {
			checkedIndex = 1;
			userAnswerStr = "B";
		}
		if (activity.radioC.isChecked()) {
			checkedIndex = 2;
			userAnswerStr = "C";
		}
		if (activity.radioD.isChecked()) {
			checkedIndex = 3;
			userAnswerStr = "D";
		}
		if (checkedIndex != -1) {
			activity.getDetail(activity.currentIndex).userAnswerReadable = userAnswerStr;
			activity.getDetail(activity.currentIndex).userAnswer = activity.answerArr[checkedIndex];
			Log.d("TestActivity", "UserAnswer is:" + activity.getDetail(activity.currentIndex).userAnswer + ";Answer is:" + activity.getAnswerSign());
			if (activity.getDetail(activity.currentIndex).userAnswer.equals(activity.getAnswerSign())) {
				activity.getDetail(activity.currentIndex).score = 1;
			} else {
				activity.getDetail(activity.currentIndex).score = 0;
			}

			// currentIndex is zero-based, so index 19 is the twentieth question.
			if ((activity.currentIndex + 1) == 20) {
				activity.submitButton.setVisibility(View.VISIBLE);
			} else {
				activity.submitButton.setVisibility(View.GONE);
			}
		}

	}

}
