/*
 * Fragment for the favorites tab, driven by a ReaderHelper in mode 1. The root view is inflated
 * and handed to the helper once. After that the fragment only forwards lifecycle points to the
 * helper. onCreateView restores the saved reading position the first time, onResume recounts and
 * redraws and rebinds the listeners, and onDestroyView saves the position. ReaderActivity reaches
 * the helper through its public field to apply changed settings when the tab is selected.
 */
package com.cn.bravetro.reader.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

/**
 * The favorites, read one at a time through a ReaderHelper in mode 1; no page jump. The
 * favorite button here removes the shown item.
 */
public final class FavoriteFragment extends Fragment {
	/**
	 * Created with the fragment and kept for its whole life. Its state therefore outlives the
	 * view's detach and reattach.
	 */
	public ReaderHelper helper = new ReaderHelper();

	private View rootView = null;

	public static FavoriteFragment newInstance() {
		return new FavoriteFragment();
	}

	/**
	 * Inflated and wired once, then reused, detached from its old parent.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView != null) {
			// A view reused after the pager destroyed it may still sit in its old container. It
			// must be removed first, because a view can have only one parent.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.reader_favorit, container, false);
			// The 1 passed first is the helper's mode; FavoriteClickListener checks mode 1 to
			// redraw after a removal.
			helper.init(1, this, getActivity(),
					(RelativeLayout) rootView.findViewById(R.id.favorit_adcontainer2),
					(ScrollView) rootView.findViewById(R.id.favorit_scroll),
					(TextView) rootView.findViewById(R.id.favorit_pages),
					(TextView) rootView.findViewById(R.id.favorit_context),
					(ImageView) rootView.findViewById(R.id.favorit_open_lock),
					(ImageView) rootView.findViewById(R.id.favorit_left), null, null, null, null,
					(ImageView) rootView.findViewById(R.id.favorit_right),
					(ImageView) rootView.findViewById(R.id.favorit_favorit),
					(ImageView) rootView.findViewById(R.id.favorit_sound),
					(ImageView) rootView.findViewById(R.id.favorit_grid_wall));
			// Runs only on the first inflate. On later calls the helper still holds its position
			// from before.
			helper.restoreFavoritePosition();
		}
		return rootView;
	}

	/**
	 * The favorite count is read again, since items may have been added on other pages, before
	 * the page is drawn with the current settings.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		helper.recountFavoritesAndApplySettings();
		helper.bindListeners();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// The view itself is kept, but the position is saved here each time the pager drops it.
		helper.saveFavoritePosition();
	}
}
