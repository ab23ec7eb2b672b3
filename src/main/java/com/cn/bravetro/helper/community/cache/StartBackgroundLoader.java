/*
 * load asks for the newest record, BackgroundListCallback passes it to download, and
 * StartBackgroundHandler writes the picture into the record's file. getCachedBackground reads the
 * saved record back. Because the lookup is asynchronous, StartActivity's read before load sees the
 * previous launch's result.
 */
package com.cn.bravetro.helper.community.cache;

import android.content.Context;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.callback.ListCallback;

import com.cn.bravetro.helper.community.model.StartBackground;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start screen's background: asks the backend for the newest StartBackground record and
 * downloads its picture into the record's background file, unless that file is already there.
 */
public final class StartBackgroundLoader {

	final Context context;

	public StartBackgroundLoader(Context context) {
		this.context = context;
	}

	/**
	 * Starts the lookup; the download, if any, follows when the backend answers.
	 */
	public void load() {
		BmobQuery<StartBackground> query = new BmobQuery<StartBackground>();
		// Newest first with a limit of 1, so only the latest record comes back.
		query.orderBy("-createdAt");
		query.setLimit(1);
		query.findObjects(context, new BackgroundListCallback(this));
	}

	/**
	 * Remembers the record for getCachedBackground and fetches its picture when not on disk yet.
	 */
	void download(StartBackground background) {
		ArrayList<StartBackground> list = new ArrayList<StartBackground>();
		list.add(background);
		// The record is saved before the file check, so getCachedBackground points at the newest
		// record's file even while the download runs, and returns null until that file exists.
		ObjectCache.saveCache(context, list, "start_background");
		// No download is made when the file is already on disk or the record has no data.
		if (background.hasBackgroundFile(context) || background.getData() == null) {
			return;
		}
		// Downloads asynchronously; the handler gets the target file, so the picture goes straight
		// to the path getCachedBackground checks.
		new AsyncHttpClient().get(background.getData().getFullUrl(context),
				new StartBackgroundHandler(this, background.getBackgroundFile(context)));
	}

	/**
	 * The downloaded background of the last record seen, or null when there is none on disk.
	 */
	public static File getCachedBackground(Context context) {
		ArrayList list = ObjectCache.loadCache(context, "start_background");
		// Nothing saved yet, for example on the first launch, gives null.
		if (list.isEmpty()) {
			return null;
		}
		File file = ((StartBackground) list.get(0)).getBackgroundFile(context);
		return file.exists() ? file : null;
	}

	static final class BackgroundListCallback extends ListCallback<StartBackground> {
		private final StartBackgroundLoader loader;

		BackgroundListCallback(StartBackgroundLoader loader) {
			this.loader = loader;
		}

		@Override
		public void onSuccess(List<StartBackground> list) {
			Log.d("LoadStartBackground", "--------query onSuccess------" + list.size());
			// An empty answer keeps the earlier saved record and its file.
			if (!list.isEmpty()) {
				loader.download(list.get(0));
			}
		}

		@Override
		public void onFailure(int code, String msg) {
			// On failure only a log line is written; the old background keeps being used.
			Log.d("LoadStartBackground", "--------query onFailure------" + code + "_" + msg);
		}
	}
}
