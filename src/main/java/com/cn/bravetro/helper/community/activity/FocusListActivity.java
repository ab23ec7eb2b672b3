package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.bmob.v3.BmobUser;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.FocusListListener;
import com.cn.bravetro.helper.community.proxy.UserProxy;
import com.cn.bravetro.helper.community.views.MySwipeRefreshLayout;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Users followed by the user in the "user" extra, else by the current user, ten more a page.
 * Pull down starts again from the first page; pull up shows the next one.
 */
public class FocusListActivity extends Activity implements FocusListListener {
	static final int PAGE_SIZE = 10;

	Context context;
	final List<BaseRecord> focusList = new ArrayList<BaseRecord>();
	LoadType loadMode = LoadType.REFRESH;
	MySwipeRefreshLayout refreshHelper;

	/** Pages shown so far, less one. */
	private int page = 0;
	private BaseRecord user;
	private UserProxy presenter;
	private UserListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fans_list_layout);
		setTitle(R.string.focus_list_title);
		context = this;
		user = (BaseRecord) getIntent().getSerializableExtra("user");
		if (user == null) {
			user = BmobUser.readCurrentUser(context, BaseRecord.class);
		}
		presenter = new UserProxy(context);
		presenter.setFocusListListener(this);
		refreshHelper = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		refreshHelper.setOnRefreshListener(new FocusRefreshListener(this));
		refreshHelper.setOnLoadMoreListener(new FocusLoadMoreListener(this));
		final ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new UserListAdapter(context, focusList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FocusItemClickListener(this));
		loadData();
	}

	static void resetPage(FocusListActivity activity) {
		activity.page = 0;
	}

	void loadData() {
		presenter.queryFocus(user);
	}

	/**
	 * Shows pages 0 to page of the users; a load more that brings no new ones keeps the page.
	 */
	@Override
	public void onSuccess(List<BaseRecord> userList) {
		stopLoading();
		if (loadMode == LoadType.LOAD_MORE) {
			page++;
		}
		final int end = Math.min(userList.size(), (page + 1) * PAGE_SIZE);
		if (loadMode == LoadType.LOAD_MORE && end <= focusList.size()) {
			page--;
			ToastUtil.show(context, "暂无更多数据~");
		}
		focusList.clear();
		focusList.addAll(userList.subList(0, end));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(int code, String msg) {
		stopLoading();
		ToastUtil.show(context, "获取关注列表失败，请检查网络~");
	}

	private void stopLoading() {
		refreshHelper.setRefreshing(false);
		refreshHelper.setLoading(false);
	}
}
