/*
 * First callback in posting a paopao. When the ProfileRecord save succeeds, it adds the paopao to
 * an AddRelationOp, stores that on the user through setThumb and updates the user, handing off to
 * EditPaopaoRelationCallback. The three fields are package-visible so that callback can reach the
 * activity and the paopao.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import cn.bmob.v3.model.AddRelationOp;
import cn.bmob.v3.callback.NetworkCallback;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class EditPaopaoSaveCallback extends NetworkCallback
{
    final EditPaopaoActivity activity;
    final ProfileRecord paopao;
    final BaseRecord user;

    EditPaopaoSaveCallback(EditPaopaoActivity activity, ProfileRecord paopao, BaseRecord user)
    {
        super();
        this.activity = activity;
        this.paopao = paopao;
        this.user = user;
    }

    @Override
    public void onSuccess()
    {
        Log.d("EditPaopaoActivity", "-------paopao onSuccess--------");
        // 将新发表的泡泡关联到当前用户
        AddRelationOp relation = new AddRelationOp();
        relation.addObject(paopao);
        user.setThumb(relation);
        user.update(activity.context, new EditPaopaoRelationCallback(this));
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        if (activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.dismissLoading(activity);
        ToastUtil.show(activity.context, "发表失败！");
        Log.d("EditPaopaoActivity", "-------paopao save onFailure--------" + errorMsg);
    }
}
