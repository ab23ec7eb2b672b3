package com.cn.bravetro.helper.community.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.model.AttachmentRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with exactly five pages, backed by five ImageViews built up front. The page position picks
 * both the view and the record.
 */
public final class ImagePagerAdapter extends PagerAdapter {
	private List<ImageView> imageViews;
	private com.c.a.b.d_2 displayOptions;
	private List<AttachmentRecord> items;
	private com.c.a.b.f_2 imageLoader;
	private Activity activity;

	public ImagePagerAdapter(List<AttachmentRecord> itemsList,Activity activity) {
		items = itemsList;
		this.activity = activity;

		imageViews = new ArrayList<ImageView>();
		imageLoader = com.c.a.b.f_2.a();
		// Builds five views to match getCount. Changing one count without the other makes
		// imageViews.get(position) throw.
		for (int i=0;i<5;++i) {
			ImageView imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageViews.add(imageView);
		}
		displayOptions = new com.c.a.b.e_2()
								.a(R.drawable.default_load_bg)
								.b(R.drawable.default_fail_bg)
								.c(R.drawable.default_fail_bg)
								.b()
								.a(true)
								.b(false)
								.a(new com.c.a.b.c.b_2(400))
								.a(Bitmap.Config.ALPHA_8)
								.c();
	}

	/**
	 * Removes the reused view so instantiateItem can add it again later, because a view that still
	 * has a parent cannot be added twice.
	 */
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView((View) object);
	}

	@Override
	public final int getCount() {
		// Fixed at five. setItems never changes the page count.
		return 5;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The page object is the ImageView itself, so identity is the match.
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView ulImageView = imageViews.get(position);
		// An empty list shows only the placeholder. A non-empty list needs at least position + 1
		// records, or items.get throws.
		if (items.size() == 0) {
			ulImageView.setBackgroundResource(R.drawable.default_load_bg);
		} else {
			String imageUri = items.get(position).getImage().getFileUrl(activity);
			imageLoader.a(imageUri,ulImageView,displayOptions);
		}

		((ViewPager)container).addView(ulImageView);
		return imageViews.get(position);
	}

	public final void setItems(List<AttachmentRecord> objItems) {
		items = objItems;
	}
	
}//ImagePagerAdapter
