package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;

import n.i_2;
import n.l_2;
import n.s_2;
import n.u_2;

final class ErrorHandler implements l_2 {
    
	private final ResponseCallback callback; 
    ErrorHandler(ResponseCallback callback){
        this.callback = callback;
    }

	@Override
	public final void a(u_2 error) {
		if (error.a!=null) {
			callback.onFailure(error.a.a, error.getMessage());
        }else{
        	error.printStackTrace();
            if (s_2.class.isAssignableFrom(error.getClass())) {
            	callback.onFailure(9010, "The network is not normal.(Time out)");
            } else if (i_2.class.isAssignableFrom(error.getClass())) {
            	callback.onFailure(9016,"The network is not available,please check your network!");
            } else {
            	callback.onFailure(9015, error.toString());
            }
        }
        callback.onFinish();
	}
  }
