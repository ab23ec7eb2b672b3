/*
 * Tests of the signed-in community screens against a fresh BackendServer, on a tall w360dp-h1200dp
 * screen with native graphics. setUp stores the users "me" and "bob" and logs in as me. The
 * helpers build posts and comments straight on the server, with relations the screens then read:
 * "thumb" for a user's posts, "attachment" for a post's comments, "cover" for whom a user focuses
 * and "fans" for their fans. Results are checked in views, toasts, broadcasts and the server's
 * rows and relations.
 */
package com.cn.bravetro.helper.community.activity;

import static cn.bmob.v3.TestBackend.await;
import static cn.bmob.v3.TestBackend.pointer;
import static com.cn.bravetro.helper.community.activity.Community.*;
import static com.cn.bravetro.reader.activity.Screens.click;
import static com.cn.bravetro.reader.activity.Screens.icon;
import static com.cn.bravetro.reader.activity.Screens.started;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.fragment.PaopaoFragment;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.model.ProjectRecord;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import util.PreferenceStore;

/**
 * Community part 2 as a signed-in user ("me") runs it against the backend stand-in: a post's detail
 * and comments, publishing, the own profile and sign, fans and focus lists, another user's profile,
 * a user's posts and the zoomed picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityPart2Test {
	Application app;
	BackendServer server;
	String me, bob;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = TestBackend.start();
		// me and bob hold the objectIds; the descriptions "Me" and "Bob" are the nicknames the
		// screens show.
		me = TestBackend.user(server, "me", ",\"description\":\"Me\",\"sign\":\"hi\"");
		bob = TestBackend.user(server, "bob", ",\"description\":\"Bob\",\"sign\":\"yo\",\"sex\":true");
		login("me");
	}

	@After
	public void tearDown() {
		closeAll();
		server.stop();
	}

	/**
	 * Only the id and nickname are set, which is all the screens given a "user" extra are fed
	 * here.
	 */
	static BaseRecord user(String id, String nick) {
		final BaseRecord u = new BaseRecord();
		u.setObjectId(id);
		u.setDescription(nick);
		return u;
	}

	/** A post by author stored and linked to the author's posts, as the detail screen receives it. */
	ProfileRecord post(String author, String text, String image) {
		final ProfileRecord p = new ProfileRecord();
		// subtitle is written only when an image URL is given.
		p.setObjectId(server.put("ProfileRecord", "{\"title\":\"" + text + "\",\"parent\":" + pointer(author)
				+ (image == null ? "" : ",\"subtitle\":\"" + image + "\"") + "}"));
		// The "thumb" relation is what the posts count and the user's post list read.
		server.relate("_User", author, "thumb", "ProfileRecord", p.getObjectId());
		p.setTitle(text);
		p.setSubtitle(image);
		// The nickname matches the description stored in setUp, so the screen shows the same name
		// either way.
		p.setParent(user(author, author.equals(me) ? "Me" : "Bob"));
		return p;
	}

	void comments(ProfileRecord post, int n) {
		// Labels run c1 to cn in creation order, so cn is the newest; all are owned by bob.
		for (int i = 1; i <= n; i++) {
			server.relate("ProfileRecord", post.getObjectId(), "attachment", "ProjectRecord",
					server.put("ProjectRecord", "{\"label\":\"c" + i + "\",\"owner\":" + pointer(bob) + "}"));
		}
	}

	/** A w x h PNG file on disk, as a picked picture. */
	static File pngFile(int w, int h) throws Exception {
		final File f = File.createTempFile("pick", ".png");
		// The temp file is removed when the JVM exits.
		f.deleteOnExit();
		Files.write(f.toPath(), png(w, h));
		return f;
	}

	static void dialogClick(int id) {
		// Acts on the most recently shown dialog, such as its confirm or cancel button.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/** Delivers the picked picture to the pick the activity asked for. */
	static void pick(Activity a, File f) {
		// Asserts that the activity asked for ACTION_PICK, then answers RESULT_OK with the file's
		// URI.
		final Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, asked.getAction());
		shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
	}

	JsonObject row(String c, String id) {
		for (JsonObject r : server.rows(c)) {
			if (r.get("objectId").getAsString().equals(id)) {
				return r;
			}
		}
		// null when no row has that objectId.
		return null;
	}

	String field(String c, String id, String key) {
		final JsonObject r = row(c, id);
		// null when the row lacks the key.
		return r.has(key) ? r.get(key).getAsString() : null;
	}

	List<String> broadcasts() {
		final List<String> actions = new ArrayList<String>();
		// Every broadcast sent through the application so far, in order.
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			actions.add(i.getAction());
		}
		return actions;
	}

	static int rows(Activity a) {
		return ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount();
	}

	@Test
	public void detailShowsThePostAndSavesACommentFirst() throws Exception {
		final ProfileRecord p = post(bob, "hello world", server.putFile("p.png", png(4, 3)));
		comments(p, 2);
		final PaopaoDetailActivity a = open(PaopaoDetailActivity.class, new Intent().putExtra("paopao_detail", p));
		// Comments load asynchronously; the two seeded ones are awaited.
		await(() -> a.commentAdapter.getCount() == 2);
		assertEquals("Bob", text(a, R.id.item_user_name));
		assertEquals("hello world", text(a, R.id.item_content_text));
		// Newest first: c2 before c1.
		assertEquals("c2", ((ProjectRecord) a.commentAdapter.getItem(0)).getLabel());
		((EditText) a.findViewById(R.id.comment_content)).setText(" nice ");
		click(a, R.id.comment_commit);
		// The wait needs both the third comment in the relation and the progress dialog gone.
		await(() -> server.related("ProfileRecord", p.getObjectId(), "attachment").size() == 3 && !a.progressDialog.isShowing());
		final ProjectRecord c = (ProjectRecord) a.commentAdapter.getItem(0);
		assertEquals("nice", c.getLabel());
		assertEquals("评论成功。", toast());
		assertEquals("", text(a, R.id.comment_content));
		final View item = a.commentAdapter.getView(0, null, (ListView) a.findViewById(R.id.comment_list));
		assertEquals("Me", text(item, R.id.comment_item_user_name));
		assertEquals("nice", field("ProjectRecord", c.getObjectId(), "label"));
		// The saved comment points at me as owner and at the post through "extra".
		assertEquals(me, row("ProjectRecord", c.getObjectId()).getAsJsonObject("owner").get("objectId").getAsString());
		assertEquals(p.getObjectId(), row("ProjectRecord", c.getObjectId()).getAsJsonObject("extra").get("objectId").getAsString());
		click(a, R.id.item_content_image);
		// Tapping the post image starts a screen with the image URL as "url".
		assertEquals(p.getSubtitle(), shadowOf(a).getNextStartedActivity().getStringExtra("url"));
		click(a, R.id.item_user_icon);
		final Intent other = started(a, OtherUserInfoActivity.class);
		assertEquals(bob, ((BaseRecord) other.getSerializableExtra("user")).getObjectId());
	}

	@Test
	public void commentsPageByFiveWithEndFailureAndEmptyTexts() throws Exception {
		final ProfileRecord p = post(bob, "many", null);
		// Seven comments paged by five: the first page is c7 to c3, the second c2 and c1.
		comments(p, 7);
		final PaopaoDetailActivity a = open(PaopaoDetailActivity.class, new Intent().putExtra("paopao_detail", p));
		await(() -> a.commentAdapter.getCount() == 5);
		assertEquals("c7", ((ProjectRecord) a.commentAdapter.getItem(0)).getLabel());
		assertEquals("更多评论", a.loadMoreButton.getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.noCommtentTip).getVisibility());
		a.loadMoreButton.performClick();
		await(() -> a.commentAdapter.getCount() == 7);
		assertEquals("c1", ((ProjectRecord) a.commentAdapter.getItem(6)).getLabel());
		// After the last page the button text changes; a further click only toasts, and pageIndex
		// stays 1.
		assertEquals("已加载完所有评论~", toast());
		assertEquals("暂无更多评论~", a.loadMoreButton.getText().toString());
		a.loadMoreButton.performClick();
		await(() -> "暂无更多评论~".equals(toast()));
		assertEquals(7, a.commentAdapter.getCount());
		assertEquals(1, a.pageIndex);
		// With the server stopped, the failed load toasts and still leaves pageIndex at 1.
		server.stop();
		a.loadMoreButton.performClick();
		await(() -> "获取评论失败。请检查网络~".equals(toast()));
		assertEquals(1, a.pageIndex);
		((EditText) a.findViewById(R.id.comment_content)).setText("   ");
		click(a, R.id.comment_commit);
		assertEquals("请输入评论内容!", toast());
		assertFalse(a.progressDialog.isShowing());
	}

	@Test
	public void ownProfileOpensTheEditorOthersTheirProfile() throws Exception {
		final PaopaoDetailActivity d = open(PaopaoDetailActivity.class, new Intent().putExtra("paopao_detail", post(me, "mine", null)));
		// Tapping one's own avatar opens the editor, not another user's profile.
		click(d, R.id.item_user_icon);
		started(d, EditUserInfoActivity.class);
		final String cy = server.put("_User", "{\"username\":\"cy\",\"description\":\"Cy\"}");
		server.relate("_User", bob, "cover", "_User", me);
		server.relate("_User", bob, "cover", "_User", cy);
		final FocusListActivity a = open(FocusListActivity.class, new Intent().putExtra("user", user(bob, "Bob")));
		await(() -> rows(a) == 2);
		final ListView list = (ListView) a.findViewById(R.id.listView);
		// Rows follow the order the relations were added: position 0 is me and opens the editor,
		// position 1 is cy and opens a profile.
		list.performItemClick(null, 0, 0);
		started(a, EditUserInfoActivity.class);
		list.performItemClick(null, 1, 1);
		final Intent other = started(a, OtherUserInfoActivity.class);
		assertEquals("Cy", ((BaseRecord) other.getSerializableExtra("user")).getDescription());
	}

	@Test
	public void publishFromTheMenuUploadsSavesLinksAndListsThePost() throws Exception {
		final MainActivity main = open(MainActivity.class, null);
		// The empty list's first load ends with this toast; waiting for it keeps that load apart
		// from the publish.
		await(() -> "~暂无更多数据~".equals(toast()));
		shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.action_edit, 0);
		final Intent asked = started(main, EditPaopaoActivity.class);
		final EditPaopaoActivity a = open(EditPaopaoActivity.class, new Intent(asked));
		click(a, R.id.item_content_time);
		// Confirming the time dialog writes the time as yyyy-MM-dd HH:mm.
		dialogClick(R.id.set_ensure);
		assertTrue(text(a, R.id.item_content_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		((EditText) a.findViewById(R.id.add_content)).setText("first post");
		final File f = pngFile(5, 2);
		click(a, R.id.image_add);
		pick(a, f);
		click(a, R.id.action_push);
		// Publishing asks for confirmation first.
		dialogClick(R.id.set_ensure);
		await(a::isFinishing);
		assertEquals("发表成功！", toast());
		assertEquals("100%", text(a, R.id.image_progress));
		assertFalse(a.progressDialog.isShowing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		final ProfileRecord p = (ProfileRecord) shadowOf(a).getResultIntent().getSerializableExtra("add_paopao");
		assertEquals("first post", field("ProfileRecord", p.getObjectId(), "title"));
		// The chosen time is stored as the post's summary.
		assertEquals(a.time, field("ProfileRecord", p.getObjectId(), "summary"));
		assertEquals(me, row("ProfileRecord", p.getObjectId()).getAsJsonObject("parent").get("objectId").getAsString());
		assertTrue(server.related("_User", me, "thumb").contains(p.getObjectId()));
		final String url = field("ProfileRecord", p.getObjectId(), "subtitle");
		// The picture's URL carries a sign parameter, and fetching it returns exactly the picked
		// file's bytes.
		assertTrue(url.contains("sign="));
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(java.util.Arrays.equals(Files.readAllBytes(f.toPath()), in.readAllBytes()));
		}
		// Handing the result back to the main screen puts the post in its list.
		shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(a).getResultIntent());
		final ListView list = (ListView) page(main, PaopaoFragment.class).getView().findViewById(R.id.listView);
		await(() -> list.getAdapter().getCount() == 1 && "first post".equals(rowText(list, 0, R.id.item_content_text)));
	}

	/** Publishes with the given picture and waits for the failure toast; the screen stays. */
	static void publishFails(EditPaopaoActivity a, File picture, String expected) throws Exception {
		// Resetting toasts keeps an earlier toast from satisfying the wait.
		ShadowToast.reset();
		if (picture != null) {
			click(a, R.id.image_add);
			pick(a, picture);
		}
		click(a, R.id.action_push);
		dialogClick(R.id.set_ensure);
		await(() -> expected.equals(toast()));
		assertFalse(a.progressDialog.isShowing());
		assertEquals(View.GONE, a.findViewById(R.id.top_progress).getVisibility());
		assertFalse(a.isFinishing());
	}

	@Test
	public void publishFailuresDismissTheDialogsWithTheirToasts() throws Exception {
		final EditPaopaoActivity a = open(EditPaopaoActivity.class, new Intent());
		click(a, R.id.action_push);
		dialogClick(R.id.set_ensure);
		assertEquals("请输入泡泡内容！", toast());
		((EditText) a.findViewById(R.id.add_content)).setText("text");
		// With the server's clock shifted, the save fails and no post row is stored.
		server.clockShift = 100000;
		publishFails(a, null, "发表失败！");
		assertEquals(0, server.rows("ProfileRecord").size());
		server.clockShift = 0;
		// A picture file that does not exist fails the upload, and the image progress stays
		// hidden.
		publishFails(a, new File(app.getCacheDir(), "gone.png"), "发表失败,图片上传失败！");
		assertEquals(View.GONE, a.findViewById(R.id.image_progress).getVisibility());
		// Without the stored session token the post row is still saved, as the count of one shows,
		// but no "thumb" link to me is made and the failure toast appears.
		new PreferenceStore(app).remove("sessionToken");
		publishFails(a, pngFile(2, 2), "发表失败！");
		assertEquals(1, server.rows("ProfileRecord").size());
		assertTrue(server.related("_User", me, "thumb").isEmpty());
	}

	@Test
	public void profileEditorChangesAvatarSexAndNick() throws Exception {
		final EditUserInfoActivity a = open(EditUserInfoActivity.class, new Intent());
		assertEquals("Me", text(a, R.id.user_nick_text));
		click(a, R.id.user_icon);
		// The avatar dialog's first item picks a picture; its second item, used below, sets the
		// sex.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		pick(a, pngFile(3, 3));
		await(() -> broadcasts().contains("USER_AVATER_CHANGE"));
		final String avatar = field("_User", me, "avatar");
		// The avatar becomes a signed URL of the uploaded file on the server, and the current user
		// object gets the same value.
		assertTrue(avatar.startsWith("http://127.0.0.1:80/files/") && avatar.contains("sign="));
		assertEquals(avatar, a.currentUser.getAvatar());
		click(a, R.id.user_icon);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		await(() -> broadcasts().contains("USER_SEX_CHANGE"));
		assertEquals("true", field("_User", me, "sex"));
		assertEquals(R.drawable.ic_sex_male, icon(a, R.id.user_sex_icon));
		click(a, R.id.user_nick);
		final Dialog nick = ShadowDialog.getLatestDialog();
		((EditText) nick.findViewById(R.id.edit_nick)).setText("Neo");
		nick.findViewById(R.id.set_ensure).performClick();
		await(() -> broadcasts().contains("USER_NICK_CHANGE"));
		assertEquals("Neo", text(a, R.id.user_nick_text));
		assertEquals("Neo", field("_User", me, "description"));
	}

	@Test
	public void signSavesAndReturnsItCancelDiscardsTheInput() throws Exception {
		final EditUserInfoActivity info = open(EditUserInfoActivity.class, new Intent());
		click(info, R.id.user_sign);
		final Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
		final EditUserSignActivity a = open(EditUserSignActivity.class, new Intent(asked));
		final EditText input = (EditText) a.findViewById(R.id.edit_sign);
		assertEquals("hi", input.getText().toString());
		input.setText("typed");
		click(a, R.id.set_save);
		// Cancel puts back the saved sign "hi", and no update request is sent.
		dialogClick(R.id.set_cancle);
		assertEquals("hi", input.getText().toString());
		assertFalse(server.calls.contains("/8/update"));
		input.setText("new sign");
		click(a, R.id.set_save);
		dialogClick(R.id.set_ensure);
		await(a::isFinishing);
		assertEquals("new sign", field("_User", me, "sign"));
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// Handing the result back makes the info screen show the new sign.
		shadowOf(info).receiveResult(asked, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		assertEquals("new sign", text(info, R.id.user_sign_text));
	}

	@Test
	public void fansListRefreshesLoadsMoreAndOpensAProfile() throws Exception {
		for (int i = 0; i < 12; i++) {
			// Fans f0 to f11; this list shows the oldest first, so row 0 is F0.
			server.relate("_User", bob, "fans", "_User", server.put("_User", "{\"username\":\"f" + i + "\",\"description\":\"F" + i + "\"}"));
		}
		final FansListActivity a = open(FansListActivity.class, new Intent().putExtra("user", user(bob, "Bob")));
		final View root = a.getWindow().getDecorView();
		await(() -> rows(a) == 10);
		pullUp(root, R.id.listView);
		await(() -> rows(a) == 12);
		pullUp(root, R.id.listView);
		// This toast differs from the posts lists' end toast.
		await(() -> "暂无更多数据~".equals(toast()));
		assertEquals(12, rows(a));
		pullDown(root);
		await(() -> rows(a) == 10);
		final ListView list = (ListView) a.findViewById(R.id.listView);
		assertEquals("F0", rowText(list, 0, R.id.fans_item_user_name));
		list.performItemClick(null, 2, 2);
		final Intent other = started(a, OtherUserInfoActivity.class);
		assertEquals("F2", ((BaseRecord) other.getSerializableExtra("user")).getDescription());
	}

	@Test
	public void otherUserShowsDetailsAndCounts() throws Exception {
		// Expected counts: bob has 1 fan and 1 focus and 2 posts; me's post c is not counted.
		server.relate("_User", bob, "fans", "_User", me);
		server.relate("_User", bob, "cover", "_User", me);
		post(bob, "a", null);
		post(bob, "b", null);
		post(me, "c", null);
		final BaseRecord b = user(bob, "Bob");
		b.setSign("yo");
		b.setSex(true);
		final OtherUserInfoActivity a = open(OtherUserInfoActivity.class, new Intent().putExtra("user", b));
		// The three counts load separately, so all three are awaited.
		await(() -> text(a, R.id.user_paopao_text).length() > 0 && text(a, R.id.user_fans_text).length() > 0
				&& text(a, R.id.user_focus_text).length() > 0);
		assertEquals("Bob", text(a, R.id.user_nick_text));
		assertEquals("yo", text(a, R.id.user_sign_text));
		assertEquals("1", text(a, R.id.user_fans_text));
		assertEquals("1", text(a, R.id.user_focus_text));
		assertEquals("2", text(a, R.id.user_paopao_text));
		click(a, R.id.user_paopao);
		final Intent posts = started(a, UserPaopaoListActivity.class);
		assertEquals(bob, ((BaseRecord) posts.getSerializableExtra("user")).getObjectId());
	}

	@Test
	public void focusOnAnotherUsersPageAddsThemToTheFocusList() throws Exception {
		final OtherUserInfoActivity a = open(OtherUserInfoActivity.class, new Intent().putExtra("user", user(bob, "Bob")));
		// Before the tap the button shows the not-followed label.
		assertEquals("关注", text(a, R.id.user_is_focus));
		click(a, R.id.user_is_focus);
		await(() -> "关注成功！".equals(toast()));
		// Focusing adds bob to me's "cover" relation, which me's focus list then shows.
		assertEquals(List.of(bob), server.related("_User", me, "cover"));
		final FocusListActivity f = open(FocusListActivity.class, new Intent().putExtra("user", user(me, "Me")));
		await(() -> rows(f) == 1);
		assertEquals("Bob", rowText((ListView) f.findViewById(R.id.listView), 0, R.id.fans_item_user_name));
	}

	@Test
	public void userPostsRefreshLoadMoreAndOpenTheDetail() throws Exception {
		for (int i = 0; i < 12; i++) {
			post(bob, "p" + i, null);
		}
		final UserPaopaoListActivity a = open(UserPaopaoListActivity.class, new Intent().putExtra("user", user(bob, "Bob")));
		final View root = a.getWindow().getDecorView();
		await(() -> rows(a) == 10);
		// Newest first: p11.
		assertEquals("p11", a.paopaoList.get(0).getTitle());
		pullUp(root, R.id.listView);
		await(() -> rows(a) == 12);
		pullDown(root);
		// The refresh spinner must also have stopped.
		await(() -> rows(a) == 10 && !a.refreshHelper.isRefreshing());
		((ListView) a.findViewById(R.id.listView)).performItemClick(null, 1, 1);
		final Intent detail = started(a, PaopaoDetailActivity.class);
		assertEquals("p10", ((ProfileRecord) detail.getSerializableExtra("paopao_detail")).getTitle());
	}

	@Test
	public void zoomShowsThePictureOfItsUrl() throws Exception {
		final String url = server.putFile("z.png", png(7, 5));
		final ZoomImageActivity a = open(ZoomImageActivity.class, new Intent().putExtra("url", url));
		final ImageView image = (ImageView) a.findViewById(R.id.iv_photo);
		await(() -> shownWidth(image) == 7);
		assertEquals(5, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
		// The picture was fetched from the server, as the URL's path in calls shows.
		assertTrue(server.calls.contains(url.substring("http://127.0.0.1:80".length())));
	}
}
