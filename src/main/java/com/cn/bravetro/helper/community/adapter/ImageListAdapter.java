/*
 * Binds picture records to grid cells. A ViewHolder kept in the view's tag avoids repeated view
 * lookups. The list can be swapped through setData, and the owner then has to call
 * notifyDataSetChanged.
 */
package com.cn.bravetro.helper.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.activity.Images;
import com.cn.bravetro.helper.community.model.ContentRecord;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Grid adapter of the picture page: each cell (pictrue_grid_item_layout) shows a record's picture
 * in grid_item_image and its name in grid_item_text.
 */
public final class ImageListAdapter extends BaseAdapter {
	final Context context;
	/**
	 * Not final because setData swaps it.
	 */
	private List<ContentRecord> items;
	private final ImageLoader imageLoader = ImageLoader.getInstance();
	private final DisplayImageOptions options = Images.pictureOptions();

	public ImageListAdapter(Context context, List<ContentRecord> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Only swaps the reference; the grid keeps showing the old rows until notifyDataSetChanged is
	 * called.
	 */
	public void setData(List<ContentRecord> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.pictrue_grid_item_layout, parent, false);
			// The holder is made only with a new view and kept in its tag, so a recycled view
			// reuses its lookups.
			holder = new ViewHolder(this, (byte) 0);
			holder.imageView = (ImageView) convertView.findViewById(R.id.grid_item_image);
			holder.textView = (TextView) convertView.findViewById(R.id.grid_item_text);
			// Set once per inflated view, not on each bind, so the listener carries only the
			// adapter and no row.
			holder.imageView.setOnClickListener(new LogClickListener(this));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ContentRecord item = items.get(position);
		holder.textView.setText(item.getName());
		// A record with no body gives a null URI; otherwise the full URL is built with the
		// context.
		imageLoader.displayImage(item.getBody() == null ? null : item.getBody().getFullUrl(context),
				holder.imageView, options);
		return convertView;
	}
}
