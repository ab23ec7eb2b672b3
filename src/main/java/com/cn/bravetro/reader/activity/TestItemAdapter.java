/*
 * Adapter for one page of the test summary list. Each row shows a test's name, with a suffix for
 * type 3, and its score, both in SysData's text color. A null list acts as empty, and a recycled
 * convertView is reused rather than inflated again.
 */
package com.cn.bravetro.reader.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.TestInfo;

import java.util.List;

public final class TestItemAdapter extends BaseAdapter {
	private Context	   context;
	private List<TestInfo> items;
	/**
	 * Scratch fields reassigned on every getView call; they hold the last row bound, not any
	 * particular row.
	 */
	private TextView   nameView;
    private TextView   scoreView;

	public TestItemAdapter(Context context, List<TestInfo> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return (items == null) ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return (items == null) ? null : items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is simply the position; with no list it is 0.
		return (items == null) ? 0 : position;
	}

	@Override
	@SuppressLint("InflateParams")
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// With a null parent the row root's layout_ attributes are not applied; the suppressed
			// lint warning is about this.
			view = LayoutInflater.from(context).inflate(R.layout.reader_test_item, null);
		}
		if (items != null) {
			TestInfo info = items.get(position);
			nameView = (TextView) view.findViewById(R.id.test_item_name);
			String name = info.name;
			// type 3 marks a test built from real exam questions
			if (info.type == 3) {
				name += " 真题";
			}
			nameView.setText(name);
			scoreView = (TextView) view.findViewById(R.id.test_item_score);
			scoreView.setText(info.score + "分");
			if(nameView != null  && scoreView != null){
				nameView.setTextColor(SysData.getTextColor());
				scoreView.setTextColor(SysData.getTextColor());
			}
		}
		return view;
	}

}
