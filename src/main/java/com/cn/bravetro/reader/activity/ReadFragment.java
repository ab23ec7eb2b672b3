/*
 * Hosts the main reading page as a fragment and hands all content work to a ReaderHelper in mode
 * 0. The layout is inflated once and cached, and on later onCreateView calls the same view is
 * detached from its old parent and returned, so the helper keeps its widget references. The saved
 * page is loaded when the view is first built. Each resume redraws the page and binds the buttons,
 * and onDestroyView writes the position back.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;

import net.simonvt.numberpicker.NumberPicker;

public final class ReadFragment extends Fragment {
	/**
	 * Before applySettings can work, init and restoreReadPosition must have run on this helper,
	 * because it reads the widgets and sysData they set.
	 */
	public ReaderHelper helper = new ReaderHelper();

	/**
	 * Cached layout that outlives onDestroyView, so a recreated view shows the same widgets and
	 * helper state.
	 */
	private View rootView = null;

	public static ReadFragment newInstance() {
		return new ReadFragment();
	}

	/**
	 * Re-renders through applySettings. That method returns early while the fragment is not added.
	 */
	public final void refreshView() {
		helper.applySettings();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("ReadFragment", "-----onCreateView");
		// A view can have only one parent, so the cached view is removed from its old container
		// before it is returned again.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.reader_read, container, false);
			RelativeLayout adcontainer = (RelativeLayout) rootView
					.findViewById(R.id.read_adcontainer2);
			ScrollView scrollView = (ScrollView) rootView
					.findViewById(R.id.read_scroll);
			ImageView leftView = (ImageView) rootView
					.findViewById(R.id.read_left);
			ImageView rightView = (ImageView) rootView
					.findViewById(R.id.read_right);
			ImageView lockView = (ImageView) rootView
					.findViewById(R.id.read_open_lock);
			ImageView favoriteView = (ImageView) rootView
					.findViewById(R.id.read_favorit);
			ImageView gridWallView = (ImageView) rootView
					.findViewById(R.id.read_grid_wall);
			ImageView soundView = (ImageView) rootView.findViewById(R.id.read_sound);
			TextView contextTv = (TextView) rootView
					.findViewById(R.id.read_context);
			TextView pagesTv = (TextView) rootView.findViewById(R.id.read_pages);
			ImageView jumpView = (ImageView) rootView
					.findViewById(R.id.read_jump);
			View jumpContainer = rootView
					.findViewById(R.id.read_jump_container);

			NumberPicker numberPicker = (NumberPicker) rootView
					.findViewById(R.id.read_number_picker);

			Button jumpSubmit = (Button) rootView
					.findViewById(R.id.reed_jump_submit);

			// Mode 0 makes showCurrentPage load content by plain index. Because a jump container
			// is passed here when it is found, init also counts a view and may load a banner.
			helper.init(0, this, getActivity(),
					adcontainer, scrollView, pagesTv, contextTv, lockView,
					leftView, jumpView, jumpContainer, numberPicker, jumpSubmit,
					rightView, favoriteView, soundView, gridWallView);

			// This must follow init: it uses the activity set there to reach the application data,
			// then loads the saved index and the page count.
			helper.restoreReadPosition();
		}

		return rootView;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("ReadFragment", "-----onAttach");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("ReadFragment", "-----onCreate");
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ReadFragment", "-----onActivityCreated");
	}

	@Override
	public final void onStart() {
		super.onStart();
		Log.d("ReadFragment", "-----onStart");
	}

	@Override
	public final void onResume() {
		super.onResume();
		Log.d("ReadFragment", "-----onResume");

		// Redraws the page with the current colour, size and lock state on every resume, then
		// attaches the button handlers.
		helper.applySettings();
		helper.bindListeners();
	}

	@Override
	public final void onPause() {
		super.onPause();
		Log.d("ReadFragment", "-----onPause");
	}

	@Override
	public final void onStop() {
		super.onStop();
		Log.d("ReadFragment", "-----onStop");
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		Log.d("ReadFragment", "-----onDestroyView");

		// Writes the current index back so the next restoreReadPosition resumes on this page; the
		// helper skips the write while the database or DAO is missing.
		helper.saveReadPosition();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		Log.d("ReadFragment", "-----onDestroy");
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		Log.d("ReadFragment", "-----onDetach");

	}
}
