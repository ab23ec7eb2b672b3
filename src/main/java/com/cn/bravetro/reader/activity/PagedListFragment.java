/*
 * Base class for the paged list tabs. onCreateView inflates the layout given to the constructor
 * once and binds the arrows and the list. onResume and the arrow clicks both go through showPage.
 * showPage asks the subclass for the row count, clamps the page, fetches that page's rows and
 * shows them through adapter. A row click goes to openRow with the row object kept from the last
 * showPage. The subclass hooks must therefore agree: rows must accept any range up to the count
 * that rowCount just returned.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.Item;
import com.cn.bravetro.helper.quiz.MaxIdQuery;

import java.util.List;

/**
 * Paged list behind the title, label and search tabs: PAGE_SIZE rows a page, left and right
 * arrows and a one-based "page/total" label. Subclasses count the rows and fetch a page of them;
 * by default the rows are items, listed by title and opened in DetailActivity.
 */
abstract class PagedListFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Rows per page. It also sets the page count, which is the count divided by 11, rounded up.
	 */
	static final int PAGE_SIZE = 11;
	private final int layoutId, listId, pagesId, leftId, rightId, adId;
	View rootView;
	SysData sysData;
	MaxIdQuery contentQuery;
	private ListView listView;
	private TextView pagesText;
	int currentPage = 0;
	/**
	 * The rows of the page now shown. An item click indexes into this list by its position in the
	 * list.
	 */
	private List<?> pageRows;
	/**
	 * Per fragment: each tab sets up its own banner at most once.
	 */
	private boolean adShown = false;

	PagedListFragment(int layoutId, int listId, int pagesId, int leftId, int rightId, int adId) {
		this.layoutId = layoutId;
		this.listId = listId;
		this.pagesId = pagesId;
		this.leftId = leftId;
		this.rightId = rightId;
		this.adId = adId;
	}

	abstract int rowCount();

	/** Rows start (inclusive) to end (exclusive). */
	abstract List<?> rows(int start, int end);

	/** A page's rows, items shown by their titles. */
	@SuppressWarnings("unchecked")
	ListAdapter adapter(List<?> rows) {
		return new TitleItemAdapter(getActivity(), (List<Item>) rows);
	}

	/** A clicked item opens in DetailActivity. */
	void openRow(Object row) {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		intent.putExtra("id", ((Item) row).id);
		startActivity(intent);
	}

	/** Runs once after the layout is inflated, for views beyond the list. */
	void initViews() {
	}

	/**
	 * Inflates and wires the view once, then reuses it, detached from its old parent.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Same reuse as the other tabs. The view and its wiring survive the pager dropping the
		// fragment.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(layoutId, container, false);
			sysData = (SysData) getActivity().getApplication();
			// One query object per fragment, built for the reader's configured content type.
			contentQuery = new MaxIdQuery(sysData.reader.getConfig().contentType);
			listView = (ListView) rootView.findViewById(listId);
			pagesText = (TextView) rootView.findViewById(pagesId);
			rootView.findViewById(leftId).setOnClickListener(this);
			rootView.findViewById(rightId).setOnClickListener(this);
			listView.setOnItemClickListener(this);
			initViews();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is rebuilt on every resume, so changes made elsewhere show when the tab comes
		// back.
		showPage();
	}

	/**
	 * Clamps currentPage into the page range and shows it. An empty list shows "0/0".
	 */
	final void showPage() {
		int count = rowCount();
		// Rounds the page count up. For 23 rows, (23 + 10) / 11 = 3 pages.
		int pages = (count + PAGE_SIZE - 1) / PAGE_SIZE;
		// With 23 rows and currentPage 5 this sets page 2. With no rows pages is 0, so this gives
		// -1 and the next check brings it back to 0.
		if (currentPage >= pages) {
			currentPage = pages - 1;
		}
		if (currentPage < 0) {
			currentPage = 0;
		}
		int start = currentPage * PAGE_SIZE;
		// The end index is capped at count. With 23 rows, page 2 asks for rows(22, 23), a single
		// row; with no rows it asks for rows(0, 0).
		pageRows = rows(start, Math.min(start + PAGE_SIZE, count));
		listView.setAdapter(adapter(pageRows));
		listView.setBackgroundColor(SysData.getBackgroundColor());
		// The label counts from one, so page index 2 of 3 shows "3/3".
		pagesText.setText((pages == 0 ? 0 : currentPage + 1) + "/" + pages);
	}

	/**
	 * The left and right arrows. Every click counts towards the banner.
	 */
	@Override
	public void onClick(View v) {
		countAndShowAd();
		// Any click that is not the right arrow turns back a page. showPage then clamps the result
		// to the first or last page.
		currentPage += (v.getId() == rightId) ? 1 : -1;
		showPage();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		countAndShowAd();
		// The position indexes the page's row list, not the whole list.
		openRow(pageRows.get(position));
	}

	/**
	 * Counts a click and sets up the banner the first time SysData.shouldShowAd() allows it.
	 */
	final void countAndShowAd() {
		// The counter is static on SysData, so clicks from all screens add up towards the same
		// limit.
		SysData.clickCount += 1;
		if (!adShown && SysData.shouldShowAd()) {
			adShown = true;
			AdManager.initBannerAd(getActivity(), (RelativeLayout) rootView.findViewById(adId));
		}
	}
}
