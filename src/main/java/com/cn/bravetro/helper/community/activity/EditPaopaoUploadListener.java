/*
 * Tracks the image upload for a new paopao. Progress shows as a percentage in progressText, and
 * failure clears every loading indicator and shows a toast. Success signs the returned file URL
 * and passes it, with the text kept from construction, to activity.publish to continue posting.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.view.View;

import com.bmob.FileUploader;
import com.bmob.UploadListener;
import com.cn.bravetro.helper.community.views.ToastUtil;

final class EditPaopaoUploadListener implements UploadListener
{

    private final EditPaopaoActivity activity;
    final String content;

    EditPaopaoUploadListener(EditPaopaoActivity activity, String content)
    {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onProgress(int progress)
    {
        Log.d("EditPaopaoActivity", "------- upload Progress--------" + progress);
        activity.progressText.setVisibility(View.VISIBLE);
        // The progress number gets a percent sign, so 42 shows as 42%.
        activity.progressText.setText(progress + "%");
    }

    @Override
    public void onFailure(int errorCode, String errorMsg)
    {
        Log.d("EditPaopaoActivity", "------- upload Failure code--------" + errorCode);
        Log.d("EditPaopaoActivity", "------- upload Failure--------" + errorMsg);
        activity.dismissLoading(activity);
        if (activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.progressText.setVisibility(View.GONE);
        ToastUtil.show(activity.context, "发表失败,图片上传失败！");
    }

    @Override
    public void onSuccess(String fileName, String fileUrl)
    {
        Log.d("EditPaopaoActivity", "------- upload Success fileName--------" + fileName);
        Log.d("EditPaopaoActivity", "------- upload Success fileUrl--------" + fileUrl);
        // The signed URL, not the raw fileUrl, is what gets published with the paopao.
        String signUrl = FileUploader.getInstance(activity.context).signUrl(fileName, fileUrl, "YOUR_BMOB_ACCESS_KEY");
        Log.d("EditPaopaoActivity", "------- upload Success signUrl--------" + signUrl);
        activity.publish(content, signUrl);
        // The percentage label is hidden only after publish has been called.
        activity.progressText.setVisibility(View.GONE);
    }
}
