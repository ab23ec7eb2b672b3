package com.cn.bravetro.helper.community.activity;

import android.os.Bundle;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.FocusListListener;

import java.util.List;

/**
 * Users followed by the user in the "user" extra, else by the current user, ten more a page.
 */
public class FocusListActivity extends UserListActivity implements FocusListListener {
	final List<BaseRecord> focusList = users;
	LoadType loadMode = LoadType.REFRESH;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.focus_list_title);
		presenter.setFocusListListener(this);
		refreshHelper.setOnRefreshListener(new FocusRefreshListener(this));
		refreshHelper.setOnLoadMoreListener(new FocusLoadMoreListener(this));
		listView.setOnItemClickListener(new FocusItemClickListener(this));
		loadData();
	}

	@Override
	void loadData() {
		presenter.queryFocus(user);
	}

	@Override
	boolean isLoadMore() {
		return loadMode == LoadType.LOAD_MORE;
	}

	@Override
	public void onFailure(int code, String msg) {
		showFailure("获取关注列表失败，请检查网络~");
	}
}
