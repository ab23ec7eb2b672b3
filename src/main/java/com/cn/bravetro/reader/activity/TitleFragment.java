package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.widget.ListAdapter;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.data.Item;

import java.util.List;

/**
 * Paged list of every item's title; a row opens the item in DetailActivity.
 */
public final class TitleFragment extends PagedListFragment {

	public TitleFragment() {
		super(R.layout.reader_title, R.id.title_list, R.id.title_pages, R.id.title_left,
				R.id.title_right, R.id.title_adcontainer2);
	}

	public static TitleFragment newInstance() {
		return new TitleFragment();
	}

	@Override
	final int rowCount() {
		return contentQuery.getCount(sysData.reader.getDatabase());
	}

	@Override
	final List<?> rows(int start, int end) {
		return contentQuery.list(sysData.reader.getDatabase(), start, end - start);
	}

	@SuppressWarnings("unchecked")
	@Override
	final ListAdapter adapter(List<?> rows) {
		return new TitleItemAdapter(getActivity(), (List<Item>) rows);
	}

	@Override
	final void openRow(Object row) {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		intent.putExtra("id", ((Item) row).id);
		startActivity(intent);
	}
}
