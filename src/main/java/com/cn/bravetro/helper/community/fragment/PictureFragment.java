/*
 * Shows a banner pager and a paged picture grid fed by BmobQuery. onCreateView builds both lists,
 * shows the cached first page from PictureCache at once, then starts the banner query and a
 * first-page grid query whose callbacks receive this fragment. The page counter is shared between
 * loadGridData and the refresh and load-more listeners: prepareRefresh must run before a refresh
 * so that the next loadGridData asks for page 1. While the fragment is started, a single-thread
 * scheduler runs UiRefreshRunnable every four seconds, and onStop shuts it down.
 */
package com.cn.bravetro.helper.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.bmob.v3.BmobQuery;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.adapter.ImageListAdapter;
import com.cn.bravetro.helper.community.adapter.ImagePagerAdapter;
import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.model.AttachmentRecord;
import com.cn.bravetro.helper.community.model.ContentRecord;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Picture page: a five-picture banner with a dot per page that turns every few seconds while the
 * page is started, above a grid of pictures with pull-down refresh and pull-up paging (LIMIT per
 * page). The cached first page shows until the network answers.
 */
public final class PictureFragment extends Fragment {

	/**
	 * Page size. loadGridData skips (page - 1) * LIMIT records, so page 3 starts at record 40.
	 */
	static final int LIMIT = 20;

	String tag = "PictureFragment";

	/**
	 * Static like FriendFragment's: the context of the latest newInstance call.
	 */
	static Context context;

	/**
	 * Pages loaded so far: loadGridData moves it on first, so page 1 is the first page.
	 */
	int page = 0;
	PictureRefreshType refreshType = PictureRefreshType.REFRESH;
	MySwipeRefreshLayout refreshLayout;
	List<ContentRecord> gridList;
	ImageListAdapter gridAdapter;

	ViewPager viewPager;
	ImagePagerAdapter viewPageAdapter;
	List<AttachmentRecord> viewPageList;
	boolean viewPageLoaded = false;
	List<View> dotViews;
	int currentItem = 0;
	GridHandler handler;
	private ScheduledExecutorService scheduler;

	public static PictureFragment newInstance(Context mContext) {
		// The queries, the cache and the grid adapter all read this static field rather than the
		// fragment's own activity.
		context = mContext;
		return new PictureFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.pictrue_fmt_layout, null);
		refreshLayout = (MySwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		refreshLayout.setColorSchemeResources(R.color.green);

		viewPager = (ViewPager) rootView.findViewById(R.id.pictrue_fmt_viewpage);
		dotViews = new ArrayList<View>();
		// The dots are kept in page order, so dotViews index i is the dot for banner page i.
		for (int id : new int[] {R.id.v_dot0, R.id.v_dot1, R.id.v_dot2, R.id.v_dot3, R.id.v_dot4}) {
			dotViews.add(rootView.findViewById(id));
		}
		viewPageList = new ArrayList<AttachmentRecord>();
		viewPageAdapter = new ImagePagerAdapter(viewPageList, getActivity());
		viewPager.setAdapter(viewPageAdapter);
		viewPager.addOnPageChangeListener(new PictureDotPageListener(this));
		handler = new GridHandler(this);

		// The cached records fill the grid before any query returns. The adapter is given this
		// same list object, so the grid shows whatever the list holds.
		gridList = PictureCache.load(context);
		gridAdapter = new ImageListAdapter(context, gridList);
		((GridView) rootView.findViewById(R.id.grid_view)).setAdapter(gridAdapter);
		refreshLayout.setOnRefreshListener(new PictureRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new PictureLoadMoreListener(this));

		loadViewPageData();
		// Resetting page to 0 first makes loadGridData ask for page 1, which skips 0 records.
		prepareRefresh();
		refreshType = PictureRefreshType.REFRESH;
		loadGridData();
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// The first run comes after 4 seconds and then one every 4 seconds. The task runs on the
		// scheduler's thread, not the main thread.
		scheduler.scheduleAtFixedRate(new UiRefreshRunnable(this), 4, 4, TimeUnit.SECONDS);
	}

	@Override
	public void onStop() {
		// A shut-down executor cannot be reused, so onStart makes a fresh one each time.
		scheduler.shutdownNow();
		super.onStop();
	}

	/**
	 * A refresh starts again from the first page.
	 */
	void prepareRefresh() {
		page = 0;
	}

	/**
	 * Moves page on and fetches it; the callbacks step it back when nothing came.
	 */
	void loadGridData() {
		// The increment comes before the query is built, so page always names the page being
		// fetched.
		page++;
		BmobQuery<ContentRecord> query = new BmobQuery<ContentRecord>();
		// Newest first, by the createdAt field.
		query.orderBy("-createdAt");
		query.setLimit(LIMIT);
		query.setSkip((page - 1) * LIMIT);
		query.findObjects(context, new PictureGridCallback(this));
	}

	/**
	 * Fetches the five banner records.
	 */
	void loadViewPageData() {
		BmobQuery<AttachmentRecord> query = new BmobQuery<AttachmentRecord>();
		query.setLimit(5);
		// Five records, one for each dot view.
		query.findObjects(context, new PictureViewPageCallback(this));
	}
}
