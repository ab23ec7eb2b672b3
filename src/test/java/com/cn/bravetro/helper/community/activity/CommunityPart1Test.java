/*
 * End-to-end tests of the community's first screens under Robolectric, each run against a fresh
 * BackendServer from TestBackend.start and a re-initialised ImageLoader. Each test seeds rows and
 * files on the server, usually logs in with Community.login, opens screens with Community.open and
 * waits with await for the asynchronous answers. It then checks views, toasts, started intents,
 * the server's stored rows and the local caches. tearDown closes every activity before it stops
 * the server.
 */
package com.cn.bravetro.helper.community.activity;

import static cn.bmob.v3.TestBackend.await;
import static cn.bmob.v3.TestBackend.pointer;
import static cn.bmob.v3.TestBackend.user;
import static com.cn.bravetro.helper.community.activity.Community.*;
import static com.cn.bravetro.reader.activity.Screens.started;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.time.Duration;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.TestBackend;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.cache.StartBackgroundLoader;
import com.cn.bravetro.helper.community.fragment.FriendFragment;
import com.cn.bravetro.helper.community.fragment.PaopaoFragment;
import com.cn.bravetro.helper.community.fragment.PictureFragment;
import com.cn.bravetro.helper.community.model.ContentRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.util.PasswordHasher;
import com.cn.bravetro.helper.community.views.third.PagerSlidingTabStrip;
import com.cn.bravetro.reader.activity.CircleViewMainActivity;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendServer;

