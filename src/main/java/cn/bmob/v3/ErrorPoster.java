/*
 * Runnable that delivers code 9012 with the given message to a FailureCallback, so the error can
 * be posted to a Handler such as the main-thread one in BmobQuery.count.
 */
package cn.bmob.v3;

import cn.bmob.v3.callback.FailureCallback;

/**
 * 适配主线程回调错误消息
 */
final class ErrorPoster implements Runnable {
    private final int code;
    private final String message;
    private final FailureCallback listener;

    ErrorPoster(FailureCallback listener, String message) {
        this.listener = listener;
        this.code = 9012;
        this.message = message;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onFailure(code, message);
        }
    }
}
