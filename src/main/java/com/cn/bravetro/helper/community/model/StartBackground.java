package com.cn.bravetro.helper.community.model;

import android.content.Context;

import cn.bmob.v3.BmobObject;

import java.io.File;
import java.io.Serializable;

public final class StartBackground extends BmobObject implements Serializable {

    private cn.bmob.v3.model.CloudFile data;

    /**
     * 确保文件缓存地址
     *
     * @param context  上下文
     * @return 背景文件存储根目录
     */
    private static File ensureBackgroundDir(Context context) {
        // Returns null when external storage is unavailable. In that case new File resolves the
        // folder name relative to the working directory.
        File dataDir = context.getExternalFilesDir(null);
        File backgroundDir = new File(dataDir, "START_BACKGROUND");
        if (!backgroundDir.exists() || !backgroundDir.isDirectory()) {
            backgroundDir.mkdir();
        }
        return backgroundDir;
    }

    /**
     * 获取本地缓存的背景文件
     *
     * @param context 上下文
     * @return 本地缓存背景文件
     */
    public File getBackgroundFile(Context context) {
        // The file is named after the object id. When that is null the name "-1" is used, so
        // all such records share one file.
        if (getObjectId() != null) {
            return new File(ensureBackgroundDir(context), getObjectId());
        } else {
            return new File(ensureBackgroundDir(context), String.valueOf(-1));
        }
    }

    /**
     * 判断本地是否有缓存的背景
     *
     * @param context 上下文
     * @return True 本地有缓存
     * False 本地无缓存
     */
    public boolean hasBackgroundFile(Context context) {
        File file = getBackgroundFile(context);
        // Only existence is checked, so an empty or partly written file still counts as cached.
        return file.exists();
    }

    public cn.bmob.v3.model.CloudFile getData() {
        return data;
    }
}
