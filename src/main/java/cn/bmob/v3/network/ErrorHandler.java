/*
 * Maps Volley errors onto a ResponseCallback. An HTTP reply reports its status code and message;
 * otherwise a timeout gives 9010, no connection gives 9016, and anything else, parse failures
 * included, gives 9015 with the error text. onFinish always follows the failure.
 */
package cn.bmob.v3.network;

import cn.bmob.v3.callback.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

final class ErrorHandler implements Response.ErrorListener {
    
	private final ResponseCallback callback; 
    ErrorHandler(ResponseCallback callback){
        this.callback = callback;
    }

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (error.networkResponse!=null) {
			callback.onFailure(error.networkResponse.statusCode, error.getMessage());
        }else{
        	error.printStackTrace();
            if (TimeoutError.class.isAssignableFrom(error.getClass())) {
            	callback.onFailure(9010, "The network is not normal.(Time out)");
            } else if (NoConnectionError.class.isAssignableFrom(error.getClass())) {
            	callback.onFailure(9016,"The network is not available,please check your network!");
            } else {
            	callback.onFailure(9015, error.toString());
            }
        }
        callback.onFinish();
	}
  }
