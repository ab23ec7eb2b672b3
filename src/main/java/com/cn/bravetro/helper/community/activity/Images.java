package com.cn.bravetro.helper.community.activity;

import com.cn.bravetro.helper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image loading for the community screens: the shared loader and the avatar options.
 */
final class Images {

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
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user_icon_default_main)
				.showImageForEmptyUri(R.drawable.user_icon_default_main)
				.showImageOnFail(R.drawable.user_icon_default_main)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}
}
