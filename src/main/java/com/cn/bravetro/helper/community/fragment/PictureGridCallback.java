/*
 * Receives the result of a picture grid request and updates the fragment's grid list, adapter and
 * loading indicators. Which indicator it stops depends on whether refreshType is REFRESH or
 * LOAD_MORE. A usable result replaces the list on refresh or is appended on load-more. A failure
 * or an unusable result rolls page back by one. Results that arrive while page is 1 are also saved
 * through PictureCache.
 */
package com.cn.bravetro.helper.community.fragment;

import android.util.Log;

import cn.bmob.v3.callback.ListCallback;
import com.cn.bravetro.helper.community.cache.PictureCache;
import com.cn.bravetro.helper.community.model.ContentRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片数据监听者
 */

final class PictureGridCallback extends ListCallback<ContentRecord> {

	final PictureFragment fragment;

    PictureGridCallback(PictureFragment pictureFragment)
    {
		this.fragment = pictureFragment;
	}

	/**
	 *
	 * 请求失败
	 */
	@Override
	public final void onFailure(int code, String msg) {
		Log.d(fragment.tag, "-----getGridData Error--code="+code+"____"+msg);
		// Only decremented when positive, so a failed request at page 0 leaves page at 0.
		if(fragment.page > 0){
			fragment.page --;
		}
		if(fragment.refreshType == PictureRefreshType.REFRESH)
		{
            Log.d(fragment.tag, "-----getGridData Error--RefreshType.REFRESH");
            fragment.refreshLayout.setRefreshing(false);
		}else if(fragment.refreshType == PictureRefreshType.LOAD_MORE){
            Log.d(fragment.tag, "-----getGridData Error--RefreshType.LOAD_MORE");
            fragment.refreshLayout.setLoading(false);
		}
	}

	@Override
	public final void onSuccess(List<ContentRecord> list)
	{
        /**
         * 请求成功
         */
		if(list.size() != 0 &&  list.get(list.size() - 1) != null){
            // Stopping the matching indicator here lets the user pull again once this request is
            // done.
            if(fragment.refreshType == PictureRefreshType.REFRESH)
            {
				/*刷新时清空集合*/
              fragment.gridList.clear();
              fragment.refreshLayout.setRefreshing(false);
            }else if(fragment.refreshType == PictureRefreshType.LOAD_MORE){
              fragment.refreshLayout.setLoading(false);
            }
			// Fewer than LIMIT (20) records is taken as the last page; e.g. 12 records shows the end
			// notice but is still appended.
			if(list.size() < PictureFragment.LIMIT){
				ToastUtil.show(PictureFragment.context, "~已加载完所有数据~");
			}
			fragment.gridList.addAll(list);
			fragment.gridAdapter.setData(fragment.gridList);
			fragment.gridAdapter.notifyDataSetChanged();
            // Only the received list is cached, not the accumulated gridList, and only while page
            // is 1.
            if(fragment.page == 1){
              PictureCache.save(PictureFragment.context, (ArrayList<ContentRecord>)list);
            }
           }else{
			Log.d(fragment.tag, "---getGridData Success----暂无更多数据");
			ToastUtil.show(PictureFragment.context, "~暂无更多数据~");
			// Rolls page back by one with no positive check, unlike onFailure; e.g. page 3 becomes
			// 2 and page 0 becomes -1.
			fragment.page --;
			if(fragment.refreshType == PictureRefreshType.REFRESH)
			{
                fragment.refreshLayout.setRefreshing(false);
			}else if(fragment.refreshType == PictureRefreshType.LOAD_MORE){
                fragment.refreshLayout.setLoading(false);
			}
		}
	}

}
