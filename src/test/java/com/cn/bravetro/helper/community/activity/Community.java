/*
 * Shared helpers for the community screen tests. open builds each activity through Robolectric's
 * full lifecycle and records its controller, so that closeAll can tear every live one down after
 * each test. login goes through UserProxy and waits with TestBackend.await until a current user
 * exists. The pull helpers drive the swipe-refresh layout's load-more and refresh paths, and the
 * other helpers read what a view shows.
 */
package com.cn.bravetro.helper.community.activity;

import static cn.bmob.v3.TestBackend.await;
import static com.cn.bravetro.reader.activity.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cn.bmob.v3.BmobUser;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.proxy.UserProxy;
import com.cn.bravetro.helper.community.util.PasswordHasher;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test support for the community's screens: starting them, reading and pulling their views. */
final class Community {
	private static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	/** Builds an activity of type through create, start and resume, given intent or none. */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// A given intent is re-targeted with setClass, so an intent captured from another screen
		// can be passed in as it is.
		ActivityController<T> c = Robolectric.buildActivity(type,
				intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
		started.add(c);
		return c.get();
	}

	/** Pauses, stops and destroys what open built and is not destroyed yet; for @After. */
	static void closeAll() {
		for (ActivityController<?> c : started) {
			if (!c.get().isDestroyed()) {
				c.pause().stop().destroy();
			}
		}
		started.clear();
	}

	/** Logs in the stored user of that name whose password is "pw". */
	static void login(String name) throws InterruptedException {
		// The password is hashed the same way TestBackend.user stores it, so the two match.
		new UserProxy(RuntimeEnvironment.getApplication()).login(name, PasswordHasher.hash("pw"));
		// Login answers asynchronously; this waits, for at most ten seconds, until the SDK holds a
		// current user.
		await(() -> BmobUser.getCurrentUser(RuntimeEnvironment.getApplication()) != null);
	}

	/** A w x h PNG. */
	static byte[] png(int w, int h) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A blank image is enough, since the tests tell pictures apart only by their width.
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	/** The width of the bitmap an image view shows, or -1. */
	static int shownWidth(ImageView view) {
		Drawable d = view.getDrawable();
		// -1 covers both no drawable and a drawable that is not a bitmap.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
	}

	static String toast() {
		// valueOf turns a missing toast (null) into "null", so comparing strings never throws.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	/** The text of view id in the row at position, as the list's adapter makes it. */
	static String rowText(AbsListView list, int position, int id) {
		// A fresh row is built with no convertView, so it shows the adapter's data even for rows
		// that are not on screen.
		return text(list.getAdapter().getView(position, null, list), id);
	}

	/** Scrolls the list listId in root to its end and pulls it up, as a finger does: the layout loads more. */
	static void pullUp(View root, int listId) {
		AbsListView list = (AbsListView) root.findViewById(listId);
		// Selecting the last row puts the list at its end, which load-more needs; idling 100 ms
		// lets the selection lay out first.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View layout = root.findViewById(R.id.swipeRefreshLayout);
		long t = SystemClock.uptimeMillis();
		// Eleven events 10 ms apart: a down at y=300, nine moves each 20 px higher, and an up at
		// i=10 at y=100, a 200 px upward drag.
		for (int i = 0; i <= 10; i++) {
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN
					: i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 100, 300 - 20 * i, 0));
		}
	}

	/**
	 * Pulls root's list down: its layout's refresh listener, which the spinner calls at the end of
	 * its animation (an animation Robolectric runs but does not draw).
	 */
	static void pullDown(View root) throws Exception {
		// The layout offers no getter for its listener, so it is read by reflection; calling it
		// directly skips the spinner animation.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(root.findViewById(R.id.swipeRefreshLayout))).onRefresh();
	}

	/** The main screen's list fragment of the given type. */
	@SuppressWarnings("unchecked")
	static <F extends Fragment> F page(MainActivity main, Class<F> type) {
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return (F) f;
			}
		}
		// Fails the test when no fragment of that type has been added.
		throw new AssertionError(type + " not shown");
	}
}
