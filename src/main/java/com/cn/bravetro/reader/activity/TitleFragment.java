/*
 * Hands its layout and view ids to PagedListFragment and answers the total and each page of rows
 * from the inherited contentQuery against the reader's database.
 */
package com.cn.bravetro.reader.activity;

import com.cn.bravetro.helper.R;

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
		// end is exclusive: start 20 and end 30 ask for 10 rows from offset 20.
		return contentQuery.list(sysData.reader.getDatabase(), start, end - start);
	}
}
