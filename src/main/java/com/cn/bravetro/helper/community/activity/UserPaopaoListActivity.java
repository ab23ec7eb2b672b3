/*
 * onCreate resolves the user, wires the refresh, load-more and item-click listeners, and starts
 * the first load. loadPaopaoList builds its query from page. UserPaopaoListCallback reads loadMode
 * to choose between replacing and appending, and advances page. For a refresh to show the newest
 * posts from the top, page must be 0 and loadMode REFRESH before loadPaopaoList runs.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.model.Pointer;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.adapter.ImageItemHost;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts of the user in the "user" extra, else of the current user: the posts linked to the user's
 * thumb relation, newest first, ten a page.
 */
public class UserPaopaoListActivity extends Activity {
	static final int PAGE_SIZE = 10;

	Context context;
	/**
	 * The adapter keeps this same object, so the callback changes it in place.
	 */
	final List<ProfileRecord> paopaoList = new ArrayList<ProfileRecord>();
	/**
	 * Starts as REFRESH so the answer to the first load from onCreate replaces the empty list.
	 */
	PaopaoListLoadMode loadMode = PaopaoListLoadMode.REFRESH;
	MySwipeRefreshLayout refreshHelper;
	ImageItemHost adapter;
	/** Index of the next page to ask for. */
	int page = 0;

	private BaseRecord user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paopao_fmt_layout);
		setTitle(R.string.user_paopao_list_title);
		context = this;
		user = (BaseRecord) getIntent().getSerializableExtra("user");
		if (user == null) {
			user = YmApplication.getCurrentUser();
		}
		refreshHelper = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		refreshHelper.setOnRefreshListener(new RefreshListener(this));
		refreshHelper.setOnLoadMoreListener(new LoadMoreListener(this));
		final ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new ImageItemHost(this, paopaoList, Images.loader());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new UserPaopaoItemClickListener(this));
		loadPaopaoList();
	}

	void resetPaging() {
		page = 0;
	}

	/**
	 * Asks for the page at page; UserPaopaoListCallback adds it, or replaces the list on refresh.
	 */
	void loadPaopaoList() {
		final BmobQuery<ProfileRecord> query = new BmobQuery<ProfileRecord>();
		// Only posts that sit in the user's thumb relation are returned.
		query.whereRelatedTo("thumb", new Pointer(user));
		// Each post comes back with its author filled in, which ImageItemHost needs for the name
		// and avatar.
		query.include("parent");
		query.orderBy("-createdAt");
		query.setLimit(PAGE_SIZE);
		// Page 2, for example, skips 20 posts and asks for the 21st to 30th newest.
		query.setSkip(page * PAGE_SIZE);
		query.findObjects(context, new UserPaopaoListCallback(this));
	}
}
