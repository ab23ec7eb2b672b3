/*
 * Screen for taking or reviewing one test. onCreate loads the test's questions from the test
 * tables and fills each from the question table matching the test type. It then wires the options,
 * the arrows, the lock toggle and the submit button to helper listeners that read and change this
 * activity's fields. showQuestion draws the question at currentIndex. getAndSaveAnswer writes the
 * answers and the elapsed time back, and the handler moves on to the result screen. The
 * Chronometer keeps sysData.currentTest.time up to date every tick, and that value is what gets
 * saved.
 */
package com.cn.bravetro.reader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.Detail;
import com.cn.bravetro.helper.data.TestInfo;
import com.cn.bravetro.helper.quiz.QuestionSource;
import com.cn.bravetro.helper.quiz.TestQuestionService;
import com.cn.bravetro.helper.richtext.HtmlUtil;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * One test (SysData.currentTest), a question at a time with four options. The clock runs while
 * the test is open; a handed-in test (status 2) opens read-only, with its answers shown.
 */
public class TestActivity extends Activity implements Chronometer.OnChronometerTickListener {
	SysData sysData;
	int currentIndex = 0;
	int questionCount;
	/**
	 * Option index 0..3 to the stored answer value, the letter the question table names.
	 */
	final String[] answerArr = { "A", "B", "C", "D" };
	/**
	 * R.drawable.lock hides the right answer (test mode), R.drawable.open shows it (read mode).
	 */
	int lockState;
	String lockText;
	String unlockText;
	Button lockButton;
	ImageView lockImage;
	RadioButton radioA;
	RadioButton radioB;
	RadioButton radioC;
	RadioButton radioD;
	private RadioGroup choices;
	Button submitButton;
	Chronometer timeView;
	private TextView contextView;
	private TextView pagesText;
	/**
	 * Read only by the handler, which dismisses it if it is showing.
	 */
	ProgressDialog progressDialog;
	private List<Detail> details;
	/**
	 * True for a handed-in test. It disables the options and stops every save.
	 */
	private boolean finished;

