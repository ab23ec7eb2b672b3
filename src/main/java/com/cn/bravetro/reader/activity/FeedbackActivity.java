/*
 * Feedback form screen: it sets the title text, looks up the email and content inputs and the
 * submit button, binds the back button, and hands submission to a SubmitClickListener built with
 * this activity.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.UiTool;

public class FeedbackActivity extends Activity {

	private TextView titleText;
	/**
	 * Left package-visible, so classes in this package that hold the activity can read these
	 * views.
	 */
	Button submitButton;
	EditText emailEdit;
	EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		titleText = (TextView) findViewById(R.id.right_text);
		titleText.setText(getString(R.string.left_drawer_item_feedback));
		submitButton = (Button) findViewById(R.id.feedback_submit);
		emailEdit = (EditText) findViewById(R.id.feedback_email);
		contentEdit = (EditText) findViewById(R.id.feedback_content);
		UiTool.bindCloseListener(this, findViewById(R.id.title_back));
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}
}
