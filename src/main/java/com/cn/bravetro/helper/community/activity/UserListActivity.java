/*
 * Subclasses supply loadData and isLoadMore, and their proxy answers come back through onSuccess
 * or showFailure. onCreate fills the shared fields the subclasses use (context, user, presenter,
 * refreshHelper, listView) and binds users to a UserListAdapter. The proxy returns the whole list,
 * and paging is done here by showing only its first (page + 1) * PAGE_SIZE entries.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.app.YmApplication;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.UserProxy;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of users related to the user in the "user" extra, else to the current user, ten more a
 * page (FansListActivity, FocusListActivity). Pull down starts again from the first page; pull up
 * shows the next one.
 */
abstract class UserListActivity extends Activity {
	static final int PAGE_SIZE = 10;

	Context context;
	/**
	 * The adapter holds this exact list, so onSuccess refills it in place and never replaces the
	 * object.
	 */
	final List<BaseRecord> users = new ArrayList<BaseRecord>();
	MySwipeRefreshLayout refreshHelper;
	ListView listView;
	UserProxy presenter;
	BaseRecord user;

	/** Pages shown so far, less one. */
	private int page = 0;
	private UserListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fans_list_layout);
		context = this;
		user = (BaseRecord) getIntent().getSerializableExtra("user");
		if (user == null) {
			user = YmApplication.getCurrentUser();
		}
		presenter = new UserProxy(context);
		refreshHelper = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new UserListAdapter(context, users);
		listView.setAdapter(adapter);
	}

	/**
	 * Static so other classes of the package can reach the private page. onSuccess never resets
	 * page itself, so a refresh has to call this before loadData to show only the first page
	 * again.
	 */
	static void resetPage(UserListActivity activity) {
		activity.page = 0;
	}

	/** Asks the proxy for the whole list; onSuccess or onFailure follows. */
	abstract void loadData();

	/** True while the load asked for is a load more rather than a refresh. */
	abstract boolean isLoadMore();

	/**
	 * Shows pages 0 to page of the users; a load more that brings no new ones keeps the page.
	 */
	public void onSuccess(List<BaseRecord> userList) {
		refreshHelper.stopRefreshingAndLoading();
		if (isLoadMore()) {
			// Moves to the next page before working out how much to show; the check below undoes
			// this when nothing new appears.
			page++;
		}
		// With 25 users and 10 shown, a load more sets page to 1 and end to min(25, 20) = 20. The
		// next one gives min(25, 30) = 25.
		final int end = Math.min(userList.size(), (page + 1) * PAGE_SIZE);
		// After all 25 users are shown, a further load more gives page 3 and end 25, which is not
		// above the 25 shown, so page goes back to 2 and the same 25 rows are shown again.
		if (isLoadMore() && end <= users.size()) {
			page--;
			ToastUtil.show(context, "暂无更多数据~");
		}
		users.clear();
		// subList is copied into users by addAll, so later changes to userList don't reach the
		// adapter.
		users.addAll(userList.subList(0, end));
		adapter.notifyDataSetChanged();
	}

	/** Stops the loading indicators and shows msg. */
	void showFailure(String msg) {
		refreshHelper.stopRefreshingAndLoading();
		ToastUtil.show(context, msg);
	}
}
