/*
 * Drives the test jobs through FragmentCallerActivity opened on entry 4 with a
 * TestSummaryFragment, checking both the screens and the book database. settle joins the screens'
 * loader and submit threads before it idles the main looper. Every step that loads or saves
 * therefore runs settle first: open after start, comeBack after restart, and the waits after a
 * submit or regenerate. click opens the TestActivity a summary button starts, or gives null when
 * the click starts nothing. answer and option pick the right or the wrong choice from the answer
 * sign the shown question holds. Each test resets the wall points to 0 first.
 */
package com.cn.bravetro.reader.activity;

import static com.cn.bravetro.reader.activity.Screens.icon;
import static com.cn.bravetro.reader.activity.Screens.next;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.baidu.mobads.appoffers.OffersManager;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.quiz.TestService;
import com.cn.bravetro.helper.quiz.TestSettingsDao;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The test jobs on the bundled book (45 questions, 40 real-exam questions, testType 3, pointsMode 1,
 * no saved points), from the test entry (type 4) as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class TestJobsTest {
	/**
	 * The application is fetched again for each test, because Robolectric gives each test a new
	 * one.
	 */
	private SysData app;
	private ActivityController<FragmentCallerActivity> caller;
	/**
	 * The summary page of the last opened entry; start sets it, and view, list and row read its
	 * rootView.
	 */
	private TestSummaryFragment fragment;

	@Before
	public void reset() {
		app = (SysData) RuntimeEnvironment.getApplication();
		// The wall's points are reset so one test's points cannot leak into another.
		OffersManager.setPoints(0);
	}

	private SQLiteDatabase db() {
		return app.dbHelper.getDatabase();
	}

	/**
	 * Reads the first column of the first row, so the query must return at least one row, as
	 * count(*) and a score by id do here.
	 */
	private int count(String sql, String... args) {
		Cursor c = db().rawQuery(sql, args);
		c.moveToNext();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	/** Waits for the screens' background threads, then runs what they posted. */
	private static void settle() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof InitDbThread || t instanceof RegenQuestionThread || t instanceof TestConfirmThread) {
				// Each loader thread gets up to 10 s; the idle after it then runs what the threads
				// posted to the main looper.
				t.join(10000);
			}
		}
		ShadowLooper.idleMainLooper();
	}

	/** Opens the test entry as a main screen does. */
	private void start() {
		caller = Robolectric.buildActivity(FragmentCallerActivity.class,
				new Intent(app, FragmentCallerActivity.class).putExtra("FRAGMENT_EXTRA_NAME", 4)).setup();
		ShadowLooper.idleMainLooper();
		// The summary is the caller's only fragment.
		fragment = (TestSummaryFragment) caller.get().fragments.get(0);
	}

	/** Opens the test entry and lets the list load. */
	private void open() throws InterruptedException {
		start();
		settle();
	}

	/** Saves points to the book's settings (a new book holds none), then opens the test entry. */
	private void open(int points) throws InterruptedException {
		TestSettingsDao.savePoints(db(), points);
		open();
	}

	/** Leaves the screen and comes back to it, which reloads the list. */
	private void comeBack() throws InterruptedException {
		// Restart and resume go through the page's reload, where a new list is read from the
		// database.
		caller.pause().stop().restart().start().resume();
		settle();
	}

	private View view(int id) {
		return fragment.rootView.findViewById(id);
	}

	private ListView list() {
		return (ListView) view(R.id.test_summary_list);
	}

	/** The name and score the list's row at position shows. */
	private String row(int position) {
		View row = Screens.row(list(), position);
		// A row reads as "name|score", so one string check covers both fields.
		return text(row, R.id.test_item_name) + "|" + text(row, R.id.test_item_score);
	}

	/** Clicks a summary button and opens the screen it starts, or null when none starts. */
	private TestActivity click(int button) {
		view(button).performClick();
		ShadowLooper.idleMainLooper();
		// peek leaves the intent queued for next, and null means the click started no screen, as
		// when no points are left.
		if (shadowOf(caller.get()).peekNextStartedActivity() == null) {
			return null;
		}
		return next(caller.get(), TestActivity.class).get();
	}

	/** The option button of an answer sign, "A" to "D". */
	private static RadioButton choice(TestActivity test, String sign) {
		int[] ids = { R.id.test_choice_a, R.id.test_choice_b, R.id.test_choice_c, R.id.test_choice_d };
		// The sign's index in "ABCD" picks the button: "C" gives 2, the third id.
		return (RadioButton) test.findViewById(ids["ABCD".indexOf(sign)]);
	}

	/** The option button of the shown question's right answer, or of the one after it. */
	private static RadioButton option(TestActivity test, boolean right) {
		String sign = test.getAnswerSign();
		// The wrong option is the next letter, wrapping at D: "D" has index 3, and 3 + 1 = 4 picks
		// 'A' from "ABCDA".
		return choice(test, right ? sign : String.valueOf("ABCDA".charAt("ABCD".indexOf(sign) + 1)));
	}

	private static void answer(TestActivity test, boolean right) {
		option(test, right).performClick();
	}

	private static String shown(TestActivity test, int id) {
		View v = test.findViewById(id);
		// Hidden views read as null, so a test can check that a button is not shown.
		return v.getVisibility() == View.VISIBLE ? text(v) : null;
	}

	/** Gives the test table rows named a minute apart, the i-th oldest at minute i. */
	private void addTests(int n) {
		for (int i = 0; i < n; i++) {
			// Each row is a type-2 test drawn over 45 questions.
			String id = TestService.createTest(db(), 45, 2).id;
			// Names built from the loop's minute sort in age order: the newest, minute 11 of 12,
			// lists first.
			db().execSQL("update test set name = ? where id = ?", new Object[] { String.format("2024-01-01 10:%02d:00", i), id });
		}
	}

	@Test
	public void savedTestsShowNewestFirstElevenAPageAndKeepThePage() throws Exception {
		// The screen starts without settle so the init dialog is still showing when its title is
		// read.
		start();
		Dialog init = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.init_question), shadowOf(init).getTitle().toString());
		settle();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertFalse(d.isShowing());
		}
		// After loading, the init flag is set and no test exists yet, since testType 3 seeds no
		// auto tests.
		assertEquals(1, TestSettingsDao.getTestInitFlag(db()));
		assertEquals(0, count("select count(*) from test"));

		addTests(12);
		comeBack();
		// Twelve tests at 11 a page give two pages: minutes 11 down to 1, then minute 0.
		assertEquals("1/2", text(fragment.rootView, R.id.test_summary_pages));
		assertEquals(11, list().getCount());
		assertEquals("2024-01-01 10:11:00|0分", row(0));
		assertEquals("2024-01-01 10:01:00|0分", row(10));
		view(R.id.test_summary_right).performClick();
		assertEquals("2/2", text(fragment.rootView, R.id.test_summary_pages));
		assertEquals("2024-01-01 10:00:00|0分", row(0));
		comeBack();
		// The page reached is kept across a restart, and below across a destroy and a new screen.
		assertEquals("2/2", text(fragment.rootView, R.id.test_summary_pages));

		caller.pause().stop().destroy();
		open();
		assertEquals("2/2", text(fragment.rootView, R.id.test_summary_pages));
		assertEquals(1, list().getCount());
	}

	@Test
	public void newTestDrawsTwentyQuestionsFromTheBookAndOpensThem() throws Exception {
		// Three local points let the new test be made.
		open(3);
		TestActivity test = click(R.id.test_summary_new);
		// The new test is saved as type 2 with status 0 and 20 drawn questions.
		assertEquals(1, count("select count(*) from test where type = 2 and status = 0"));
		assertEquals(20, count("select count(*) from test_question where test_id = ?", app.currentTest.id));
		assertEquals("1/20", shown(test, R.id.test_pages));
		Cursor q = db().rawQuery("select question, choice_a from question where id = ?",
				new String[] { String.valueOf(test.getDetail(0).questionId) });
		q.moveToNext();
		assertEquals(q.getString(0), shown(test, R.id.test_context));
		// Choice A shows the database text after the "A. " prefix.
		assertEquals("A. " + q.getString(1), shown(test, R.id.test_choice_a));
		q.close();
	}

	@Test
	public void realExamTestDrawsFromTheAppendedTable() throws Exception {
		open(3);
		assertEquals(View.VISIBLE, view(R.id.test_summary_new_true).getVisibility());
		TestActivity test = click(R.id.test_summary_new_true);
		assertEquals(3, app.currentTest.type);
		// None of the drawn ids is above 40, the count of real-exam questions.
		assertEquals(0, count("select count(*) from test_question where test_id = ? and question_id > 40", app.currentTest.id));
		assertTrue(shown(test, R.id.test_context).contains("____"));
		comeBack();
		// The listed real-exam test's name carries the marker text shown.
		assertTrue(row(0).contains(" 真题|"));
	}

	@Test
	public void testTypeOneSeedsAutoTestsAndHidesTheRealExamButton() throws Exception {
		db().execSQL("update book set test_type = 1");
		open();
		// testType 1 hides the real-exam button and seeds the auto tests while loading.
		assertEquals(View.GONE, view(R.id.test_summary_new_true).getVisibility());
		// 45 questions make three runs of 20, the last wrapping round to question 1.
		assertEquals(3, count("select count(*) from test where type = 1"));
		assertEquals(60, count("select count(*) from test_question"));
		assertEquals(3, list().getCount());
		assertEquals("自动测试 03|0分", row(0));
	}

	@Test
	public void answeringMovesBetweenQuestionsShowsTheAnswerAndOffersSubmitAtTheLast() throws Exception {
		open(3);
		TestActivity test = click(R.id.test_summary_new);
		test.findViewById(R.id.test_left).performClick();
		// Left on the first question stays on 1/20.
		assertEquals("1/20", shown(test, R.id.test_pages));
		answer(test, true);
		// A choice is stored at once as the sign in the detail's userAnswer, yet one answer does
		// not show the submit button.
		assertEquals(test.getAnswerSign(), test.getDetail(0).userAnswer);
		assertNull(shown(test, R.id.test_submit_btn));

		test.findViewById(R.id.test_status).performClick();
		// The status button switches to read mode, where the shown question ends with its answer
		// line.
		assertEquals(app.getString(R.string.action_read_mode), shown(test, R.id.test_status));
		test.findViewById(R.id.test_right).performClick();
		assertEquals("2/20", shown(test, R.id.test_pages));
		assertTrue(shown(test, R.id.test_context).endsWith("答案：" + test.getDetail(1).answer));
		test.findViewById(R.id.test_open_lock).performClick();
		test.findViewById(R.id.test_left).performClick();
		// After the lock click, question 1 shows no answer line and keeps its earlier choice
		// checked.
		assertFalse(shown(test, R.id.test_context).contains("答案："));
		assertTrue(option(test, true).isChecked());

		for (int i = 0; i < 20; i++) {
			test.findViewById(R.id.test_right).performClick();
		}
		assertEquals("20/20", shown(test, R.id.test_pages));
		// Twenty right clicks stop at question 20, and submit stays hidden until that question
		// gets an answer.
		assertNull(shown(test, R.id.test_submit_btn));
		answer(test, false);
		assertEquals(app.getString(R.string.submit_test), shown(test, R.id.test_submit_btn));
	}

	@Test
	public void submitStoresAnswersAndScoreShowsTheResultAndListsIt() throws Exception {
		open(3);
		TestActivity test = click(R.id.test_summary_new);
		for (int i = 0; i < 20; i++) {
			// Seventeen right answers of 20 give 17 × 100 / 20 = 85.
			answer(test, i < 17);
			test.findViewById(R.id.test_right).performClick();
		}
		test.findViewById(R.id.test_submit_btn).performClick();
		// Submitting shows the confirm dialog; settle lets the confirm thread save and close it.
		assertEquals(app.getString(R.string.test_confirm_title), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(test.isFinishing());
		assertEquals(85, count("select score from test where id = ? and status = 2", app.currentTest.id));
		// Every question holds an answer, and the test is saved with status 2 and score 85.
		assertEquals(0, count("select count(*) from test_question where test_id = ? and user_answer = ''", app.currentTest.id));

		TestResultActivity result = next(test, TestResultActivity.class).get();
		assertEquals(app.getString(R.string.test_result_ok, 85), text(result, R.id.test_result_message));
		// 85 gives the ok face.
		assertEquals(R.drawable.face_ok, icon(result, R.id.test_result_status));
		result.findViewById(R.id.test_result_confirm_btn).performClick();
		assertTrue(result.isFinishing());

		comeBack();
		assertTrue(row(0).endsWith("|85分"));
		// A tap on the saved test opens it read-only, with its answers and score.
		app.currentTest = null;
		list().performItemClick(null, 0, 0);
		TestActivity reopened = next(caller.get(), TestActivity.class).get();
		assertEquals("85分", shown(reopened, R.id.test_score));
		// A question drawn twice holds the answer last given to it.
		RadioButton checked = choice(reopened, reopened.getDetail(0).userAnswer);
		assertTrue(checked.isChecked());
		// The reopened test is read-only: the given answer stays checked but cannot change.
		assertFalse(checked.isEnabled());
	}

	@Test
	public void getPointsShowsLocalAndWallPointsAndOpensTheWallAndATestCostsAPoint() throws Exception {
		OffersManager.setPoints(2);
		open(3);
		// The shown total adds the wall's 2 points to the 3 saved ones.
		assertEquals(app.getString(R.string.test_get_points) + "(当前积分：5)", text(fragment.rootView, R.id.test_summary_get_points));
		int opened = OffersManager.getOpenCount();
		view(R.id.test_summary_get_points).performClick();
		assertEquals(opened + 1, OffersManager.getOpenCount());

		click(R.id.test_summary_new);
		// After one new test, local points read 2 in both SysData and the database, and the wall
		// holds 1.
		assertEquals(2, SysData.getPoints());
		assertEquals(2, TestSettingsDao.getPoints(db()));
		assertEquals(1, OffersManager.getPoints(app));
	}

	// Rules the jobs rest on.

	@Test
	public void aNewBookHoldsNoPointsAndNoTestIsMadeWithoutLocalPointsWhateverTheWallHolds() throws Exception {
		open();
		assertEquals(app.getString(R.string.test_get_points) + "(当前积分：0)", text(fragment.rootView, R.id.test_summary_get_points));
		// A new book holds 0 points, so neither button makes a test, and 5 wall points do not
		// change that.
		assertNull(click(R.id.test_summary_new));
		OffersManager.setPoints(5);
		assertNull(click(R.id.test_summary_new_true));
		assertEquals(app.getString(R.string.test_point_zero), ShadowToast.getTextOfLatestToast());
		// No test row is written and the wall keeps its 5 points.
		assertEquals(0, count("select count(*) from test"));
		assertEquals(5, OffersManager.getPoints(app));
	}

	@Test
	public void aLeftTestKeepsTheAnswerGivenToAQuestionDrawnAgainLater() throws Exception {
		db().execSQL("delete from question where id > 1"); // every draw is question 1
		open(1);
		// The button is clicked directly, with next, so the controller stays to leave the test by
		// destroy.
		view(R.id.test_summary_new).performClick();
		ActivityController<TestActivity> left = next(caller.get(), TestActivity.class);
		answer(left.get(), true);
		String given = left.get().getDetail(0).userAnswer;
		left.pause().stop().destroy();
		comeBack();
		list().performItemClick(null, 0, 0);
		// The test reopened from the list still holds the answer given before leaving.
		assertEquals(given, next(caller.get(), TestActivity.class).get().getDetail(0).userAnswer);
	}

	@Test
	public void drawnIdsStayWithinOneToMax() throws Exception {
		open();
		for (int max : new int[] { 1, 2 }) {
			String id = TestService.createTest(db(), max, 2).id;
			// All 20 draws fall in 1 to max, for max 1 and for max 2.
			assertEquals(20, count("select count(*) from test_question where test_id = ? and question_id between 1 and ?", id, String.valueOf(max)));
		}
		// Across both tests only ids 1 and 2 appear, and loading seeded no other questions.
		assertEquals(2, count("select count(distinct question_id) from test_question"));
	}

	@Test
	public void answersScoreOneOnlyWhenRightAndTheResultFollowsTheScore() throws Exception {
		open(3);
		TestActivity test = click(R.id.test_summary_new);
		answer(test, true);
		// A right answer scores 1, and switching the same question to a wrong one brings it back
		// to 0.
		assertEquals(1, test.getDetail(0).score);
		answer(test, false);
		assertEquals(0, test.getDetail(0).score);
		// Score to face: 55 sad, 60 ok, 90 happy, so 60 is already ok.
		int[][] cases = { { 55, R.drawable.face_sad }, { 60, R.drawable.face_ok }, { 90, R.drawable.face_happy } };
		for (int[] c : cases) {
			app.currentTest.score = c[0];
			TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class).setup().get();
			// The result screen reads the score from app.currentTest, so changing it is enough for
			// each case.
			assertEquals(c[1], icon(result, R.id.test_result_status));
		}
	}

	@Test
	public void pageArrowsStopAtBothEnds() throws Exception {
		open();
		// No tests: no pages, and the arrows stay on the first.
		view(R.id.test_summary_right).performClick();
		// With no tests, right leaves the zero-based page at 0.
		assertEquals(0, fragment.currentPage);
		addTests(12);
		comeBack();
		view(R.id.test_summary_left).performClick();
		assertEquals("1/2", text(fragment.rootView, R.id.test_summary_pages));
		view(R.id.test_summary_right).performClick();
		view(R.id.test_summary_right).performClick();
		assertEquals("2/2", text(fragment.rootView, R.id.test_summary_pages));
		// Two rights from page 1 stop at the last page, index 1, shown as "2/2".
		assertEquals(1, fragment.currentPage);
	}

	@Test
	public void regenerateSeedsTheAutoTestsAndReloadsTheList() throws Exception {
		open();
		// The button is hidden, but performClick still runs its listener.
		assertEquals(View.GONE, view(R.id.test_summary_regen_question).getVisibility());
		view(R.id.test_summary_regen_question).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, list().getCount());
		// Regenerating shows a dialog while the thread runs, then lists the three seeded auto
		// tests, newest first.
		assertEquals("自动测试 03|0分", row(0));
	}
}
