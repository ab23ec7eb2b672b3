/*
 * Second step of posting a paopao, run after the user record is updated to link the saved paopao.
 * Success hides the progress UI, shows a toast and returns the paopao to the caller as the
 * add_paopao extra with RESULT_OK, then finishes the activity. Failure hides the progress UI and
 * shows a failure toast, leaving the activity open.
 */
package com.cn.bravetro.helper.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.callback.ProgressCallback;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class EditPaopaoRelationCallback extends ProgressCallback
{
    private final EditPaopaoSaveCallback parent;

    EditPaopaoRelationCallback(EditPaopaoSaveCallback parent)
    {
        super();
        this.parent = parent;
    }

    @Override
    public void onSuccess()
    {
        Log.d("EditPaopaoActivity", "-------paopao relation  onSuccess--------");
        // The isShowing check avoids dismissing a dialog that is already gone.
        if (parent.activity.progressDialog.isShowing())
        {
            parent.activity.progressDialog.dismiss();
        }
        ToastUtil.show(parent.activity.context, "发表成功！");
        parent.activity.dismissLoading(parent.activity);
        Intent intent = new Intent();
        intent.putExtra("add_paopao", parent.paopao);
        parent.activity.setResult(Activity.RESULT_OK, intent);
        parent.activity.finish();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        if (parent.activity.progressDialog.isShowing())
        {
            parent.activity.progressDialog.dismiss();
        }
        Log.d("EditPaopaoActivity", "-------paopao relation  onSuccess--------");
        parent.activity.dismissLoading(parent.activity);
        ToastUtil.show(parent.activity.context, "发表失败！");
    }
}
