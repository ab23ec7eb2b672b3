/*
 * Wraps ObjectCache with one fixed file key per list: "picture_grid", "friend_paopao" and
 * "paopao". Each save overwrites what was stored under that key. The element type is not checked
 * on load, so each key is read back only through its own method.
 */
package com.cn.bravetro.helper.community.cache;

import android.content.Context;

import com.cn.bravetro.helper.community.model.ContentRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;

import java.util.ArrayList;

/**
 * Local copies of the first page of each community list, so a page shows content before the
 * network answers. Files are kept by ObjectCache; a missing or broken file reads as an empty list.
 */
@SuppressWarnings("unchecked")
public final class PictureCache {

	/**
	 * Only static methods, so it is never instantiated.
	 */
	private PictureCache() {
	}

	/** 图集第一页 */
	public static ArrayList<ContentRecord> load(Context context) {
		// Read by the picture page to fill its grid before its query answers.
		return ObjectCache.loadCache(context, "picture_grid");
	}

	public static void save(Context context, ArrayList<ContentRecord> list) {
		ObjectCache.saveCache(context, list, "picture_grid");
	}

	/** 好友泡泡第一页 */
	public static ArrayList<ProfileRecord> getFriendPosts(Context context) {
		return ObjectCache.loadCache(context, "friend_paopao");
	}

	public static void saveFriendPosts(Context context, ArrayList<ProfileRecord> list) {
		// Called by FriendFindListener.PostsCallback with page 0 only.
		ObjectCache.saveCache(context, list, "friend_paopao");
	}

	/** 泡泡第一页 */
	public static ArrayList<ProfileRecord> getPaopao(Context context) {
		return ObjectCache.loadCache(context, "paopao");
	}

	public static void savePaopao(Context context, ArrayList<ProfileRecord> list) {
		// PaopaoFragment passes a copy of the answer, so later changes to its own list do not
		// touch what was saved.
		ObjectCache.saveCache(context, list, "paopao");
	}
}
