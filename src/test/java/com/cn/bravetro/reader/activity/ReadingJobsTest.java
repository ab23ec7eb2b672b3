/*
 * Drives each reading job the way a user does. gridEntry starts NineBoxMainActivity, clicks one
 * grid entry and builds the FragmentCallerActivity that click launched, so every test sees the
 * screen exactly as the grid opens it. The helpers reach the application's SysData reader, its
 * database and a MaxIdQuery, either to seed favorites before a screen opens or to check what a
 * click wrote. setUp makes every shadow MediaPlayer playable and records each one created in
 * players. played(i) and soundPath then compare the i-th started sound with the file the reader's
 * path names.
 */
package com.cn.bravetro.reader.activity;

import static com.cn.bravetro.reader.activity.Screens.click;
import static com.cn.bravetro.reader.activity.Screens.gridEntry;
import static com.cn.bravetro.reader.activity.Screens.icon;
import static com.cn.bravetro.reader.activity.Screens.next;
import static com.cn.bravetro.reader.activity.Screens.row;
import static com.cn.bravetro.reader.activity.Screens.start;
import static com.cn.bravetro.reader.activity.Screens.started;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mobads.appoffers.OffersManager;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.quiz.MaxIdQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;
import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The reading jobs, each started from a main screen's entry on the bundled book (30 items in five
 * labels of six; encrypted, with sound; items 10, 20 and 30 have no sound, item 5 names "S05.wav").
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
	/** Positions of the entries on the grid screen. */
	private static final int READ = 2, TITLE = 4, LABEL = 5, FAVORITE = 6, SEARCH = 7;
	/**
	 * Shadows of every MediaPlayer created during a test, in creation order; played(i) reads the
	 * i-th, and an empty list means no player was created yet.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void setUp() {
		// Gives every data source media info, with a 500 ms duration and no preparation delay, so
		// the shadow player can be prepared and started on any sound file the screens set.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Runs for each player the code under test creates, which is how the tests see sounds
		// started inside the screens.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private static SysData app() {
		return (SysData) RuntimeEnvironment.getApplication();
	}

	private static SQLiteDatabase db() {
		return app().reader.getDatabase();
	}

	/**
	 * A new MaxIdQuery on each call, keyed by the contentType the reader's config holds, working
	 * on the same database as db().
	 */
	private static MaxIdQuery query() {
		return new MaxIdQuery(app().reader.getConfig().contentType);
	}

	/**
	 * Marks each id as a favorite straight in the database, without any screen; only screens
	 * opened afterwards see the marks, as favoritesPage... builds a second activity after calling
	 * it.
	 */
	private static void favorite(int... ids) {
		for (int id : ids) {
			query().setFavorite(db(), query().getContentById(db(), id), true);
		}
	}

	private static ActivityController<FragmentCallerActivity> fromGrid(int position) {
		return gridEntry(position, FragmentCallerActivity.class);
	}

	/**
	 * Takes the activity through pause, stop and destroy, as leaving a screen does; the
	 * page-restore test relies on the reached page surviving this.
	 */
	private static void close(ActivityController<?> c) {
		c.pause().stop().destroy();
	}

	/**
	 * Opens the jump box, sets the picker and submits. The value is a 1-based page: setting 14
	 * gives "14/30".
	 */
	private static void jump(Activity a, int page) {
		click(a, R.id.read_jump);
		((NumberPicker) a.findViewById(R.id.read_number_picker)).setValue(page);
		click(a, R.id.reed_jump_submit);
	}

	/**
	 * Fails unless the i-th created player reached STARTED, then returns its data source as a
	 * string to compare with soundPath.
	 */
	private String played(int i) {
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
		return players.get(i).getDataSource().toString();
	}

	/**
	 * Builds the same DataSource string a player gets for a sound file, from the full path the
	 * reader's getPath gives for the name.
	 */
	private static String soundPath(String name) {
		return DataSource.toDataSource(app().reader.getPath(name)).toString();
	}

	@Test
	public void readPagesJumpsMarksFavoritesUnlocksPlaysAndOpensOffers() {
		FragmentCallerActivity a = fromGrid(READ).get();
		assertTrue(a.fragments.get(0) instanceof ReadFragment);
		// Pages read current/total, 1-based, over the book's 30 items.
		assertEquals("1/30", text(a, R.id.read_pages));
		assertTrue(text(a, R.id.read_context).startsWith("早上好\nGood morning!"));
		click(a, R.id.read_right);
		assertEquals("2/30", text(a, R.id.read_pages));
		assertTrue(text(a, R.id.read_context).contains("Long time no see."));

		View jumpBox = a.findViewById(R.id.read_jump_container);
		click(a, R.id.read_jump);
		assertEquals(View.VISIBLE, jumpBox.getVisibility());
		// The picker opens on the page shown, 2, not on the first page.
		assertEquals(2, ((NumberPicker) a.findViewById(R.id.read_number_picker)).getValue());
		((NumberPicker) a.findViewById(R.id.read_number_picker)).setValue(14);
		click(a, R.id.reed_jump_submit);
		assertEquals(View.GONE, jumpBox.getVisibility());
		assertEquals("14/30", text(a, R.id.read_pages));

		click(a, R.id.read_favorit);
		assertEquals(a.getString(R.string.add_favorite_success), ShadowToast.getTextOfLatestToast());
		// The click both shows the success toast and writes the favorite flag of item 14 to the
		// database.
		assertTrue(query().getContentById(db(), 14).favorite);

		// With the default mode the page starts open. The first click hides words, shown as
		// blanks, and the second shows them again.
		click(a, R.id.read_open_lock);
		assertFalse(text(a, R.id.read_context).contains("lost"));
		assertTrue(text(a, R.id.read_context).contains("____"));
		click(a, R.id.read_open_lock);
		assertTrue(text(a, R.id.read_context).contains("I'm lost."));

		assertEquals(View.VISIBLE, a.findViewById(R.id.read_sound).getVisibility());
		// No player exists before the sound icon is clicked, so opening and paging here started no
		// sound.
		assertTrue(players.isEmpty());
		click(a, R.id.read_sound);
		// The shown item 14 plays s14.wav from the reader's path.
		assertEquals(soundPath("s14.wav"), played(0));

		// OffersManager counts opens of the offers wall; one click must add exactly one.
		int opened = OffersManager.getOpenCount();
		click(a, R.id.read_grid_wall);
		assertEquals(opened + 1, OffersManager.getOpenCount());
	}

	@Test
	public void favoritesPageThroughTheMarkedItemsOnlyOrShowTheHelp() {
		FragmentCallerActivity none = fromGrid(FAVORITE).get();
		assertTrue(none.fragments.get(0) instanceof FavoriteFragment);
		// With no favorites the page shows the help text in place of content, and the page counter
		// is empty rather than "0/0".
		assertEquals(none.getString(R.string.add_favorite_help), text(none, R.id.favorit_context));
		assertEquals("", text(none, R.id.favorit_pages));

		favorite(3, 7);
		FragmentCallerActivity a = fromGrid(FAVORITE).get();
		// Marking items 3 and 7 gives a two-page list in id order: item 3 first, then item 7.
		assertEquals("1/2", text(a, R.id.favorit_pages));
		assertTrue(text(a, R.id.favorit_context).contains("How are you doing?"));
		click(a, R.id.favorit_right);
		assertEquals("2/2", text(a, R.id.favorit_pages));
		assertTrue(text(a, R.id.favorit_context).contains("How much is it?"));
	}

	@Test
	public void titlesListTheBookAndATapShowsTheItemInDetailUntilBack() {
		FragmentCallerActivity a = fromGrid(TITLE).get();
		ListView list = (ListView) a.findViewById(R.id.title_list);
		// Titles list 11 a page, so 30 items make pages of 11, 11 and 8, shown as "1/3".
		assertEquals("1/3", text(a, R.id.title_pages));
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("早上好", text(row(list, 0)));
		// item 6 has no title: its content, cut, with no markup
		assertEquals("Good luck! I hope it all goes...", text(row(list, 5)));
		click(a, R.id.title_right);
		assertEquals("2/3", text(a, R.id.title_pages));
		// Page 2 starts at item 12.
		assertEquals("可以刷卡吗？", text(row(list, 0)));

		// Position 1 on page 2 is item 11 + 1 + 1 = 13, which the detail screen gets as its "id"
		// extra.
		list.performItemClick(null, 1, 1);
		ActivityController<DetailActivity> d = next(a, DetailActivity.class);
		assertEquals(13, d.get().getIntent().getIntExtra("id", 0));
		assertTrue(text(d.get(), R.id.detail_context).contains("Where is the restroom?"));
		click(d.get(), R.id.detail_back);
		// The back button finishes the detail screen.
		assertTrue(d.get().isFinishing());

		// A second detail screen from the same intent shows that the hardware back key also
		// finishes it.
		DetailActivity again = Robolectric.buildActivity(DetailActivity.class, d.get().getIntent()).setup().get();
		assertFalse(again.isFinishing());
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
	}

	@Test
	public void labelsListTheirCountsAndATapPagesWithinThatLabel() {
		FragmentCallerActivity a = fromGrid(LABEL).get();
		ListView list = (ListView) a.findViewById(R.id.label1_list);
		// Five labels of six items each, one row per label.
		assertEquals(5, list.getAdapter().getCount());
		View shopping = row(list, 1);
		assertEquals("购物", text(shopping, R.id.label1_item_name));
		assertEquals("6", text(shopping, R.id.label1_item_num));

		list.performItemClick(null, 1, 1);
		Label1ReadActivity r = next(a, Label1ReadActivity.class).get();
		// The tapped row's label name goes to the label screen as its "label" extra, and pages
		// count only that label's six items.
		assertEquals("购物", r.getIntent().getStringExtra("label"));
		assertEquals("1/6", text(r, R.id.read_pages));
		assertTrue(text(r, R.id.read_context).contains("How much is it?"));
		click(r, R.id.read_right);
		assertEquals("2/6", text(r, R.id.read_pages));
		assertTrue(text(r, R.id.read_context).contains("I'm just looking."));
	}

	@Test
	public void searchListsTheItemsHoldingTheWordAndAnEmptySearchChangesNothing() {
		FragmentCallerActivity a = fromGrid(SEARCH).get();
		ListView list = (ListView) a.findViewById(R.id.search_list);
		// Before any search the list is empty and the counter reads "0/0".
		assertEquals("0/0", text(a, R.id.search_pages));
		EditText input = (EditText) a.findViewById(R.id.search_input);
		input.setText("Good");
		click(a, R.id.search_search);
		// The search matches the shown text, not just whole titles.
		assertEquals(3, list.getAdapter().getCount()); // items 1, 6 and 19
		assertEquals("早上好", text(row(list, 0)));
		input.setText(" ");
		click(a, R.id.search_search);
		// A blank search keeps the previous results, the same three rows.
		assertEquals(3, list.getAdapter().getCount());

		// Position 2 is the third match, item 19.
		list.performItemClick(null, 2, 2);
		DetailActivity d = next(a, DetailActivity.class).get();
		assertTrue(text(d, R.id.detail_context).contains("A table for two, please."));

		// only the words a page shows are found, not its tags or file names
		for (String hidden : new String[] { "br", "greet" }) {
			input.setText(hidden);
			click(a, R.id.search_search);
			// A word found nowhere leaves zero results and the "0/0" counter.
			assertEquals("0/0", text(a, R.id.search_pages));
		}
	}

	@Test
	public void aListTabKeptByThePagerFollowsNightModeSetOnTheSettingsTab() {
		ReaderActivity reader = start(ReaderActivity.class);
		// The search tab gets results first, so the list exists before night mode is switched on
		// from another tab.
		click(reader, R.id.tv_tab_search);
		((EditText) reader.findViewById(R.id.search_input)).setText("take");
		click(reader, R.id.search_search);
		click(reader, R.id.tv_tab_setting);
		click(reader, R.id.night_mode_rl);
		click(reader, R.id.tv_tab_search);
		ListView list = (ListView) reader.findViewById(R.id.search_list);
		// After returning to the kept search tab, its list shows the background colour that night
		// mode stores as backgroundColor.
		assertEquals(0xFF222222, ((ColorDrawable) list.getBackground()).getColor());
	}

	@Test
	public void settingsFromTheCircleScreenAreKeptAndTheReadingScreenFollowsThem() {
		CircleViewMainActivity circle = start(CircleViewMainActivity.class);
		click(circle, R.id.iv_main_setting);
		FragmentCallerActivity s = next(circle, FragmentCallerActivity.class).get();
		// Opened from the circle screen, the caller holds only the settings page.
		assertEquals(1, ((ViewPager) s.findViewById(R.id.vPager)).getAdapter().getCount());
		// Before any toggle the night-mode row shows the day-mode label, and the update button is
		// hidden.
		assertEquals(s.getString(R.string.action_day_mode), text(s, R.id.night_mode_text));
		assertEquals(View.GONE, s.findViewById(R.id.update_btn).getVisibility());

		click(s, R.id.night_mode_rl);
		click(s, R.id.test_mode_rl);
		click(s, R.id.sound_mode_rl);
		((SeekBar) s.findViewById(R.id.setting_font_size_seekbar)).setProgress(12);
		assertEquals(s.getString(R.string.action_night_mode), text(s, R.id.night_mode_text));
		assertEquals(s.getString(R.string.action_test_mode), text(s, R.id.test_mode_text));
		assertEquals(s.getString(R.string.action_sound_auto_mode), text(s, R.id.sound_mode_text));
		assertEquals(R.drawable.switch_btn_on, icon(s, R.id.sound_mode_btn));
		assertTrue(text(s, R.id.setting_font_size_text).endsWith("24"));
		// Every toggle is written at once to the "sysdata" preferences, under backgroundColor,
		// lockMode, playMode and textSize.
		SharedPreferences kept = app().getSharedPreferences("sysdata", 0);
		assertEquals(0xFF222222, kept.getInt("backgroundColor", 0));
		assertEquals(1, kept.getInt("lockMode", 0));
		assertEquals(1, kept.getInt("playMode", 0));
		assertEquals(24f, kept.getFloat("textSize", 0), 0);

		int opened = OffersManager.getOpenCount();
		click(s, R.id.appstore_btn);
		assertEquals(opened + 1, OffersManager.getOpenCount());
		click(s, R.id.feedback_btn);
		started(s, FeedbackActivity.class);
		click(s, R.id.about_btn);
		started(s, AboutActivity.class);

		// A reading screen opened after this takes all four settings at start-up.
		FragmentCallerActivity r = fromGrid(READ).get();
		TextView content = (TextView) r.findViewById(R.id.read_context);
		assertEquals(0xFFAAAAAA, content.getCurrentTextColor());
		// The font is set in sp: 24 becomes 24 × scaledDensity pixels.
		assertEquals(24 * r.getResources().getDisplayMetrics().scaledDensity, content.getTextSize(), 0.01);
		assertEquals(0xFF222222, ((ColorDrawable) r.findViewById(R.id.read_scroll).getBackground()).getColor());
		// Lock mode 1 hides the first page's words, and play mode 1 starts s01.wav on opening.
		assertFalse(content.getText().toString().contains("morning"));
		assertEquals(soundPath("s01.wav"), played(0));
		ListView labels = (ListView) fromGrid(LABEL).get().findViewById(R.id.label1_list);
		// The label list's rows take the same text colour as the reading page.
		assertEquals(0xFFAAAAAA, ((TextView) row(labels, 0).findViewById(R.id.label1_item_name)).getCurrentTextColor());
	}

	@Test
	public void pagesStopAtBothEnds() {
		FragmentCallerActivity a = fromGrid(READ).get();
		// Left on the first page stays on 1/30.
		click(a, R.id.read_left);
		assertEquals("1/30", text(a, R.id.read_pages));
		jump(a, 30);
		// Right on the last page stays on 30/30.
		click(a, R.id.read_right);
		assertEquals("30/30", text(a, R.id.read_pages));
		assertTrue(text(a, R.id.read_context).contains("Thanks for your hard work."));

		FragmentCallerActivity titles = fromGrid(TITLE).get();
		click(titles, R.id.title_left);
		assertEquals("1/3", text(titles, R.id.title_pages));
		// Three right clicks from page 1 stop at page 3, whose list holds the remaining 8 titles.
		click(titles, R.id.title_right, 3);
		assertEquals("3/3", text(titles, R.id.title_pages));
		assertEquals(8, ((ListView) titles.findViewById(R.id.title_list)).getAdapter().getCount());
	}

	@Test
	public void thePageReachedIsRestoredPerModeAndPerLabel() {
		ActivityController<FragmentCallerActivity> read = fromGrid(READ);
		// Three right clicks from page 1 reach "4/30".
		click(read.get(), R.id.read_right, 3);
		close(read);
		favorite(1, 2, 3);
		ActivityController<FragmentCallerActivity> fav = fromGrid(FAVORITE);
		// With items 1, 2 and 3 marked, one right click reaches "2/3" on the favorites page.
		click(fav.get(), R.id.favorit_right);
		close(fav);
		// Each mode reopens on its own page, so reading and favorites do not share one position.
		assertEquals("4/30", text(fromGrid(READ).get(), R.id.read_pages));
		assertEquals("2/3", text(fromGrid(FAVORITE).get(), R.id.favorit_pages));

		FragmentCallerActivity labels = fromGrid(LABEL).get();
		ListView list = (ListView) labels.findViewById(R.id.label1_list);
		// One right click on label 0 ends on "2/6", and four on label 1 end on "5/6".
		int[][] steps = { { 0, 1 }, { 1, 4 } }; // label row, clicks right
		for (int[] step : steps) {
			list.performItemClick(null, step[0], step[0]);
			ActivityController<Label1ReadActivity> r = next(labels, Label1ReadActivity.class);
			// A label opened for the first time starts at its first page.
			assertEquals("1/6", text(r.get(), R.id.read_pages));
			click(r.get(), R.id.read_right, step[1]);
			r.pause().resume(); // e.g. back from the offers wall
			assertEquals((step[1] + 1) + "/6", text(r.get(), R.id.read_pages));
			close(r);
		}
		// Reopening each label shows the page it was left on, so the page is kept per label.
		for (int[] step : steps) {
			list.performItemClick(null, step[0], step[0]);
			assertEquals((step[1] + 1) + "/6", text(next(labels, Label1ReadActivity.class).get(), R.id.read_pages));
		}
	}

	@Test
	public void theFavoriteIconMarksAndUnmarksAndOnTheFavoritesPageRemoves() {
		FragmentCallerActivity a = fromGrid(READ).get();
		click(a, R.id.read_favorit);
		// The icon toggles: the first click marks item 1 and the second unmarks it with the delete
		// toast.
		assertTrue(query().getContentById(db(), 1).favorite);
		click(a, R.id.read_favorit);
		assertEquals(a.getString(R.string.delete_favorite_success), ShadowToast.getTextOfLatestToast());
		assertFalse(query().getContentById(db(), 1).favorite);

		favorite(1, 2);
		FragmentCallerActivity f = fromGrid(FAVORITE).get();
		// On the favorites page the icon removes the shown item: with items 1 and 2 marked, the
		// list drops to "1/1" on item 2.
		click(f, R.id.favorit_favorit);
		assertEquals("1/1", text(f, R.id.favorit_pages));
		assertTrue(text(f, R.id.favorit_context).contains("Long time no see."));
		click(f, R.id.favorit_favorit);
		// Removing the last favorite brings back the help text and leaves no marked item in the
		// database.
		assertEquals(f.getString(R.string.add_favorite_help), text(f, R.id.favorit_context));
		assertEquals(0, query().getFavoriteCount(db()));
	}

	@Test
	public void lockModeLocksEachPageOfAnEncryptedBookAndTheIconOpensOnlyTheShownOne() {
		// Lock mode 1 is set through SysData before the screen opens, so the first page already
		// starts locked.
		SysData.setLockMode(1);
		FragmentCallerActivity a = fromGrid(READ).get();
		assertEquals(R.drawable.lock, icon(a, R.id.read_open_lock));
		assertFalse(text(a, R.id.read_context).contains("morning"));
		click(a, R.id.read_open_lock);
		assertEquals(R.drawable.open, icon(a, R.id.read_open_lock));
		assertTrue(text(a, R.id.read_context).contains("Good morning!"));
		// Moving to another page locks again: opening unlocks only the page shown.
		click(a, R.id.read_right);
		assertEquals(R.drawable.lock, icon(a, R.id.read_open_lock));
		assertFalse(text(a, R.id.read_context).contains("Long time"));

		// With the book not encrypted, the lock icon is hidden and the words show, even in lock
		// mode 1.
		app().reader.getConfig().encrypted = false;
		FragmentCallerActivity plain = fromGrid(READ).get();
		assertEquals(View.GONE, plain.findViewById(R.id.read_open_lock).getVisibility());
		assertTrue(text(plain, R.id.read_context).contains("Good morning!"));
	}

	@Test
	public void theSoundIconShowsOnlyWhenTheFileIsThereAndPlayModeOnePlaysEachPage() {
		SysData.setPlayMode(1);
		// The page-2 sound file is removed to check the icon against the file on disk.
		assertTrue(new File(app().reader.getPath("s02.wav")).delete());
		FragmentCallerActivity a = fromGrid(READ).get();
		View sound = a.findViewById(R.id.read_sound);
		assertEquals(View.VISIBLE, sound.getVisibility());
		assertEquals(soundPath("s01.wav"), played(0));
		click(a, R.id.read_right);
		// Page 2 hides the icon and creates no player, so the count stays at 1.
		assertEquals(View.GONE, sound.getVisibility());
		assertEquals(1, players.size());
		jump(a, 5); // names S05.wav, the file is s05.wav
		assertEquals(View.VISIBLE, sound.getVisibility());
		assertEquals(soundPath("s05.wav"), played(1));
		jump(a, 10); // names no sound
		assertEquals(View.GONE, sound.getVisibility());

		// With soundSupport 0 the icon stays hidden on page 9 even though its file exists, and no
		// third player is created.
		app().reader.getConfig().soundSupport = 0;
		click(a, R.id.read_left);
		assertEquals("9/30", text(a, R.id.read_pages));
		assertEquals(View.GONE, sound.getVisibility());
		assertEquals(2, players.size());
	}
}
