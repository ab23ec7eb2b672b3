/*
 * Reads the score from the application's SysData once in onCreate, starts with the happy face and
 * message, and replaces both when a lower band applies; the confirm button gets a
 * FinishClickListener built on this activity.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;

/**
 * Result of the test just handed in (SysData.currentTest): a face and a message by score, below
 * 60 sad, below 90 fair, otherwise happy. The message string may place the score with %1$d.
 */
public class TestResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reader_test_result);
		// currentTest must be non-null by the time this activity is created, or this line throws.
		int score = ((SysData) getApplication()).currentTest.score;
		int face = R.drawable.face_happy;
		int message = R.string.test_result_happy;
		// Example: a score of 75 fails this test and passes the next, so face_ok and
		// test_result_ok replace the defaults, while 90 passes neither and stays happy.
		if (score < 60) {
			face = R.drawable.face_sad;
			message = R.string.test_result_sad;
		} else if (score < 90) {
			face = R.drawable.face_ok;
			message = R.string.test_result_ok;
		}
		((ImageView) findViewById(R.id.test_result_status)).setImageResource(face);
		((TextView) findViewById(R.id.test_result_message)).setText(getString(message, score));
		findViewById(R.id.test_result_confirm_btn).setOnClickListener(new FinishClickListener(this));
	}
}
