/*
 * Checked exception that carries a numeric error code with its message; the no-argument
 * constructor leaves the code at zero.
 */
package cn.bmob.v3.exception;

/**
 * 带有错误码的异常
 * 
 */
public final class ServiceException extends Exception {
    private int code;

    public ServiceException() {
        super();
    }

    public ServiceException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

}
