package com.cn.bravetro.helper.community.activity;

import android.util.Log;

import com.bmob.a.a.i_2;
import com.bmob.e_2;

/**
 * Avatar image upload. Progress and failure are only logged, and nothing on screen changes for
 * either.
 */
final class UserInfoUploadListener implements i_2
{

    private final EditUserInfoActivity activity;

    UserInfoUploadListener(EditUserInfoActivity edituserinfoactivity)
    {
        this.activity = edituserinfoactivity;
    }

    @Override
    public void a(int index)
    {
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Progress--------")).append(index).toString());
    }

    @Override
    public void a(int errCode, String errMsg)
    {
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Failure code--------")).append(errCode).toString());
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Failure--------")).append(errMsg).toString());
    }

    @Override
    public void a(String fileName, String fileUrl)
    {
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Success fileName--------")).append(fileName).toString());
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Success fileUrl--------")).append(fileUrl).toString());
        // The avatar is saved with the signed URL, not the raw fileUrl returned by the upload.
        String signUrl = e_2.a(activity.context).a(fileName, fileUrl, "YOUR_BMOB_ACCESS_KEY");
        Log.d("EditUserInfoActivity", (new StringBuilder("------- upload Success signUrl--------")).append(signUrl).toString());
        // updateAvatar is reached only after a successful upload.
        activity.updateAvatar(activity, signUrl);
    }
}
