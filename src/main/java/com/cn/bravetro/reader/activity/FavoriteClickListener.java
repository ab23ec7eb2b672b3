/*
 * Toggles the favorite state of the ReaderHelper's current item in the reader database and
 * confirms it with a toast. It reads the helper's fields directly (currentContent, contentQuery,
 * mode, activity) and calls its refreshContent afterwards.
 */
package com.cn.bravetro.reader.activity;

import android.view.View;
import android.widget.Toast;

import com.cn.bravetro.helper.R;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Adds the shown item to the favorites, or removes it when it is one already (always so on the
 * favorites page, mode 1, which is then redrawn). Nothing happens while no item is shown.
 */
final class FavoriteClickListener implements View.OnClickListener {
	final ReaderHelper helper;

	FavoriteClickListener(ReaderHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		if (helper.currentContent == null) {
			return;
		}
		SQLiteDatabase database = helper.sysData.reader.getDatabase();
		// The direction is captured before setFavorite runs, so the toast reports the action
		// chosen here whatever that call does to the item's flag.
		boolean add = !helper.currentContent.favorite;
		helper.contentQuery.setFavorite(database, helper.currentContent, add);
		Toast.makeText(helper.activity, add ? R.string.add_favorite_success
				: R.string.delete_favorite_success, Toast.LENGTH_SHORT).show();
		if (helper.mode == 1) {
			helper.refreshContent();
		}
	}
}
