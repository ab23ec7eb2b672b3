/*
 * Load-more handler for the focus list. It shows a loading toast, sets the load mode to
 * LoadType.LOAD_MORE and refreshHelper's loading flag, then calls loadData.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import com.cn.bravetro.helper.community.views.OnLoadMoreListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class FocusLoadMoreListener implements OnLoadMoreListener
{

    private final FocusListActivity activity;

    FocusLoadMoreListener(FocusListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        Log.d("FansListActivity", "---------onLoadMore---------");
        ToastUtil.show(activity.context, "正在加载。。。");
        // The mode is set before loadData runs, so the load sees LOAD_MORE.
        activity.loadMode = LoadType.LOAD_MORE;
        activity.refreshHelper.setLoading(true);
        activity.loadData();
    }

}
