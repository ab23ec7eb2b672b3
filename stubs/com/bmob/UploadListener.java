// Stand-in for the listener interface of the backend's file upload SDK (not served):
// upload progress, failure and success, called on the main thread.
package com.bmob;

/**
 * 上传监听
 */
public interface UploadListener {

	/** 上传进度，0到100 */
	void onProgress(int progress);

	/** 上传失败 */
	void onFailure(int errorCode, String errorMsg);

	/** 上传成功：服务器上的文件名和文件地址 */
	void onSuccess(String fileName, String fileUrl);
}
