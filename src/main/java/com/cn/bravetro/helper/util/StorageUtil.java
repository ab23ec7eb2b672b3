/*
 * Reports free space, in megabytes, on the system root and on external storage, and whether
 * external storage is mounted. Both size methods share getAvailableMegabytes, which reads block
 * counts through StatFs.
 */
package com.cn.bravetro.helper.util;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

/**
 * 存储空间相关操作
 */
public final class StorageUtil {
    private static String TAG = "StorageHelper";

    public static long getRootSize() {
        // The path used is Android's system directory, not the data partition.
        String path = Environment.getRootDirectory().getPath();
        return getAvailableMegabytes(path);
    }

    @SuppressWarnings("deprecation")
    private static long getAvailableMegabytes(String path) {
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();

        Log.d(TAG, "block大小:" + blockSize + ",block数目:" + totalBlocks + ",总大小:" + totalBlocks * blockSize / 1024 / 1024 + "MB");
        Log.d(TAG, "可用的block数目：:" + availableBlocks + ",可用大小:" + availableBlocks * blockSize / 1024 / 1024 + "MB");

        // Integer division rounds down to whole megabytes. For example, 1000 free blocks of 4096
        // bytes is 4,096,000 bytes, which gives 3 MB.
        return availableBlocks * blockSize / 1024 / 1024;
    }

    public static boolean isExternalMounted() {
        // The storage is only treated as mounted when the state equals MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getExternalSize() {
        String path = Environment.getExternalStorageDirectory().getPath();
        return getAvailableMegabytes(path);
    }
}
