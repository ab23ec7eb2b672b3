package com.cn.bravetro.helper.community.cache;

import android.util.Log;

import com.a.a.a.i_2;

import java.io.File;

/**
 * Passes the target file to i_2 and keeps the loader. The log text marks a(int) as failure and
 * a(int, File) as success; both only log.
 */
final class StartBackgroundHandler extends i_2 {

    final StartBackgroundLoader loader;

    StartBackgroundHandler(StartBackgroundLoader loader, File file) {
        super(file);
        this.loader = loader;
    }

    @Override
    public final void a(int i) {
        Log.d("LoadStartBackground", "--------onFailure----------" + i);
    }

    @Override
    public final void a(int i, File file) {
        Log.d("LoadStartBackground", "--------onSuccess------statusCode=" + i);
        Log.d("LoadStartBackground", "--------onSuccess------file=" + file.getAbsolutePath());
    }
}
