package com.cn.bravetro.helper.community.activity;

import com.cn.bravetro.helper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image loading for the community screens: the shared loader and its display options.
 */
public final class Images {

	private Images() {}

	/**
	 * The shared loader; the application (YmApplication.init) has set it up.
	 */
	static ImageLoader loader() {
		return ImageLoader.getInstance();
	}

	/**
	 * Shows the default avatar while loading, for an empty url and when loading fails.
	 */
	static DisplayImageOptions avatarOptions() {
		return options(R.drawable.user_icon_default_main, R.drawable.user_icon_default_main,
				R.drawable.user_icon_default_main);
	}

	/**
	 * Shows default_load_bg while loading, default_fail_bg for an empty url and when loading fails.
	 */
	public static DisplayImageOptions pictureOptions() {
		return options(R.drawable.default_load_bg, R.drawable.default_fail_bg, R.drawable.default_fail_bg);
	}

	/**
	 * Shows the given drawables while loading, for an empty url and when loading fails; caches in
	 * memory and on disk.
	 */
	public static DisplayImageOptions options(int onLoading, int forEmptyUri, int onFail) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(onLoading)
				.showImageForEmptyUri(forEmptyUri)
				.showImageOnFail(onFail)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}
}
