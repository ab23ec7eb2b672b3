/*
 * Stores and reloads a list by Java serialization, in a file named by the key under the app's
 * private data_cache folder. saveCache writes the list and loadCache reads it back through
 * readList. readList returns an empty list rather than null when the file is missing or
 * unreadable, so callers never get null.
 */
package com.cn.bravetro.helper.community.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

final class ObjectCache<T> {

    /**
     * 加载本地缓存的数据
     *
     * @param context 上下文
     * @param key     存取Key
     * @return 本地缓存数据
     */
    public static ArrayList loadCache(Context context, String key) {
        return readList(context, key, "data_cache");
    }

    /**
     * 读取文件中缓存的数据
     *
     * @param context 上下文
     * @param key     存取key
     * @param folder  缓存目录名
     * @return 文件中的数据
     */
    @SuppressWarnings("unchecked")
    private static ArrayList readList(Context context, String key, String folder) {
        ArrayList list = null;
        File file = null;
        // 加载缓存数据
        if (!folder.isEmpty()) {
            File dir = new File(context.getFilesDir(), folder);
            if (!dir.exists() || !dir.isDirectory()) {
                // The result of mkdir is not checked; if it fails, file.exists() below is false
                // and an empty list comes back.
                dir.mkdir();
            }
            file = new File(dir, key);
        } else {
            file = new File(context.getFilesDir(), key);
        }
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file);
                    ObjectInputStream objectInputStream = new ObjectInputStream(in)) {
                list = (ArrayList) objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList() : list;
    }

    /**
     * 保存数据到缓存
     *
     * @param context 上下文
     * @param data    需要保存的数据
     * @param key     保存缓存key
     */
    public static void saveCache(Context context, ArrayList data, String key) {
        // A null context makes the save a silent no-op.
        if (context == null) {
            return;
        }
        File file = null;
        // The folder name is a constant here, so only the first branch runs.
        if (!"data_cache".isEmpty()) {
            File dir = new File(context.getFilesDir(), "data_cache");
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdir();
            }
            file = new File(dir, key);
        } else {
            file = new File(context.getFilesDir(), key);
        }
        // The old file is removed before writing, so a failed write leaves either no file or a
        // partial one, and both load as an empty list.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file);
                ObjectOutputStream os = new ObjectOutputStream(out)) {
            os.writeObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
