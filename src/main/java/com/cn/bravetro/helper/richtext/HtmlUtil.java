/*
 * Renders HTML as a Spanned whose images are decoded from files under a given directory.
 * Html.fromHtml calls the anonymous ImageGetter once for each img tag and gives it the tag's src.
 * Passing no tag handler leaves tags that Html does not know to its default handling.
 */
package com.cn.bravetro.helper.richtext;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import java.io.File;

/**
 * Turns a page's HTML into styled text.
 */
public final class HtmlUtil {
	/**
	 * Each img src names a file in resourceDir; a missing file leaves Html's placeholder.
	 */
	@SuppressWarnings("deprecation")
	public static Spanned toSpanned(String html, final String resourceDir, final Context context) {
		return Html.fromHtml(html, new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// This constructor decodes the file at that path. A file that is missing or cannot
				// be decoded leaves getBitmap() null.
				BitmapDrawable d = new BitmapDrawable(context.getResources(), new File(resourceDir, source).getPath());
				if (d.getBitmap() == null) {
					return null;
				}
				// Html lays an image out by its bounds, so without this the image would take no
				// space; here it keeps its own size.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				return d;
			}
		}, null);
	}
}
