/*
 * Starts each main screen through the Screens helpers and acts on it as a user would: tapping
 * tabs, circle items, grid slots and buttons, dragging the circle, submitting feedback to a local
 * GreenMail SMTP server, and pressing Back. opened() turns whatever the last action started into a
 * short name so results can be compared as strings. The main screens keep static first-Back flags,
 * and ads, offers and host mode also use static state. setUp and tearDown reset or wait out that
 * state so that no test sees another test's leftovers.
 */
package com.cn.bravetro.reader.activity;

import static com.cn.bravetro.reader.activity.Screens.click;
import static com.cn.bravetro.reader.activity.Screens.gridEntry;
import static com.cn.bravetro.reader.activity.Screens.label;
import static com.cn.bravetro.reader.activity.Screens.next;
import static com.cn.bravetro.reader.activity.Screens.start;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.appoffers.OffersManager;
import com.cn.bravetro.circle.view.CircleLayout;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.ConfigDefaults;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.quiz.MaxIdQuery;
import com.cn.bravetro.helper.util.FeedbackTask;
import com.cn.bravetro.helper.util.MailConfig;
import com.cn.bravetro.helper.util.MailSender;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeUtility;

import java.io.File;
import java.security.Permission;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screens' entries besides reading: tabs, circle, grid, feedback, share, about, ads and
 * offers, exit and host mode, each started as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEntriesTest {
	/**
	 * Prefix that opened() puts before a chooser's text; the grid test builds its expected share
	 * entry with it too.
	 */
	private static final String SHARE = "share ";
	/**
	 * The offers wall open count as of the last opened() call; a higher count afterwards means the
	 * action opened the wall.
	 */
	private int walls;
	/**
	 * Started only by feedback() and stopped in tearDown when set.
	 */
	private GreenMail mail;

	@Before
	public void setUp() {
		// These static flags outlive a test, so they are cleared to keep an earlier first Back
		// from counting here.
		CircleViewMainActivity.exitPending = false;
		NineBoxMainActivity.exitPending = false;
		ReaderActivity.exitPending = false;
		// Zero points is the starting point the interstitial test relies on; the open count
		// becomes the baseline for opened().
		OffersManager.setPoints(0);
		walls = OffersManager.getOpenCount();
	}

	/** Lets a timer of a first Back run out, so that no test sees another's; at most 5 s. */
	@After
	public void tearDown() throws InterruptedException {
		if (mail != null) {
			mail.stop();
		}
		waitForExitReset();
	}

	/** The first-Back flag of each main screen, in the order of mainScreens(). */
	private static final BooleanSupplier[] PENDING = { () -> CircleViewMainActivity.exitPending,
			() -> NineBoxMainActivity.exitPending, () -> ReaderActivity.exitPending };

	/** Waits, at most 5 s, for each screen's flag to drop; the times when they dropped. */
	private static long[] waitForExitReset() throws InterruptedException {
		// A 0 entry means that flag has not yet been seen down; a recorded time is nonzero, which
		// the loop uses as its done mark.
		long[] cleared = new long[PENDING.length];
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			boolean all = true;
			for (int i = 0; i < cleared.length; i++) {
				// Records only the first pass that sees the flag down. A flag already down when
				// the wait starts gets the start time, not the moment it dropped.
				if (cleared[i] == 0 && !PENDING[i].getAsBoolean()) {
					cleared[i] = System.currentTimeMillis();
				}
				all &= cleared[i] != 0;
			}
			if (all) {
				break;
			}
		}
		// Entries still 0 belong to flags that did not drop within the 5 s.
		return cleared;
	}

	/**
	 * What the last action opened: a FragmentCallerActivity by its fragment, another activity by
	 * its class, the share chooser by the text it sends, or the offers wall.
	 */
	private String opened(Activity from) {
		// getNextStartedActivity consumes the intent, so each call reports only what the latest
		// action started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			// No started activity: the offers wall can only be detected through its open count.
			// walls is updated so that the next call compares with this one.
			int before = walls;
			walls = OffersManager.getOpenCount();
			return walls > before ? "offers wall" : "nothing";
		}
		if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
			// The chooser wraps the SEND intent; the result is the prefix plus the text being
			// shared.
			return SHARE + ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		}
		String name = intent.getComponent().getClassName();
		if (name.equals(FragmentCallerActivity.class.getName())) {
			// The fragment is not named in the intent in a form read here, so a
			// FragmentCallerActivity is created from the same intent and its first fragment's
			// simple class name is returned.
			return Robolectric.buildActivity(FragmentCallerActivity.class, intent).create().get().fragments.get(0)
					.getClass().getSimpleName();
		}
		// Simple class name: for example, a class name ending in ".StartActivity" gives
		// "StartActivity".
		return name.substring(name.lastIndexOf('.') + 1);
	}

	@Test
	public void tabButtonsTurnThePagesAndReachingFavouritesRefreshesThem() {
		ReaderActivity reader = start(ReaderActivity.class);
		ViewPager pager = (ViewPager) reader.findViewById(R.id.vPager);
		click(reader, R.id.tv_tab_search);
		assertEquals(6, pager.getCurrentItem());
		assertTrue(reader.findViewById(R.id.tv_tab_search).isSelected());
		assertFalse(reader.findViewById(R.id.tv_tab_weather).isSelected());
		// the favourites page, next to search, is already showing when a favourite is stored
		assertTrue(reader.fragments.get(reader.favoriteTabIndex).isResumed());
		SysData app = (SysData) reader.getApplication();
		MaxIdQuery query = new MaxIdQuery(app.reader.getConfig().contentType);
		// Marks the content at index 0 as a favourite directly in the database, so exactly one
		// favourite page exists.
		query.setFavorite(app.reader.getDatabase(), query.getContent(app.reader.getDatabase(), 0), true);
		click(reader, R.id.tv_tab_favorit);
		assertEquals(reader.favoriteTabIndex, pager.getCurrentItem());
		assertTrue(reader.findViewById(R.id.tv_tab_favorit).isSelected());
		assertFalse(reader.findViewById(R.id.tv_tab_search).isSelected());
		assertEquals("1/1", text(reader, R.id.favorit_pages));
		click(reader, R.id.reader_app_icon);
		assertEquals("StartActivity", opened(reader));
	}

	@Test
	public void circleItemsOpenTheirScreensTurningChangesTheCaptionAndTheButtonsWork() {
		CircleViewMainActivity main = start(CircleViewMainActivity.class);
		CircleLayout circle = (CircleLayout) main.findViewById(R.id.main_circle_layout);
		String[] screens = { "ReadFragment", "FavoriteFragment", "TitleFragment", "Label1Fragment", "SearchFragment" };
		for (int i = 0; i < screens.length; i++) {
			// The first five circle children are expected to open these fragments in this order.
			circle.getChildAt(i).performClick();
			assertEquals(screens[i], opened(main));
		}
		// the last tapped item, search, turns to the top
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(main.getString(R.string.tab_search), text(main, R.id.main_selected_textView));
		// dragging it a fifth of a turn back, anticlockwise, brings read to the top again
		float cx = circle.getWidth() / 2f, cy = circle.getHeight() / 2f, r = circle.getWidth() / 5f;
		long down = SystemClock.uptimeMillis();
		for (int step = 0; step <= 20; step++) {
			// nine steps of 8 degrees, then held still a while so that it is no fling
			double angle = Math.toRadians(-8 * Math.min(step, 9));
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Event times are down plus 50 ms per step, so the whole gesture takes 1 s.
			circle.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * step, action,
					cx + r * (float) Math.cos(angle), cy + r * (float) Math.sin(angle), 0));
		}
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(main.getString(R.string.tab_read), text(main, R.id.main_selected_textView));
		// its share button: see shareOffersTheAppsNameToTextApps
		String[] buttons = { "SettingFragment", "WeatherFragment", "StartActivity" };
		int[] ids = { R.id.iv_main_setting, R.id.iv_main_weather, R.id.iv_main_community };
		for (int i = 0; i < ids.length; i++) {
			click(main, ids[i]);
			assertEquals(buttons[i], opened(main));
		}
	}

	/** Clicks every grid entry; the label of each slot and the screen it opens. */
	private String[] gridEntries(NineBoxMainActivity grid) {
		GridView view = (GridView) grid.findViewById(R.id.nine_box_gridview);
		// The adapter's count sets how many slots are clicked, so the result's length follows the
		// grid's configured entries.
		String[] entries = new String[view.getAdapter().getCount()];
		for (int i = 0; i < entries.length; i++) {
			// Clicks with a null view and the position as id; the label is then read from slot i.
			view.performItemClick(null, i, i);
			entries[i] = label(view, i) + ": " + opened(grid);
		}
		return entries;
	}

	@Test
	public void eachGridEntryOpensTheScreenItsLabelNames() {
		NineBoxMainActivity grid = start(NineBoxMainActivity.class);
		// The expected share text is the app name, a space, then the website URL.
		String share = SHARE + grid.getString(R.string.app_name) + " " + ConfigDefaults.websiteUrl;
		assertArrayEquals(new String[] { "社区: StartActivity", "天气: WeatherFragment", "阅读: ReadFragment",
				"测试: TestSummaryFragment", "目录: TitleFragment", "分类: Label1Fragment", "收藏: FavoriteFragment",
				"搜索: SearchFragment", "精品应用: offers wall", "意见反馈: FeedbackActivity", "分享: " + share,
				"设置: SettingFragment" }, gridEntries(grid));
	}

	@Test
	public void withoutCommunityAndWeatherTheGridAndItsSlotsStillLineUp() {
		// With these four switches at 0 the grid is expected to shrink from 12 to 10 slots, with
		// read first and settings last.
		ConfigDefaults.communitySwitch = ConfigDefaults.weatherSwitch = ConfigDefaults.startAppMenu = ConfigDefaults.exitMenu = 0;
		try {
			String[] entries = gridEntries(start(NineBoxMainActivity.class));
			assertEquals(10, entries.length);
			assertEquals("阅读: ReadFragment", entries[0]);
			assertEquals("测试: TestSummaryFragment", entries[1]);
			assertEquals("设置: SettingFragment", entries[9]);
		} finally {
			// These are static, so they are set back to 1 in finally for the tests that follow.
			ConfigDefaults.communitySwitch = ConfigDefaults.weatherSwitch = ConfigDefaults.startAppMenu = ConfigDefaults.exitMenu = 1;
		}
	}

	/** The grid's feedback entry, its screen started from the intent the entry sends. */
	private FeedbackActivity feedback() {
		// Slot 9 is the feedback entry, as the full grid list above shows.
		FeedbackActivity form = gridEntry(9, FeedbackActivity.class).get();
		// Listens on local port 25 with authentication disabled and is started after the form
		// exists; the feedback tests read what it received.
		mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();
		return form;
	}

	private static void submit(FeedbackActivity form, String email, String content) {
		((EditText) form.findViewById(R.id.feedback_email)).setText(email);
		((EditText) form.findViewById(R.id.feedback_content)).setText(content);
		click(form, R.id.feedback_submit);
	}

	@Test
	public void feedbackIsMailedToTheFeedbackAddress() throws Exception {
		FeedbackActivity form = feedback();
		assertEquals(form.getString(R.string.left_drawer_item_feedback), text(form, R.id.right_text));
		submit(form, "reader@example.org", "第 3 页的录音听不清");
		// Sending does not finish within the click, so this waits up to 10 s for one message.
		assertTrue(mail.waitForIncomingEmail(10000, 1));
		MimeMessage sent = mail.getReceivedMessages()[0];
		assertEquals("feedback@mail.example", sent.getAllRecipients()[0].toString());
		assertEquals("应用问题反馈：" + form.getString(R.string.app_name), sent.getSubject());
		// Undoes the transfer encoding, then decodes with the charset from Content-Type, so the
		// Chinese text compares as it was typed.
		String body = new String(MimeUtility.decode(sent.getRawInputStream(), sent.getEncoding()).readAllBytes(),
				new ContentType(sent.getContentType()).getParameter("charset"));
		// CRLF line ends are normalised and the body is trimmed before comparing.
		assertEquals("反馈邮箱：reader@example.org\n反馈内容：第 3 页的录音听不清", body.replace("\r\n", "\n").trim());
		assertEquals(form.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());

		// a later mail with other settings goes where they say
		GreenMail other = new GreenMail(new ServerSetup(2525, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		other.start();
		try {
			// A second configuration, pointing at port 2525 with authentication on. One message
			// there and still one on port 25 shows that MailSender uses the settings it is given.
			MailConfig config = new MailConfig();
			config.setHost("127.0.0.1");
			config.setPort("2525");
			config.enableAuth();
			config.setUser("other@mail.example");
			config.setPassword("pw");
			config.setFrom("other@mail.example");
			config.setTo("other@mail.example");
			config.setSubject("second");
			config.setBody("second");
			assertTrue(MailSender.send(config));
			assertEquals(1, other.getReceivedMessages().length);
			assertEquals(1, mail.getReceivedMessages().length);
		} finally {
			other.stop();
		}
	}

	@Test
	public void feedbackWithoutAMessageOrAnAddressSendsNothing() throws Exception {
		FeedbackActivity form = feedback();
		// Content of only spaces is rejected with the content error, even with a usable address.
		submit(form, "reader@example.org", "  ");
		assertEquals(form.getString(R.string.feedback_content_error), ShadowToast.getTextOfLatestToast());
		submit(form, "reader", "hello");
		assertEquals(form.getString(R.string.feedback_email_error), ShadowToast.getTextOfLatestToast());
		// Neither rejected submission closes the form.
		assertFalse(form.isFinishing());
		// the task itself sends no empty message either
		new FeedbackTask().execute("app", "", "reader@example.org").get(10, TimeUnit.SECONDS);
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void shareOffersTheAppsNameToTextApps() {
		CircleViewMainActivity main = start(CircleViewMainActivity.class);
		click(main, R.id.iv_main_share);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(main.getString(R.string.tab_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.app_name)));
	}

	@Test
	public void aboutFromTheSettingsPageOpensTheWebsiteAndCloses() {
		ReaderActivity reader = start(ReaderActivity.class);
		click(reader, R.id.tv_tab_setting);
		click(reader, R.id.about_btn);
		AboutActivity about = next(reader, AboutActivity.class).get();
		// The about screen hides its update button.
		assertEquals(View.GONE, about.findViewById(R.id.about_update_btn).getVisibility());
		click(about, R.id.about_about_btn);
		Intent site = shadowOf(about).getNextStartedActivity();
		// Action and data are joined into one string so a mismatch shows both.
		assertEquals(Intent.ACTION_VIEW + " " + ConfigDefaults.websiteUrl, site.getAction() + " " + site.getData());
		assertFalse(about.isFinishing());
		click(about, R.id.title_back);
		assertTrue(about.isFinishing());
	}

	private static void assertBanner(View container) {
		// A filled container holds exactly one child, and that child is an AdView.
		assertEquals(1, ((ViewGroup) container).getChildCount());
		assertTrue(((ViewGroup) container).getChildAt(0) instanceof AdView);
	}

	@Test
	public void bannersFillEachScreenAndTheOffersIconOpensTheWall() {
		assertBanner(start(CircleViewMainActivity.class).findViewById(R.id.circle_view_adcontainer2));
		assertBanner(start(NineBoxMainActivity.class).findViewById(R.id.nine_box_adcontainer2));
		ReaderActivity reader = start(ReaderActivity.class);
		click(reader, R.id.tv_tab_read);
		// The read page starts without a banner; after two taps on read_right, the third page
		// shows one.
		assertEquals(0, ((ViewGroup) reader.findViewById(R.id.read_adcontainer2)).getChildCount());
		// the banner comes with the third page read
		click(reader, R.id.read_right);
		click(reader, R.id.read_right);
		assertBanner(reader.findViewById(R.id.read_adcontainer2));
		click(reader, R.id.read_grid_wall);
		assertEquals("offers wall", opened(reader));
	}

	@Test
	public void interstitialSplashAndPointsSetTheirFlags() {
		Activity activity = start(CircleViewMainActivity.class);
		// Presenting, dismissing and a null activity each set their own AdManager flag; dismissal
		// is only seen after the looper runs.
		AdManager.showInsertAd(activity);
		assertTrue(AdManager.interstitialPresented);
		ShadowDialog.getLatestDialog().dismiss();
		ShadowLooper.idleMainLooper();
		assertTrue(AdManager.interstitialDismissed);
		AdManager.showInsertAd(null);
		assertTrue(AdManager.interstitialFailed);

		FrameLayout splash = new FrameLayout(activity);
		AdManager.showSplashAd(activity, splash);
		assertEquals(1, splash.getChildCount());
		assertFalse(AdManager.splashDismissed);
		// The splash view is removed after 3 s of main-looper time, which also sets
		// splashDismissed.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(0, splash.getChildCount());
		assertTrue(AdManager.splashDismissed);
		AdManager.showSplashAd(activity, null);
		assertTrue(AdManager.splashFailed);

		AdManager.setPointsListener(activity);
		assertEquals(0, AdManager.getPoints(activity));
		// With 0 points subPoints returns false and leaves 0. With 1 point it succeeds and takes
		// the point, 1 to 0.
		assertFalse(AdManager.subPoints(activity));
		OffersManager.setPoints(1);
		assertEquals(1, AdManager.getPoints(activity));
		assertTrue(AdManager.subPoints(activity));
		assertEquals(0, AdManager.getPoints(activity));
	}

	/** Presses Back; true when the app ends, that is calls System.exit(0), which is caught here. */
	private static boolean back(Activity activity) {
		// The manager installed here allows every permission but turns System.exit into a
		// SecurityException after recording the code. status stays -1 when Back does not exit. The
		// previous manager is put back in finally.
		SecurityManager before = System.getSecurityManager();
		int[] status = { -1 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkPermission(Permission permission, Object context) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("System.exit(" + code + ")");
			}
		});
		try {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} catch (SecurityException e) {
			// An exit with any code other than 0 fails the test here.
			assertEquals(0, status[0]);
		} finally {
			System.setSecurityManager(before);
		}
		return status[0] == 0;
	}

	private static Activity[] mainScreens() {
		// Each call starts fresh instances of the three screens, in the order PENDING uses.
		return new Activity[] { start(CircleViewMainActivity.class), start(NineBoxMainActivity.class),
				start(ReaderActivity.class) };
	}

	@Test
	public void aSecondBackWithinTwoSecondsEndsEachMainScreen() {
		for (Activity screen : mainScreens()) {
			// The first Back only arms the flag and shows the exit tip; the second exits with 0
			// and leaves the screen finishing.
			assertFalse(back(screen));
			assertEquals(screen.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
			assertFalse(screen.isFinishing());
			assertTrue(back(screen));
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void eachScreenForgetsItsFirstBackAfterTwoSeconds() throws InterruptedException {
		Activity[] screens = mainScreens();
		long[] pressed = new long[screens.length];
		for (int i = 0; i < screens.length; i++) {
			// each its own flag: a Back on one screen does not arm the others
			pressed[i] = System.currentTimeMillis();
			assertFalse(back(screens[i]));
		}
		long[] cleared = waitForExitReset();
		for (int i = 0; i < screens.length; i++) {
			// Each flag must stay up for at least 2000 ms after its own Back.
			assertTrue(cleared[i] - pressed[i] >= 2000);
		}
		for (Activity screen : screens) {
			// Cleared so that the assertion sees this Back's toast and not an earlier one.
			ShadowToast.reset();
			assertFalse(back(screen));
			assertEquals(screen.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
			assertFalse(screen.isFinishing());
		}
	}

	/** The hosted screen of fragment type 3, as a host starts it. */
	private static FragmentCallerActivity caller() {
		return Robolectric.buildActivity(FragmentCallerActivity.class, new Intent().putExtra("FRAGMENT_EXTRA_NAME", 3))
				.setup().get();
	}

	/** The file the bitmap an ImageView shows was read from. */
	private static String iconPath(Activity a, int id) {
		// Robolectric's shadow of the bitmap reports the path it was decoded from.
		return shadowOf(((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap()).getCreatedFromPath();
	}

	@Test
	public void hostModeShowsTheBooksHeaderWhoseBackIconCloses() {
		SysData app = (SysData) RuntimeEnvironment.getApplication();
		// Every book row gets this title, so whichever row the header reads shows it.
		app.reader.getDatabase().execSQL("update book set title = ?", new Object[] { "Hosted Book" });
		String icon = new File(app.reader.getResourceDir(), "icon.png").getPath();
		SysData.hostMode = true;
		FragmentCallerActivity caller = caller();
		assertEquals(View.VISIBLE, caller.findViewById(R.id.fragment_caller_rl).getVisibility());
		assertEquals("Hosted Book", text(caller, R.id.fragment_caller_app_title_tv));
		assertEquals(icon, iconPath(caller, R.id.fragment_caller_app_icon));
		click(caller, R.id.fragment_caller_back_icon);
		assertTrue(caller.isFinishing());

		ReaderActivity reader = start(ReaderActivity.class);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.reader_back_icon).getVisibility());
		assertEquals("Hosted Book", text(reader, R.id.reader_app_title_tv));
		assertEquals(icon, iconPath(reader, R.id.reader_app_icon));
		click(reader, R.id.reader_back_icon);
		assertTrue(reader.isFinishing());
		// Back only closes a hosted main screen
		CircleViewMainActivity circle = start(CircleViewMainActivity.class);
		// In host mode Back does not exit; it finishes the screen and leaves the first-Back flag
		// down.
		assertFalse(back(circle));
		assertTrue(circle.isFinishing());
		assertFalse(CircleViewMainActivity.exitPending);
	}

	@Test
	public void withoutHostModeTheHeaderIsHidden() {
		FragmentCallerActivity caller = caller();
		// Without host mode, the hosted screen's header and the reader's back icon are both gone.
		assertEquals(View.GONE, caller.findViewById(R.id.fragment_caller_rl).getVisibility());
		assertEquals(View.GONE, start(ReaderActivity.class).findViewById(R.id.reader_back_icon).getVisibility());
	}
}
