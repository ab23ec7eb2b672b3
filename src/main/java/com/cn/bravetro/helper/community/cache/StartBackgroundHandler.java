/*
 * Serves as the download callback for a start-background file. The HTTP client writes the response
 * body into the file passed to the constructor, and it reports the status code of each attempt.
 */
package com.cn.bravetro.helper.community.cache;

import android.util.Log;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

/**
 * Passes the target file to FileAsyncHttpResponseHandler and keeps the loader. onFailure and
 * onSuccess both only log.
 */
final class StartBackgroundHandler extends FileAsyncHttpResponseHandler {

    final StartBackgroundLoader loader;

    StartBackgroundHandler(StartBackgroundLoader loader, File file) {
        super(file);
        this.loader = loader;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        Log.d("LoadStartBackground", "--------onFailure----------" + statusCode);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, File file) {
        Log.d("LoadStartBackground", "--------onSuccess------statusCode=" + statusCode);
        // The file passed in is the target given to the constructor, so this path shows where the
        // downloaded body was written.
        Log.d("LoadStartBackground", "--------onSuccess------file=" + file.getAbsolutePath());
    }
}
