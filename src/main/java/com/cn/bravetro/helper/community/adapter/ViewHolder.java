/*
 * Holds the text view and image view of an ImageListAdapter row. The byte argument of the
 * package-level constructor is ignored.
 */
package com.cn.bravetro.helper.community.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	final ImageListAdapter owner;

	public TextView textView;
	public ImageView imageView;
	
	private ViewHolder(ImageListAdapter owner) {
		this.owner = owner;
	}

	ViewHolder(ImageListAdapter owner, byte unused) {
		this(owner);
	}
	
}//ViewHolder
