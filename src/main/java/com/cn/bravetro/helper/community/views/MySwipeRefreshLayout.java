/*
 * Adds load-more to a pull-to-refresh layout. dispatchTouchEvent records where a gesture starts
 * and where it is now. On finger lift, and on every scroll of the list, canLoad checks that the
 * list was pulled up by at least the touch slop at its last row while nothing else runs, and then
 * calls the listener. The caller must call setLoading(true) while it loads, or further touches and
 * scrolls ask again, and must call stopRefreshingAndLoading when done.
 */
package com.cn.bravetro.helper.community.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cn.bravetro.helper.R;

/**
 * SwipeRefreshLayout that also loads more: pulling its list (the first AbsListView child) up at
 * the last row calls the OnLoadMoreListener. While loading, a ListView shows swipe_foot_view as
 * its footer.
 */
public final class MySwipeRefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

	/**
	 * The smallest upward pull, in pixels, that counts as a load-more gesture.
	 */
	private final int touchSlop;
	private AbsListView listView;
	private View footerView;
	private OnLoadMoreListener onLoadMoreListener;
	private boolean loading;
	/**
	 * Raw screen Y of the gesture's start and of its latest point. downY - lastY is how far the
	 * finger moved up.
	 */
	private float downY;
	private float lastY;

	public MySwipeRefreshLayout(Context context) {
		this(context, null);
	}

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		onLoadMoreListener = listener;
		// Finds the list now so that its scroll events reach onScroll. If no list child exists
		// yet, canLoad looks again later.
		getListView();
	}

	/**
	 * Marks a load-more as running or finished; the ListView footer follows it.
	 */
	public void setLoading(boolean loading) {
		AbsListView list = getListView();
		// The footer is added or removed only on a real change, so repeated calls never add it
		// twice. A GridView gets only the flag.
		if (list instanceof ListView && loading != this.loading) {
			if (footerView == null) {
				footerView = LayoutInflater.from(getContext()).inflate(R.layout.swipe_foot_view, null);
			}
			if (loading) {
				((ListView) list).addFooterView(footerView, null, false);
			} else {
				((ListView) list).removeFooterView(footerView);
			}
		}
		this.loading = loading;
		if (!loading) {
			// Zeroing both values makes the pull 0, below touchSlop, so onScroll after a finished
			// load cannot start another load until a new gesture begins.
			downY = 0;
			lastY = 0;
		}
	}

	/**
	 * Ends both a pull-to-refresh and a load-more.
	 */
	public void stopRefreshingAndLoading() {
		setRefreshing(false);
		setLoading(false);
	}

	/**
	 * The first AbsListView child, found once; this layout then listens to its scrolling.
	 */
	private AbsListView getListView() {
		// The loop stops at the first match, and once the list is found the field is reused on
		// later calls.
		for (int i = 0; listView == null && i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AbsListView) {
				listView = (AbsListView) getChildAt(i);
				listView.setOnScrollListener(this);
			}
		}
		return listView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates do not shift as the content scrolls under the finger.
				downY = event.getRawY();
				lastY = downY;
				break;
			case MotionEvent.ACTION_MOVE:
				lastY = event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				if (canLoad()) {
					onLoadMoreListener.onLoadMore();
				}
				break;
			default:
				break;
		}
		// The positions are recorded before super, so the list's scroll callbacks during this
		// event see the new values.
		return super.dispatchTouchEvent(event);
	}

	/**
	 * True when the list shows its last row, was pulled up and nothing is loading or refreshing.
	 */
	private boolean canLoad() {
		AbsListView list = getListView();
		// Example: with touchSlop 16, a gesture down at 900 and now at 860 gives 40, which is
		// enough. With 20 items, the last visible position must be 19. An empty adapter never
		// loads.
		return onLoadMoreListener != null && !loading && !isRefreshing() && downY - lastY >= touchSlop
				&& list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0
				&& list.getLastVisiblePosition() == list.getAdapter().getCount() - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Lets a load start while the list is still moving, once the last row comes into view.
		if (canLoad()) {
			onLoadMoreListener.onLoadMore();
		}
	}
}
