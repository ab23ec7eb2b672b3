/*
 * Handles a pull-up load-more on the picture grid by showing a loading toast, marking the request
 * as LOAD_MORE, turning on the footer loader and asking the fragment to load the grid.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import com.cn.bravetro.helper.community.views.OnLoadMoreListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * 加载更多监听器
 */

final class PictureLoadMoreListener implements OnLoadMoreListener
{

	final PictureFragment fragment;

    PictureLoadMoreListener(PictureFragment pictureFragment)
    {
		this.fragment = pictureFragment;
	}

	@Override
	public final void onLoadMore()
	{
		Log.d("PictrueFragment", "---------onLoadMore---------");
			ToastUtil.show(PictureFragment.context, "正在加载。。。");

			// Must be set before loadGridData, because PictureGridCallback reads it to choose
			// between appending and clearing and to pick which indicator to stop.
			fragment.refreshType = PictureRefreshType.LOAD_MORE;
			fragment.refreshLayout.setLoading(true);			
			fragment.loadGridData();
	}

}
