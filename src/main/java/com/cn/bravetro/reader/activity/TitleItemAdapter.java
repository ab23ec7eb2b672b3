/*
 * Adapter for a list of Items, showing one title per row in SysData's text color. A null list acts
 * as empty, and a recycled convertView is reused.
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
import com.cn.bravetro.helper.data.Item;

import java.util.List;

public final class TitleItemAdapter extends BaseAdapter {
	private Context	   context;
	private List<Item>	   items;
	/**
	 * Scratch field reassigned for each row bound, holding whichever row was bound last.
	 */
	private TextView   titleView;

	public TitleItemAdapter(Context context, List<Item> items) {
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

	@SuppressLint("InflateParams")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// With a null parent the row root's layout_ attributes are not applied, which the
			// suppressed lint warning refers to.
			view = inflater.inflate(R.layout.reader_title_item, null);
		}
		if (items != null) {
			Item item = items.get(position);
			titleView = (TextView) view.findViewById(R.id.title_item_name);
			String title = item.title;
			// without a title, show the shortened content instead
			if (title.length() == 0) {
				title = item.content;
				// Content over 30 characters is cut to its first 29 plus "...": a 40-character
				// content shows 29 characters then the ellipsis, 32 in all.
				if (title.length() > 30) {
					title = title.substring(0, 29) + "...";
				}
			}
			titleView.setText(title);
			if (titleView != null) {
				titleView.setTextColor(SysData.getTextColor());
			}
		}
		return view;
	}

}
