/*
 * Handles a pull-up load-more on the paopao list by showing a loading toast, marking the request
 * as LOAD_MORE, turning on the footer loader and asking the fragment to load data.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import com.cn.bravetro.helper.community.views.OnLoadMoreListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * 泡泡列表上拉加载监听器
 */

final class PaopaoLoadMoreListener implements OnLoadMoreListener
{

	final PaopaoFragment fragment;

    PaopaoLoadMoreListener(PaopaoFragment paoFragment)
    {
		this.fragment = paoFragment;
	}

	@Override
	public final void onLoadMore()
	{
		Log.d("PictrueFragment", "---------onLoadMore---------");
		// Steps off page 0 only after the first page has loaded, so the first load-more requests
		// page 1 rather than page 0 again.
		if(fragment.firstPageLoaded && fragment.page == 0){
			fragment.page ++;
		}
		ToastUtil.show(PaopaoFragment.context, "正在加载。。。");

		fragment.refreshType = PaopaoRefreshType.LOAD_MORE;
		fragment.refreshLayout.setLoading(true);			
		fragment.loadData();
	}

}
