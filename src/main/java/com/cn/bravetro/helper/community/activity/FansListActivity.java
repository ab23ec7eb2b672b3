package com.cn.bravetro.helper.community.activity;

import android.os.Bundle;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.proxy.FansListListener;

import java.util.List;

/**
 * Fans of the user in the "user" extra, else of the current user, ten more a page.
 */
public class FansListActivity extends UserListActivity implements FansListListener {
	final List<BaseRecord> fansList = users;
	FansListLoadMode loadMode = FansListLoadMode.REFRESH;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.fans_list_title);
		presenter.setFansListListener(this);
		refreshHelper.setOnRefreshListener(new FansRefreshListener(this));
		refreshHelper.setOnLoadMoreListener(new FansLoadMoreListener(this));
		listView.setOnItemClickListener(new FansItemClickListener(this));
		loadData();
	}

	@Override
	void loadData() {
		presenter.queryFans(user);
	}

	@Override
	boolean isLoadMore() {
		return loadMode == FansListLoadMode.LOAD_MORE;
	}

	@Override
	public void onFailure(int code, String msg) {
		showFailure("获取粉丝列表失败，请检查网络~");
	}
}
