package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import cn.bmob.v3.model.AddRelationOp;
import cn.bmob.v3.callback.NetworkCallback;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * Runs after the post record is saved. The loading UI stays up until the following user update
 * reports back.
 */
final class EditPaopaoSaveCallback extends NetworkCallback
{
    final EditPaopaoActivity activity;
    final ProfileRecord paopao;
    final BaseRecord user;

    EditPaopaoSaveCallback(EditPaopaoActivity editpaopaoactivity, ProfileRecord paopaoRecord, BaseRecord user)
    {
        super();
        this.activity = editpaopaoactivity;
        paopao = paopaoRecord;
        this.user = user;
    }

    @Override
    public void onStart()
    {
        Log.d("EditPaopaoActivity", "-------paopao onSuccess--------");
        // 将新发表的泡泡关联到当前用户
        AddRelationOp realtion = new AddRelationOp();
        realtion.addObject(paopao);
        user.setThumb(realtion);
        // Dismissing dialogs and finishing the screen on success are left to
        // EditPaopaoRelationCallback.
        user.update(activity.context, new EditPaopaoRelationCallback(this));
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        // dismiss is guarded by isShowing, so it only runs while the dialog is up.
        if (activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.dismissLoading(activity);
        ToastUtil.show(activity.context, "发表失败！");
        Log.d("EditPaopaoActivity", (new StringBuilder("-------paopao save onFailure--------")).append(errorMsg).toString());
    }
}
