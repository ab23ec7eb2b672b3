/*
 * Shows the current user's friend posts in a swipe-refresh list, starting from the locally cached
 * posts and going to the network only when the cache is empty. fetchFriendPosts asks Bmob for the
 * records linked to the current user through the "cover" relation and passes an empty outer
 * ProfileRecord query to FriendFindListener. The refresh, load-more and item-click listeners reach
 * into this fragment's package-private fields (items, page, loadType, hasMore, swipeRefreshLayout)
 * to set paging state before they call fetchFriendPosts again. newInstance must run before
 * onCreateView, because the static context it stores is used by the cache, the adapter and the
 * query.
 */
package com.cn.bravetro.helper.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.model.Pointer;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.adapter.ImageItemHost;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class FriendFragment extends Fragment {
	String tag = "FriendFragment";
	
	private ListView listView;

	ImageItemHost friendAdapter;
	MySwipeRefreshLayout swipeRefreshLayout;

	List<ProfileRecord> items;
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private View rootView;

	/**
	 * Static, so one value is shared by every FriendFragment, and each newInstance call replaces
	 * it for all of them.
	 */
	static Context context;

	/**
	 * Refresh puts this back to 0, and load-more raises it from 0 to 1 only while hasMore is true.
	 */
	int page = 0;

	/**
	 * Each listener sets this before calling fetchFriendPosts, so a fetch can tell which gesture
	 * started it.
	 */
	LoadType loadType = LoadType.LOAD_MORE;
	private boolean loading = false;
	boolean hasMore = true;

	public static FriendFragment newInstance(Context mContext) {
		context = mContext;
		return new FriendFragment();
	}

	/**
	 * Returns as soon as the inner query is sent, and results come back only through
	 * FriendFindListener. The outer query gets no constraints here before it is handed over.
	 */
	public final void fetchFriendPosts() {
		Log.d(tag, "-----getAllFriendPaopao form net-----");
		final BaseRecord user = YmApplication.getCurrentUser();

		BmobQuery<ProfileRecord> query = new BmobQuery<ProfileRecord>();

		BmobQuery<BaseRecord> innerQuery = new BmobQuery<BaseRecord>();
		innerQuery.whereRelatedTo("cover", new Pointer(user)); // Fetch all friends (the focus relation, held in cover).
		// the listener gets the outer query to run with the result
		innerQuery.findObjects(context, new FriendFindListener(this, query));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the layout params of the layout's root element are not applied
		// against the container.
		rootView = inflater.inflate(R.layout.friend_fmt_layout, null);
		
		items = new ArrayList<ProfileRecord>();
		
		swipeRefreshLayout = (MySwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		
		// SwipeRefreshLayout colors
		swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.green, R.color.green, R.color.green);
		listView = (ListView) rootView.findViewById(R.id.listView);
		
		// The adapter and FriendItemClickListener both use this same list object, so a click
		// position indexes the rows the adapter shows.
		items = PictureCache.getFriendPosts(context);
		// With an empty cache, hasMore is off until the first fetch answers and sets it.
		if (items.size() == 0) {
			// nothing cached, fetch from the network
			hasMore = false;
			// The fetch starts before the adapter exists, so the list is drawn from the empty
			// cached list at first.
			fetchFriendPosts();
		}

		friendAdapter = new ImageItemHost(context, items, imageLoader);
		AnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(
				friendAdapter);
		alphaAdapter.setAbsListView(listView);
		// Each row's fade-in starts 300 ms after the list first animates.
		alphaAdapter.getViewAnimator().setInitialDelayMillis(300);
		listView.setAdapter(alphaAdapter);
		swipeRefreshLayout.setOnRefreshListener(new FriendRefreshListener(this));
		swipeRefreshLayout.setOnLoadMoreListener(new FriendLoadMoreListener(this));
		listView.setOnItemClickListener(new FriendItemClickListener(this));

		return rootView;
	}

}
