/*
 * Click listener that checks the FeedbackActivity's email and content fields and hands them to a
 * FeedbackTask.
 */
package com.cn.bravetro.reader.activity;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.util.FeedbackTask;

/**
 * Checks the feedback form and mails it through FeedbackTask. A bad email or empty content only
 * shows a hint; a sent form closes the screen.
 */
final class SubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	SubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String email = activity.emailEdit.getText().toString().trim();
		String content = activity.contentEdit.getText().toString().trim();
		// The email is checked first, so a form with both faults shows only the email hint.
		if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			Toast.makeText(activity, R.string.feedback_email_error, Toast.LENGTH_SHORT).show();
			return;
		}
		if (content.length() == 0) {
			Toast.makeText(activity, R.string.feedback_content_error, Toast.LENGTH_SHORT).show();
			return;
		}
		// FeedbackTask takes appName, content and contact, in that order.
		new FeedbackTask().execute(activity.getString(R.string.app_name), content, email);
		Toast.makeText(activity, R.string.feedback_success, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
