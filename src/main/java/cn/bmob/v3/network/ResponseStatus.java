/*
 * Status block of a reply; JsonResponseHandler treats code 200 as success.
 */
package cn.bmob.v3.network;

public final class ResponseStatus {
    
    public int code;
    
    public String message;
}
