package cn.bmob.v3.callback;

import b.x_2;

public abstract class ResponseCallback extends AbstractCallback {

	public abstract void onSuccess(x_2 response);

	public abstract void onFailure(int errorcode, String msg);
}
