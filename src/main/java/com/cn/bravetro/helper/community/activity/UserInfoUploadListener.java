/*
 * Upload listener for a new avatar image. Progress and failure are only logged, with no change the
 * user can see. Success signs the returned file URL and passes the signed URL to updateAvatar on
 * the activity.
 */
package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import com.bmob.FileUploader;
import com.bmob.UploadListener;

final class UserInfoUploadListener implements UploadListener
{

    private final EditUserInfoActivity activity;

    UserInfoUploadListener(EditUserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress)
    {
        Log.d("EditUserInfoActivity", "------- upload Progress--------" + progress);
    }

    @Override
    public void onFailure(int errCode, String errMsg)
    {
        Log.d("EditUserInfoActivity", "------- upload Failure code--------" + errCode);
        Log.d("EditUserInfoActivity", "------- upload Failure--------" + errMsg);
    }

    @Override
    public void onSuccess(String fileName, String fileUrl)
    {
        Log.d("EditUserInfoActivity", "------- upload Success fileName--------" + fileName);
        Log.d("EditUserInfoActivity", "------- upload Success fileUrl--------" + fileUrl);
        String signUrl = FileUploader.getInstance(activity.context).signUrl(fileName, fileUrl, "YOUR_BMOB_ACCESS_KEY");
        Log.d("EditUserInfoActivity", "------- upload Success signUrl--------" + signUrl);
        // Only the signed URL reaches updateAvatar; fileName and fileUrl are used just to build it
        // and to log.
        activity.updateAvatar(activity, signUrl);
    }
}
