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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with exactly five pages, backed by five ImageViews built up front. The page position picks
 * the view; taken over the records held, it also picks the record, so fewer records repeat.
 */
public final class ImagePagerAdapter extends PagerAdapter {
	private List<ImageView> imageViews;
	private DisplayImageOptions displayOptions;
	private List<AttachmentRecord> items;
	private ImageLoader imageLoader;
	private Activity activity;

	public ImagePagerAdapter(List<AttachmentRecord> items,Activity activity) {
		this.items = items;
		this.activity = activity;

		imageViews = new ArrayList<ImageView>();
		imageLoader = ImageLoader.getInstance();
		// Builds five views to match getCount. Changing one count without the other makes
		// imageViews.get(position) throw.
		for (int i=0;i<5;++i) {
			ImageView imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageViews.add(imageView);
		}
		displayOptions = new DisplayImageOptions.Builder()
								.showImageOnLoading(R.drawable.default_load_bg)
								.showImageForEmptyUri(R.drawable.default_fail_bg)
								.showImageOnFail(R.drawable.default_fail_bg)
								.resetViewBeforeLoading(true)
								.cacheInMemory(true)
								.cacheOnDisk(false)
								.displayer(new FadeInBitmapDisplayer(400))
								.bitmapConfig(Bitmap.Config.ALPHA_8)
								.build();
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

	/**
	 * Every page is rebuilt on notifyDataSetChanged, so records set later replace the placeholders.
	 */
	@Override
	public final int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The page object is the ImageView itself, so identity is the match.
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = imageViews.get(position);
		// An empty list shows only the placeholder. Any other list shows the record at position
		// taken over its size, so fewer than five records repeat.
		if (items.size() == 0) {
			imageView.setBackgroundResource(R.drawable.default_load_bg);
		} else {
			String imageUri = items.get(position % items.size()).getContent().getFullUrl(activity);
			imageLoader.displayImage(imageUri,imageView,displayOptions);
		}

		((ViewPager)container).addView(imageView);
		return imageViews.get(position);
	}

	public final void setItems(List<AttachmentRecord> items) {
		this.items = items;
	}
	
}//ImagePagerAdapter
