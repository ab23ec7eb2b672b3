/*
 * Opens the paopao detail screen for a tapped row, passing the record at the same position in the
 * fragment's paopaoList under the "paopao_detail" extra.
 */
package com.cn.bravetro.helper.community.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.bravetro.helper.community.activity.PaopaoDetailActivity;

/**
 * 泡泡点击监听器
 */

final class PaopaoItemClickListener implements AdapterView.OnItemClickListener
{

	final PaopaoFragment fragment;


    PaopaoItemClickListener(PaopaoFragment paoFragment)
    {
		this.fragment = paoFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		Intent intent = new Intent();
		// The adapter position is used directly as the paopaoList index, so that list must match
		// the adapter's rows one to one.
		intent.putExtra("paopao_detail", fragment.paopaoList.get(pos));
		intent.setClass(fragment.getActivity(), PaopaoDetailActivity.class);
		fragment.startActivity(intent);
	}

}
