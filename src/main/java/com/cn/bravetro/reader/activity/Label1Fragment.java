/*
 * Lists the labels with their item counts, one page at a time, through PagedListFragment. It
 * overrides all four row hooks. rowCount loads the labels, rows slices them, adapter maps each Tag
 * to a name and count row, and openRow starts the reading screen for the chosen label. The base
 * class's showPage calls rowCount before rows, so rows always slices the list that was just
 * loaded.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of the labels with their item counts. A row opens Label1ReadActivity with the
 * "label" and "num" extras that its ReaderHelper reads.
 */
public final class Label1Fragment extends PagedListFragment {
	private List<Tag> labels = new ArrayList<Tag>();

	public Label1Fragment() {
		super(R.layout.reader_label1, R.id.label1_list, R.id.label1_pages, R.id.label1_left,
				R.id.label1_right, R.id.label1_adcontainer2);
	}

	public static Label1Fragment newInstance() {
		return new Label1Fragment();
	}

	/** Re-reads the labels on every page shown. */
	@Override
	final int rowCount() {
		// The list is replaced on every page shown. A label whose items changed since the last
		// page therefore shows its new count.
		labels = contentQuery.listLabels(sysData.reader.getDatabase());
		return labels.size();
	}

	@Override
	final List<?> rows(int start, int end) {
		return labels.subList(start, end);
	}

	@Override
	final ListAdapter adapter(List<?> rows) {
		// SimpleAdapter binds by map key. The keys "name" and "num" must match the from array
		// below, and through it the two TextView ids.
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (Object row : rows) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", ((Tag) row).label);
			// The count is turned into a String so SimpleAdapter can set it as text.
			map.put("num", String.valueOf(((Tag) row).count));
			data.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), data, R.layout.reader_label1_item,
				new String[] { "name", "num" }, new int[] { R.id.label1_item_name, R.id.label1_item_num });
		// Rows take the settings' text colour, as the title rows do; SimpleAdapter then sets the text.
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View view, Object value, String text) {
				((TextView) view).setTextColor(SysData.getTextColor());
				return false;
			}
		});
		return adapter;
	}

	@Override
	final void openRow(Object row) {
		Intent intent = new Intent(getActivity(), Label1ReadActivity.class);
		// These extra names must match the ones Label1ReadActivity's helper reads.
		intent.putExtra("label", ((Tag) row).label);
		intent.putExtra("num", ((Tag) row).count);
		startActivity(intent);
	}
}
