/*
 * Receives the carousel attachment records and hands them to the pager adapter. It records the
 * outcome in viewPageLoaded, and PictureRefreshListener reads that flag to decide whether to
 * request the records again.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import cn.bmob.v3.callback.ListCallback;
import com.cn.bravetro.helper.community.model.AttachmentRecord;

import java.util.List;

/**
 * ViewPage数据监听者
 */

final class PictureViewPageCallback extends ListCallback<AttachmentRecord>{


	final PictureFragment fragment;

    PictureViewPageCallback(PictureFragment pictureFragment)
    {
    	this.fragment = pictureFragment;
	}

	@Override
	public final void onFailure(int code, String msg) {
		Log.d(fragment.tag, "-----getViewPageData Error--code="+code+"____"+msg);
		fragment.viewPageLoaded = false;
	}

	@Override
	public final void onSuccess(List<AttachmentRecord> list)
	{
		Log.d(fragment.tag, "---getViewPageData Success----"+list.size());
		
		// The received list is stored and given to the adapter as is, replacing any earlier
		// carousel items.
		fragment.viewPageList = list;
		fragment.viewPageAdapter.setItems(fragment.viewPageList);
		fragment.viewPageAdapter.notifyDataSetChanged();
		fragment.viewPageLoaded = true;
	}

}
