/*
 * Runnable that reports the fixed code 9001 with its message to a ResponseCallback when run; a
 * null listener is skipped and onFinish is never called.
 */
package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;

final class FailureNotifier implements Runnable {

  private final ResponseCallback listener;
  private final int code;
  private final String message;

  FailureNotifier(ResponseCallback listener, String message) {
    this.listener = listener;
    this.code = 9001;
    this.message = message;
  }

  @Override
  public final void run() {
    if (listener != null){
    	listener.onFailure(code, message);
    }
  }
}
