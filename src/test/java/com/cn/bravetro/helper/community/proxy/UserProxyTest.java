/*
 * Drives UserProxy against a local backend server that TestBackend starts before each test and
 * stops after it. Each test seeds users, relations and records on that server, sends a proxy
 * request, and only then attaches the listener. Got.next then blocks until a result or a failure
 * arrives. Got implements every listener interface and appends each success to one list, so a
 * single assertion checks both the values and the order in which the callbacks came. Failures only
 * store their code.
 */
package com.cn.bravetro.helper.community.proxy;

import static cn.bmob.v3.TestBackend.await;
import static cn.bmob.v3.TestBackend.pointer;
import static cn.bmob.v3.TestBackend.user;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.TestBackend;
import com.cn.bravetro.helper.community.model.BaseRecord;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;

/**
 * UserProxy against the backend stand-in; each listener is set after its request went out, so
 * the adapters must read it when the answer comes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProxyTest {

	static final class Got implements FansCountListener, FocusCountListener, PaoPaoCountListener, FansListListener,
			FocusListListener, LoginListener, SignupListener, UserInfoListener {
		final List<Object> results = new ArrayList<Object>();
		int code;

		@Override
		public void onSuccess(int n) {
			results.add(n);
		}

		/**
		 * Reduces the returned records to their usernames, so a list callback can be compared with
		 * plain string lists.
		 */
		@Override
		public void onSuccess(List<BaseRecord> users) {
			List<String> names = new ArrayList<String>();
			for (BaseRecord user : users) {
				names.add(user.getUsername());
			}
			results.add(names);
		}

		@Override
		public void onSuccess() {
			results.add("ok");
		}

		@Override
		public void onSuccess(String info) {
			results.add(info);
		}

		/**
		 * Only records the code and adds nothing to results, so next() returns on a failure
		 * because code is no longer 0.
		 */
		@Override
		public void onFailure(int c, String msg) {
			code = c;
		}

		/**
		 * Snapshots the current size, then waits until something is appended or a failure code is
		 * set. A nonzero code left over from an earlier failure makes every later call return at
		 * once, which is why the second test resets it to 0.
		 */
		void next() throws InterruptedException {
			int n = results.size();
			await(() -> results.size() > n || code != 0);
		}
	}

	Context ctx;
	BackendServer server;
	UserProxy proxy;
	Got got = new Got();

	@Before
	public void setUp() throws Exception {
		ctx = RuntimeEnvironment.getApplication();
		server = TestBackend.start();
		proxy = new UserProxy(ctx);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void fansFocusAndPaopaoCountsAndLists() throws Exception {
		String bob = user(server, "bob", ""), amy = user(server, "amy", ""), cy = user(server, "cy", "");
		// bob gets two fans, amy and cy, and one cover entry, cy; the fans count is expected to be
		// 2 and the focus count 1.
		server.relate("_User", bob, "fans", "_User", amy);
		server.relate("_User", bob, "fans", "_User", cy);
		server.relate("_User", bob, "cover", "_User", cy);
		// Two records point to bob and one to cy, so the paopao count for bob comes out as 2.
		for (String author : new String[] { bob, bob, cy }) {
			server.put("ProfileRecord", "{\"parent\":" + pointer(author) + "}");
		}
		BaseRecord b = new BaseRecord();
		b.setObjectId(bob);
		proxy.queryFansCount(b);
		proxy.setFansCountListener(got);
		got.next();
		proxy.queryFocusCount(b);
		proxy.setFocusCountListener(got);
		got.next();
		proxy.queryUser(bob);
		proxy.setPaoPaoCountListener(got);
		got.next();
		proxy.queryFans(b);
		proxy.setFansListListener(got);
		got.next();
		proxy.queryFocus(b);
		proxy.setFocusListListener(got);
		got.next();
		// Callback order: fans count, focus count, paopao count, fan names, then focus names.
		assertEquals(asList(2, 1, 2, asList("amy", "cy"), asList("cy")), got.results);
	}

	@Test
	public void signUpLoginAndUpdateUserReachTheirListeners() throws Exception {
		String amy = user(server, "amy", "");
		// After signing up, dan is the current user, which the next two lines read.
		proxy.signUp("dan", "pw");
		proxy.setSignupListener(got);
		got.next();
		String dan = BmobUser.getCurrentUser(ctx).getObjectId();
		assertEquals("dan", BmobUser.getCurrentUser(ctx).getUsername());
		// Logging out first means the later successful login must set the current user again.
		BmobUser.logOut(ctx);
		proxy.login("dan", "wrong");
		proxy.setLoginListener(got);
		got.next();
		assertEquals(101, got.code);
		// Cleared, or the next next() would return at once on the stale failure code.
		got.code = 0;
		proxy.login("dan", "pw");
		// The login listener stays attached from the failed attempt, so this success also lands in
		// results.
		got.next();
		assertEquals(dan, BmobUser.getCurrentUser(ctx).getObjectId());
		BaseRecord a = new BaseRecord();
		a.setObjectId(amy);
		proxy.updateUser(a);
		proxy.setUserInfoListener(got);
		got.next();
		// The two "ok" entries come from signup and login; amy's object id is the info string
		// reported by updateUser, which also adds amy to dan's cover relation.
		assertEquals(asList("ok", "ok", amy), got.results);
		assertEquals(asList(amy), server.related("_User", dan, "cover"));
	}
}
