/*
 * Resizes the post's content image after the image loader has decoded it. ImageSizeUtil turns the
 * bitmap and the view into a width and a height, which become new layout params.
 */
package com.cn.bravetro.helper.community.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.community.util.ImageSizeUtil;

final class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final PaopaoDetailActivity activity;
	
	ImageLoadListener(PaopaoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		final float[] size = ImageSizeUtil.getDisplaySize(loadedImage, activity.contentImage);
		// Float sizes are cut down to whole pixels. A fresh params object drops earlier rules, so
		// the BELOW rule is added again to keep the image under the content text.
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) size[0],(int) size[1]);
		params.addRule(RelativeLayout.BELOW, R.id.item_content_text);
		activity.contentImage.setLayoutParams(params);
	}
}
