/*
 * Screen helpers shared by the activity tests. start and next build an activity with a full setup
 * and then idle the main looper, so work the activity posted while starting has run before any
 * view is read. started consumes the next intent an activity launched and checks its target class;
 * next builds that target from the same intent; gridEntry chains start, a grid click and next. The
 * text, row and icon helpers read what a view shows, each failing with a cast error if the id
 * names a view of another kind.
 */
package com.cn.bravetro.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the screen helpers the activity tests share (public for the weather page's test).
 */
public final class Screens {
	private Screens() {
	}

	/** Builds and shows an activity as a launcher starts it, then idles the main looper. */
	public static <T extends Activity> T start(Class<T> type) {
		// setup runs create, start, postCreate, resume and makes the activity visible.
		T activity = Robolectric.buildActivity(type).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** The intent of the activity `from` started next, checked to name `type`. */
	public static Intent started(Activity from, Class<?> type) {
		// getNextStartedActivity removes the intent from the shadow's queue, so a second call sees
		// the launch after it, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Builds the activity that `from` started next, through its intent, which must name `type`. */
	public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// The built activity gets the caller's own intent, extras included, as a real launch would
		// give it.
		ActivityController<T> c = Robolectric.buildActivity(type, started(from, type)).setup();
		ShadowLooper.idleMainLooper();
		return c;
	}

	/** Clicks the grid screen's entry at position and builds the `type` screen it starts. */
	public static <T extends Activity> ActivityController<T> gridEntry(int position, Class<T> type) {
		NineBoxMainActivity grid = start(NineBoxMainActivity.class);
		((GridView) grid.findViewById(R.id.nine_box_gridview)).performItemClick(null, position, position);
		return next(grid, type);
	}

	/** The label the grid's entry at position shows. */
	public static Object label(GridView grid, int position) {
		// The grid adapter's items are maps, and the shown label is stored under "ItemText".
		return ((Map<?, ?>) grid.getAdapter().getItem(position)).get("ItemText");
	}

	/** Clicks a view `times` times, idling the main looper after each click. */
	public static void click(Activity a, int id, int times) {
		for (int i = 0; i < times; i++) {
			a.findViewById(id).performClick();
			// Idling after each click runs what that click posted before the next click reads the
			// screen.
			ShadowLooper.idleMainLooper();
		}
	}

	public static void click(Activity a, int id) {
		click(a, id, 1);
	}

	/** The text a TextView shows. */
	public static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	public static String text(View root, int id) {
		return text(root.findViewById(id));
	}

	public static String text(Activity a, int id) {
		return text(a.findViewById(id));
	}

	/** The view the list's adapter makes for position. */
	public static View row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row each call; it reads what the
		// adapter would show, not a row on screen.
		return list.getAdapter().getView(position, null, list);
	}

	/** The drawable resource an ImageView was given. */
	public static int icon(Activity a, int id) {
		// Returns the resource id the drawable was loaded from, so it can be compared with
		// R.drawable constants.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
