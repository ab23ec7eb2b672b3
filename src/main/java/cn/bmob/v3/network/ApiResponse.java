package cn.bmob.v3.network;

import b.x_2;

public class ApiResponse {

    public x_2 result;

    public ResponseStatus status;

    public final x_2 getResult() {
        return result;
    }

    public final ResponseStatus getStatus() {
        return status;
    }

    public final String toString() {
        return "result: code=" + status.code + ", message=" + status.message + ", data=" + result.toString();
    }
}
