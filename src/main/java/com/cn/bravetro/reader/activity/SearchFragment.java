/*
 * Keyword search tab built on PagedListFragment. It keeps its own results list, which rowCount and
 * rows read. It uses the base adapter and openRow, so hits are listed by title and open in
 * DetailActivity. The search button is routed through the same onClick as the arrows.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;
import android.widget.EditText;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.data.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the items for the typed words and pages through the hits by title; a row opens the
 * item in DetailActivity. Empty input changes nothing.
 */
public final class SearchFragment extends PagedListFragment {
	private EditText input;
	/**
	 * Kept between searches and resumes. Coming back to the tab shows the last hits again without
	 * searching anew.
	 */
	private List<Item> results = new ArrayList<Item>();

	public SearchFragment() {
		super(R.layout.reader_search, R.id.search_list, R.id.search_pages, R.id.search_left,
				R.id.search_right, R.id.search_adcontainer2);
	}

	public static SearchFragment newInstance() {
		return new SearchFragment();
	}

	@Override
	final void initViews() {
		input = (EditText) rootView.findViewById(R.id.search_input);
		// The search button shares the arrows' click handler; onClick tells them apart by id.
		rootView.findViewById(R.id.search_search).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() != R.id.search_search) {
			super.onClick(v);
			return;
		}
		String keyword = input.getText().toString().trim();
		if (keyword.length() == 0) {
			return;
		}
		results = contentQuery.search(sysData.reader.getDatabase(), keyword);
		// A new search always starts from the first page.
		currentPage = 0;
		countAndShowAd();
		showPage();
	}

	@Override
	final int rowCount() {
		return results.size();
	}

	@Override
	final List<?> rows(int start, int end) {
		return results.subList(start, end);
	}
}