	/**
	 * Message 0 comes from TestConfirmThread once the answers are saved: the result is shown in
	 * place of this screen.
	 */
	@SuppressLint("HandlerLeak")
	final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				timeView.stop();
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				startActivity(new Intent(TestActivity.this, TestResultActivity.class));
				// This screen is finished after the result screen is started, so Back from the
				// result does not return to the test.
				finish();
			}
		}
	};

	final Detail getDetail(int index) {
		return details.get(index);
	}

	/** The stored answer value of the current question's right option. */
	final String getAnswerSign() {
		return getDetail(currentIndex).answer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_activity);
		sysData = (SysData) getApplication();
		TestInfo test = sysData.currentTest;
		// Type 3 tests draw on the appended real-exam table, the others on the book's table.
		String table = test.type == 3 ? sysData.dbHelper.getAppendQuestionTable()
				: sysData.dbHelper.getBookInfo().questionTable;
		// Each Detail first holds this test's record for a question. QuestionSource then completes
		// it from the chosen table.
		details = TestQuestionService.listDetails(sysData.dbHelper.getDatabase(), test.id);
		for (Detail detail : details) {
			QuestionSource.fill(sysData.dbHelper.getDatabase(), table, detail);
		}
		questionCount = details.size();
		finished = test.status == 2;

		lockText = getString(R.string.action_test_mode);
		unlockText = getString(R.string.action_read_mode);
		// A handed-in test opens unlocked, so the answers are shown. An open test starts locked.
		lockState = finished ? R.drawable.open : R.drawable.lock;
		lockButton = (Button) findViewById(R.id.test_status);
		lockButton.setText(finished ? unlockText : lockText);
		lockImage = (ImageView) findViewById(R.id.test_open_lock);
		lockImage.setImageResource(lockState);
		AnswerLockClickListener lockListener = new AnswerLockClickListener(this);
		lockButton.setOnClickListener(lockListener);
		lockImage.setOnClickListener(lockListener);

		choices = (RadioGroup) findViewById(R.id.test_choices);
		radioA = (RadioButton) findViewById(R.id.test_choice_a);
		radioB = (RadioButton) findViewById(R.id.test_choice_b);
		radioC = (RadioButton) findViewById(R.id.test_choice_c);
		radioD = (RadioButton) findViewById(R.id.test_choice_d);
		choices.setOnCheckedChangeListener(new AnswerRadioListener(this));
		contextView = (TextView) findViewById(R.id.test_context);
		pagesText = (TextView) findViewById(R.id.test_pages);
		submitButton = (Button) findViewById(R.id.test_submit_btn);
		submitButton.setOnClickListener(new TestConfirmClickListener(this));
		findViewById(R.id.test_left).setOnClickListener(new PreviousQuestionClickListener(this));
		findViewById(R.id.test_right).setOnClickListener(new NextQuestionClickListener(this));

		timeView = (Chronometer) findViewById(R.id.test_time_ch);
		TextView scoreView = (TextView) findViewById(R.id.test_score);
		if (finished) {
			timeView.setText(test.timeReadable);
			scoreView.setText(test.score + "分");
		} else {
			scoreView.setVisibility(View.GONE);
			// A test left half done goes on from its saved time.
			timeView.setBase(SystemClock.elapsedRealtime() - test.time * 1000L);
			timeView.setOnChronometerTickListener(this);
			timeView.start();
		}
		AdManager.initBannerAd(this, (RelativeLayout) findViewById(R.id.test_adcontainer2));
		showQuestion();
	}

	@Override
	public final void onChronometerTick(Chronometer chronometer) {
		// The elapsed time is stored in whole seconds, dropping the remainder: 125400 ms becomes
		// 125.
		sysData.currentTest.time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
	}

	/**
	 * Draws question currentIndex and checks its saved option. Clearing the group leaves the
	 * answer alone (AnswerRadioListener ignores -1); checking the saved option rescores it and
	 * shows the submit button on the last question.
	 */
	final void showQuestion() {
		Detail detail = getDetail(currentIndex);
		pagesText.setText((currentIndex + 1) + "/" + questionCount);
		String text = detail.question;
		// In the open state the right answer is appended after a line break.
		if (lockState == R.drawable.open) {
			text += "<br/>答案：" + detail.answer;
		}
		contextView.setText(HtmlUtil.toSpanned(text, sysData.reader.getResourceDir(), this));

		choices.clearCheck();
		// The button is hidden before the saved option is checked. Only the radio listener,
		// reacting to that check, can show it again.
		submitButton.setVisibility(View.GONE);
		RadioButton[] radios = { radioA, radioB, radioC, radioD };
		String[] options = { detail.choiceA, detail.choiceB, detail.choiceC, detail.choiceD };
		int[] letters = { R.string.test_choice_a, R.string.test_choice_b, R.string.test_choice_c,
				R.string.test_choice_d };
		for (int i = 0; i < radios.length; i++) {
			String option = options[i];
			// A question with fewer than four options hides the empty ones.
			radios[i].setVisibility(option == null || option.length() == 0 ? View.GONE : View.VISIBLE);
			radios[i].setText(getString(letters[i]) + option);
			radios[i].setEnabled(!finished);
			// Each option's letter from answerArr is compared with the saved user answer; no saved
			// answer checks nothing.
			if (answerArr[i].equals(detail.userAnswer)) {
				radios[i].setChecked(true);
			}
		}
		if (finished) {
			submitButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes the answers given so far and the time, so a test left half done reopens with them.
	 * Runs on each move between questions (after currentIndex has moved) and when the screen is
	 * left.
	 */
	final void getAndSaveAnswer() {
		SQLiteDatabase database = sysData.dbHelper.getDatabase();
		// A handed-in test is never written again.
		if (database == null || finished) {
			return;
		}
		for (Detail detail : details) {
			// An unanswered copy of a repeated question must not overwrite the answer given.
			if (detail.userAnswer != null && detail.userAnswer.length() > 0) {
				database.execSQL("UPDATE test_question SET score = ?,user_answer = ?,user_answer_readable = ? WHERE test_id=? and question_id=?",
						new Object[] { detail.score, detail.userAnswer, detail.userAnswerReadable,
								detail.testId, detail.questionId });
			}
		}
		TestInfo test = sysData.currentTest;
		// The clock's visible text is saved next to the seconds, so a handed-in test can show it
		// as is.
		database.execSQL("UPDATE test SET time = ?,time_readable = ? WHERE id=?",
				new Object[] { test.time, timeView.getText().toString(), test.id });
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saves on every pause, so answers survive a screen left without handing in.
		getAndSaveAnswer();
	}
}
