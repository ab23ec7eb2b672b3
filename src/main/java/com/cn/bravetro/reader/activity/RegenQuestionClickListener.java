/*
 * Starts question regeneration. A click shows a progress dialog, stored on the fragment, then
 * starts a RegenQuestionThread for the database work. SummaryHandler dismisses the dialog when
 * that thread posts back.
 */
package com.cn.bravetro.reader.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.cn.bravetro.helper.R;

final class RegenQuestionClickListener implements View.OnClickListener{
	final TestSummaryFragment fragment;
	RegenQuestionClickListener(TestSummaryFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(final View v) {
    	fragment.progressDialog = ProgressDialog.show(fragment.rootView.getContext(), 
    			fragment.getString(R.string.init_question), fragment.getString(R.string.init_question_content));
    	RegenQuestionThread regenThread = new RegenQuestionThread(this);
    	regenThread.start();
	}

}
