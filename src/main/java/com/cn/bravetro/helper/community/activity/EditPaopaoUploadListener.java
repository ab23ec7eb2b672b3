package com.cn.bravetro.helper.community.activity;

import android.util.Log;
import android.view.View;

import com.bmob.a.a.i_2;
import com.bmob.e_2;
import com.cn.bravetro.helper.community.views.ToastUtil;

/**
 * Image upload step of publishing. On success it publishes the post text captured at construction
 * together with the signed image URL.
 */
final class EditPaopaoUploadListener implements i_2
{

    private final EditPaopaoActivity activity;
    final String content;

    EditPaopaoUploadListener(EditPaopaoActivity editpaopaoactivity, String content)
    {
        this.activity = editpaopaoactivity;
        this.content = content;
    }

    @Override
    public void a(int progress)
    {
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Progress--------")).append(progress).toString());
        activity.progressText.setVisibility(View.VISIBLE);
        // For example, a report of 42 is shown as "42%".
        String text = (new StringBuilder()).append(progress).append("%").toString();
        activity.progressText.setText(text);
    }

    @Override
    public void a(int errorCode, String errorMsg)
    {
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Failure code--------")).append(errorCode).toString());
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Failure--------")).append(errorMsg).toString());
        // Every failure clears the loading indicator, the progress dialog and the percentage label
        // before the toast is shown.
        activity.dismissLoading(activity);
        if (activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.progressText.setVisibility(View.GONE);
        ToastUtil.show(activity.context, "发表失败,图片上传失败！");
    }

    @Override
    public void a(String fileName, String fileUrl)
    {
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Success fileName--------")).append(fileName).toString());
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Success fileUrl--------")).append(fileUrl).toString());
        String signUrl = e_2.a(activity.context).a(fileName, fileUrl, "YOUR_BMOB_ACCESS_KEY");
        Log.d("EditPaopaoActivity", (new StringBuilder("------- upload Success signUrl--------")).append(signUrl).toString());
        // This listener publishes only after a successful upload, and it uses the signed URL
        // rather than the raw fileUrl.
        activity.publish(content, signUrl);
        activity.progressText.setVisibility(View.GONE);
    }
}
