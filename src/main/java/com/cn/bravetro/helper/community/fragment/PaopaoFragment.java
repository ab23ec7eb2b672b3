/*
 * Shows the cached first page, then loads from the network. Listeners set refreshType and page
 * before calling loadData, and PaopaoListCallback reads refreshType to choose between replacing
 * and appending. A receiver for USER_NICK_CHANGE and USER_AVATER_CHANGE is registered in
 * onCreateView and unregistered in onDestroyView. The static context serves all of these, so the
 * latest newInstance call decides which context is used.
 */
package com.cn.bravetro.helper.community.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.callback.ListCallback;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.adapter.ImageItemHost;
import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;
import com.cn.bravetro.helper.community.views.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Everyone's posts (paopao), newest first, with pull-down refresh and pull-up paging. The cached
 * first page shows until the network answers; a nickname or avatar change reloads the list.
 */
public final class PaopaoFragment extends Fragment {

	static final int LIMIT = 10;

	/**
	 * Log tag, also read by PaopaoListCallback.
	 */
	String tag = "PaopaoFragment";

	/**
	 * Static like FriendFragment's: the context of the latest newInstance call.
	 */
	static Context context;

	/**
	 * Index of the page to ask for; only a non-empty load-more answer moves it on.
	 */
	int page = 0;
	/**
	 * Set true when the first refresh answer arrives.
	 */
	boolean firstPageLoaded = false;
	PaopaoRefreshType refreshType = PaopaoRefreshType.REFRESH;
	MySwipeRefreshLayout refreshLayout;
	/**
	 * The list read from the cache. The adapter holds this same object, so the callback's clear
	 * and addAll show up in it.
	 */
	List<ProfileRecord> paopaoList;
	private ImageItemHost paopaoAdapter;
	private UserChangeReceiver userChangeReceiver;

	public static PaopaoFragment newInstance(Context mContext) {
		// Static, so every PaopaoFragment uses the context of the latest call.
		context = mContext;
		return new PaopaoFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so layout parameters from the root of the XML are not applied.
		View rootView = inflater.inflate(R.layout.paopao_fmt_layout, null);
		refreshLayout = (MySwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		refreshLayout.setColorSchemeResources(R.color.green);
		ListView listView = (ListView) rootView.findViewById(R.id.listView);
		paopaoList = PictureCache.getPaopao(context);
		paopaoAdapter = new ImageItemHost(context, paopaoList, ImageLoader.getInstance());
		listView.setAdapter(paopaoAdapter);
		refreshLayout.setOnRefreshListener(new PaopaoRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new PaopaoLoadMoreListener(this));
		listView.setOnItemClickListener(new PaopaoItemClickListener(this));

		userChangeReceiver = new UserChangeReceiver(this);
		IntentFilter filter = new IntentFilter("USER_NICK_CHANGE");
		filter.addAction("USER_AVATER_CHANGE");
		// From Android 13 a receiver for these actions must declare whether it is exported.
		// RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(userChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(userChangeReceiver, filter);
		}

		// The first request is for page 0 as a refresh, so its answer replaces the cached rows
		// instead of being added after them.
		page = 0;
		refreshType = PaopaoRefreshType.REFRESH;
		loadData();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onCreateView; without it the context would keep
		// delivering broadcasts to a destroyed view.
		context.unregisterReceiver(userChangeReceiver);
		super.onDestroyView();
	}

	/**
	 * Reloads from page 0 as a pull-down does; MainActivity calls it once a new post is published.
	 */
	public void refresh() {
		// Goes through the pull-down listener, so page and refreshType are set the same way as for
		// a user's pull.
		new PaopaoRefreshListener(this).onRefresh();
	}

	/**
	 * Fetches the page given by page, with each post's author included.
	 */
	void loadData() {
		BmobQuery<ProfileRecord> query = new BmobQuery<ProfileRecord>();
		query.include("parent");
		query.orderBy("-createdAt");
		query.setLimit(LIMIT);
		// Page 3, for example, skips 30 posts and asks for the 31st to 40th newest.
		query.setSkip(page * LIMIT);
		query.findObjects(context, new PaopaoListCallback(this));
	}

	/**
	 * A refresh replaces the list and caches it; a load-more page that brought posts moves page on.
	 */
	static final class PaopaoListCallback extends ListCallback<ProfileRecord> {
		final PaopaoFragment fragment;

		PaopaoListCallback(PaopaoFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onSuccess(List<ProfileRecord> list) {
			Log.d(fragment.tag, "-----getPaopao Success-----" + list.size());
			fragment.refreshLayout.stopRefreshingAndLoading();
			// A refresh answer replaces the whole list and is saved as the new first page, but
			// does not move page.
			if (fragment.refreshType == PaopaoRefreshType.REFRESH) {
				fragment.paopaoList.clear();
				fragment.firstPageLoaded = true;
				// A copy is saved, so later load-more appends to paopaoList never reach the cache.
				PictureCache.savePaopao(context, new ArrayList<ProfileRecord>(list));
			} else if (!list.isEmpty()) {
				fragment.page++;
			}
			// An empty answer shows a toast in both modes, and after a refresh the list stays
			// empty.
			if (list.isEmpty()) {
				ToastUtil.show(context, "~暂无更多数据~");
			}
			fragment.paopaoList.addAll(list);
			fragment.paopaoAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFailure(int code, String msg) {
			Log.d(fragment.tag, "-----getPaopao Error--code=" + code + "____" + msg);
			// On failure the indicators stop and the list, page and cache stay as they were.
			fragment.refreshLayout.stopRefreshingAndLoading();
		}
	}
}