/**
 * The community's start, main screen with its three lists, login and sign-up, each started as a
 * user reaches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPart1Test {
	BackendServer server;

	@Before
	public void setUp() throws Exception {
		// The server starts first, so the SDK's client and secret are cleared before any screen
		// sends a request.
		server = TestBackend.start();
		// ImageLoader is a singleton; destroying it lets init run again with this test's
		// application.
		ImageLoader.getInstance().destroy();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
	}

	@After
	public void tearDown() {
		closeAll();
		server.stop();
	}

	/** Posts titled prefix0, prefix1, ... by the user with that objectId, the last one newest. */
	void posts(String authorId, String prefix, int n) {
		for (int i = 0; i < n; i++) {
			// Rows are stored in order, so the last one is the newest; the lists show it first,
			// e.g. t11 of twelve posts.
			server.put("ProfileRecord", "{\"title\":\"" + prefix + i + "\",\"parent\":" + pointer(authorId) + "}");
		}
	}

	/** Opens the main screen and taps the tab of the given list. */
	MainActivity mainScreen(int tab) {
		MainActivity main = open(MainActivity.class, null);
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) main.findViewById(R.id.tabs);
		((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return main;
	}

	@Test
	public void startShowsTheBackendBackgroundAndOpensTheMainScreen() throws Exception {
		user(server, "bob", "");
		login("bob");
		byte[] picture = png(7, 3);
		// The StartBackground row points at the file URL that putFile returned.
		server.put("StartBackground", "{\"data\":{\"url\":\"" + server.putFile("bg.png", picture) + "\"}}");
		CircleViewMainActivity circle = open(CircleViewMainActivity.class, null);
		circle.findViewById(R.id.iv_main_community).performClick();
		// started asserts which activity the circle screen launched and returns that intent, so
		// the same intent can open the start screen twice.
		Intent intent = started(circle, StartActivity.class);

		// setup runs the splash animation to its end
		StartActivity first = open(StartActivity.class, intent);
		// On the first start nothing is cached yet, so the built-in background shows, whose bitmap
		// is 48 px wide, not the backend's 7 px picture.
		assertEquals(48, shownWidth((ImageView) first.findViewById(R.id.backgroundImage)));
		started(first, MainActivity.class);
		assertTrue(first.isFinishing());
		// The background is downloaded in the background; the wait ends when the cached file has
		// the full length of the PNG.
		await(() -> {
			File f = StartBackgroundLoader.getCachedBackground(first);
			return f != null && f.length() == picture.length;
		});
		StartActivity second = open(StartActivity.class, intent);
		// The second start reads the cached file, so the backend's 7 px picture shows.
		assertEquals(7, shownWidth((ImageView) second.findViewById(R.id.backgroundImage)));
	}

	@Test
	public void mainScreenShowsThreeListsKeepsTheDrawerAndStoresTheLocation() throws Exception {
		// The user's config GeoPoint is what the main screen copies into preferences as strings.
		user(server, "bob", ",\"config\":{\"latitude\":31.5,\"longitude\":121.25,\"type\":\"GeoPoint\"}");
		login("bob");
		MainActivity main = mainScreen(0);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(3, tabs.getChildCount());
		String[] titles = { "泡泡", "图片", "好友" };
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], text(tabs.getChildAt(i)));
		}
		assertTrue(tabs.getChildAt(0).isSelected());
		// The location arrives asynchronously, so it is awaited before longitude is checked.
		await(() -> "31.5".equals(YmApplication.getPreferences().getLatitude()));
		assertEquals("121.25", YmApplication.getPreferences().getLongitude());

		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.content_drawer);
		drawer.openDrawer(Gravity.LEFT, false);
		assertTrue(main.drawerOpen);
		// With the drawer open, back closes the drawer and the activity stays, as the last
		// assertion checks.
		main.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Robolectric does not draw, so the drawer's settling needs this call before its state
		// changes.
		drawer.computeScroll(); // as drawing the settling drawer would
		ShadowLooper.idleMainLooper();
		assertTrue(!main.drawerOpen && !drawer.isDrawerOpen(Gravity.LEFT) && !main.isFinishing());
	}

	@Test
	public void picturesShowTheBannerAndPageTheGridCachingPageOne() throws Exception {
		user(server, "bob", "");
		login("bob");
		// Banner pictures are 5 px wide and grid pictures 6 px, so widths tell which image reached
		// which view.
		for (int i = 0; i < 5; i++) {
			server.put("AttachmentRecord", "{\"content\":{\"url\":\"" + server.putFile("a" + i + ".png", png(5, 3)) + "\"}}");
		}
		String cell = server.putFile("c.png", png(6, 3));
		for (int i = 0; i < 25; i++) {
			server.put("ContentRecord", "{\"name\":\"p" + i + "\",\"body\":{\"url\":\"" + cell + "\"}}");
		}
		MainActivity main = mainScreen(1);
		View view = page(main, PictureFragment.class).getView();
		AbsListView grid = (AbsListView) view.findViewById(R.id.grid_view);
		ViewPager banner = (ViewPager) view.findViewById(R.id.pictrue_fmt_viewpage);
		// The first page holds 20 of the 25 records, and the banner's first page must show its
		// picture.
		await(() -> grid.getAdapter().getCount() == 20 && shownWidth((ImageView) banner.getChildAt(0)) == 5);
		View first = grid.getAdapter().getView(0, null, grid);
		// Newest first: p24 of p0 to p24.
		assertEquals("p24", text(first, R.id.grid_item_text));
		await(() -> shownWidth((ImageView) first.findViewById(R.id.grid_item_image)) == 6);
		assertEquals(5, banner.getAdapter().getCount());

		// the banner turns by itself, its dot follows
		await(() -> banner.getCurrentItem() > 0);
		// The dot of the banner's current page uses the focus drawable and all others the normal
		// one.
		int[] dots = { R.id.v_dot0, R.id.v_dot1, R.id.v_dot2, R.id.v_dot3, R.id.v_dot4 };
		for (int i = 0; i < 5; i++) {
			assertEquals(i == banner.getCurrentItem() ? R.drawable.dot_focus : R.drawable.dot_normal,
					shadowOf(view.findViewById(dots[i]).getBackground()).getCreatedFromResId());
		}

		// The second pull loads the last 5 records (25 in all) with a toast; a third finds
		// nothing, so the count stays and another toast shows.
		pullUp(view, R.id.grid_view);
		await(() -> grid.getAdapter().getCount() == 25);
		assertEquals("~已加载完所有数据~", toast());
		pullUp(view, R.id.grid_view);
		await(() -> "~暂无更多数据~".equals(toast()));
		assertEquals(25, grid.getAdapter().getCount());
		// Only page one is cached: 20 records, not the 25 shown.
		assertEquals(20, PictureCache.load(main).size());
		// Refresh reloads from page one, which drops the count back to 20.
		pullDown(view);
		await(() -> grid.getAdapter().getCount() == 20);

		// next time, with the backend gone, page 1 still shows from the cache
		server.stop();
		View again = page(mainScreen(1), PictureFragment.class).getView();
		AbsListView cached = (AbsListView) again.findViewById(R.id.grid_view);
		assertEquals(20, cached.getAdapter().getCount());
		assertEquals("p24", ((ContentRecord) cached.getAdapter().getItem(0)).getName());
	}

	@Test
	public void bannerOfThreePicturesRepeatsThemOnItsLastPages() throws Exception {
		user(server, "bob", "");
		login("bob");
		for (int i = 0; i < 3; i++) {
			server.put("AttachmentRecord", "{\"content\":{\"url\":\"" + server.putFile("a" + i + ".png", png(2 + i, 3)) + "\"}}");
		}
		ViewPager banner = (ViewPager) page(mainScreen(1), PictureFragment.class).getView().findViewById(R.id.pictrue_fmt_viewpage);
		await(() -> shownWidth((ImageView) banner.getChildAt(0)) == 2);
		// Three records give the banner adapter five pages; the last two repeat records 0 and 1,
		// whose pictures are 2 and 3 px wide.
		assertEquals(5, banner.getAdapter().getCount());
		// turned to the last page, pages 3 and 4 show records 0 and 1
		banner.setCurrentItem(4, false);
		// On page 4 the pager holds two children, pages 3 and 4, whose widths must sum to 2 + 3.
		await(() -> banner.getChildCount() == 2 && shownWidth((ImageView) banner.getChildAt(0))
				+ shownWidth((ImageView) banner.getChildAt(1)) == 2 + 3);
	}

	@Test
	public void postsListPagesToItsEndOpensADetailAndReloadsOnANickChange() throws Exception {
		// description is the name the list shows for a post's author.
		String amy = user(server, "amy", ",\"description\":\"Amy\"");
		posts(amy, "t", 12);
		user(server, "bob", "");
		login("bob");
		MainActivity main = mainScreen(0);
		View view = page(main, PaopaoFragment.class).getView();
		ListView list = (ListView) view.findViewById(R.id.listView);
		// A page holds 10 rows, so 12 posts need two pages.
		await(() -> list.getAdapter().getCount() == 10);
		assertEquals("t11", rowText(list, 0, R.id.item_content_text));
		assertEquals("Amy", rowText(list, 0, R.id.item_user_name));
		pullUp(view, R.id.listView);
		await(() -> list.getAdapter().getCount() == 12);
		pullUp(view, R.id.listView);
		await(() -> "~暂无更多数据~".equals(toast()));
		assertEquals(12, list.getAdapter().getCount());

		// Tapping a row passes its ProfileRecord as the serializable extra "paopao_detail".
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent detail = started(main, PaopaoDetailActivity.class);
		assertEquals("t11", ((ProfileRecord) detail.getSerializableExtra("paopao_detail")).getTitle());

		posts(amy, "new", 1);
		// The broadcast reloads from page one: the new post is on top and the count falls back to
		// 10.
		main.sendBroadcast(new Intent("USER_NICK_CHANGE"));
		await(() -> list.getAdapter().getCount() == 10 && "new0".equals(rowText(list, 0, R.id.item_content_text)));
	}

	@Test
	public void friendsListShowsFollowedUsersPostsCachedAndPaged() throws Exception {
		String bob = user(server, "bob", ""), amy = user(server, "amy", ""), cy = user(server, "cy", "");
		// bob's "cover" relation lists amy; the friends list shows only her 12 posts, never cy's
		// 3.
		server.relate("_User", bob, "cover", "_User", amy);
		posts(amy, "a", 12);
		posts(cy, "c", 3);
		login("bob");
		MainActivity main = mainScreen(2);
		View view = page(main, FriendFragment.class).getView();
		ListView list = (ListView) view.findViewById(R.id.listView);
		await(() -> list.getAdapter().getCount() == 10);
		assertEquals("a11", rowText(list, 0, R.id.item_content_text));
		// The friend posts cache holds the first page only.
		assertEquals(10, PictureCache.getFriendPosts(main).size());
		pullUp(view, R.id.listView);
		await(() -> list.getAdapter().getCount() == 12);
		pullUp(view, R.id.listView);
		await(() -> "~暂无更多数据~".equals(toast()));
		assertEquals(12, list.getAdapter().getCount());
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("a11", ((ProfileRecord) started(main, PaopaoDetailActivity.class).getSerializableExtra("paopao_detail")).getTitle());

		pullDown(view);
		await(() -> list.getAdapter().getCount() == 10);
	}

	@Test
	public void loginFromTheStartScreenShowsTheAvatarAndReportsFailureThenSuccess() throws Exception {
		// The avatar URL on the user row is what the login screen shows once the name is typed.
		user(server, "amy", ",\"avatar\":\"" + server.putFile("amy.png", png(9, 3)) + "\"");
		StartActivity start = open(StartActivity.class, null);
		LoginActivity login = open(LoginActivity.class, started(start, LoginActivity.class));
		EditText name = (EditText) login.findViewById(R.id.user_name_input);
		EditText password = (EditText) login.findViewById(R.id.user_pwd_input);
		View button = login.findViewById(R.id.loginButton);
		name.setText("amy");
		password.requestFocus();
		// The 9 px avatar is awaited after focus has moved off the name field.
		await(() -> shownWidth((ImageView) login.findViewById(R.id.userIcon)) == 9);

		password.setText("px");
		button.performClick();
		// The button stays unclickable while the request is pending and is clickable again after
		// the failure.
		assertFalse(button.isClickable());
		await(() -> toast().startsWith("登录失败"));
		// The failure toast carries the server's error message after its prefix.
		assertEquals("登录失败：username or password incorrect.", toast());
		assertTrue(button.isClickable());
		password.setText("pw");
		button.performClick();
		await(() -> "登录成功".equals(toast()));
		started(login, MainActivity.class);
		assertTrue(login.isFinishing());
		assertEquals("amy", BmobUser.getCurrentUser(login).getUsername());
	}

	@Test
	public void loginMarksEachEmptyFieldWithItsOwnToastAndSendsNothing() {
		LoginActivity login = open(LoginActivity.class, null);
		EditText name = (EditText) login.findViewById(R.id.user_name_input);
		EditText password = (EditText) login.findViewById(R.id.user_pwd_input);
		View button = login.findViewById(R.id.loginButton);
		button.performClick();
		assertEquals("请输入账户信息", toast());
		assertEquals("邮箱", String.valueOf(name.getError()));
		assertEquals("密码", String.valueOf(password.getError()));
		password.setText("pw");
		// Typing into a field clears its error.
		assertNull(password.getError());
		button.performClick();
		assertEquals("邮箱不能为空", toast());
		assertNotNull(name.getError());
		name.setText("amy");
		password.setText("");
		assertNull(name.getError());
		button.performClick();
		assertEquals("密码不能为空", toast());
		assertTrue(password.getError() != null && name.getError() == null && button.isClickable());
		assertFalse(server.calls.contains("/8/login"));
	}

	@Test
	public void signUpFromTheLoginScreenCreatesTheUserAndReturnsItsName() throws Exception {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.login_link).performClick();
		// Sign-up is started for a result; feeding that result back through receiveResult is what
		// fills the login's name field.
		ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(RegisterActivity.class.getName(), forResult.intent.getComponent().getClassName());
		RegisterActivity register = open(RegisterActivity.class, forResult.intent);
		((EditText) register.findViewById(R.id.user_name)).setText("dan@mail.example");
		((EditText) register.findViewById(R.id.user_pwd)).setText("pw");
		((EditText) register.findViewById(R.id.re_user_pwd)).setText("px");
		register.findViewById(R.id.registerButton).performClick();
		// Mismatched passwords stop the sign-up with a toast before any request.
		assertEquals("两次输入的密码不一致", toast());
		((EditText) register.findViewById(R.id.re_user_pwd)).setText("pw");
		register.findViewById(R.id.registerButton).performClick();
		await(register::isFinishing);
		assertEquals("注册成功", toast());
		JsonObject row = server.rows("_User").get(0);
		assertEquals("dan@mail.example", row.get("username").getAsString());
		// The stored password is the hash of the typed one, the same form TestBackend.user stores.
		assertEquals(PasswordHasher.hash("pw"), row.get("password").getAsString());
		shadowOf(login).receiveResult(forResult.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
		assertEquals("dan@mail.example", text(login, R.id.user_name_input));

		RegisterActivity again = open(RegisterActivity.class, forResult.intent);
		again.findViewById(R.id.register_link).performClick();
		// The link back to login uses FLAG_ACTIVITY_CLEAR_TOP and finishes the sign-up screen.
		assertTrue((started(again, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(again.isFinishing());
	}
}
