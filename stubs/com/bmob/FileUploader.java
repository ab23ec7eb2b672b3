// Stand-in for the entry point of the backend's file SDK (not served): uploads a local file to
// the backend's file host and signs file URLs with an access key.
package com.bmob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.network.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import util.CryptoUtil;
import util.PreferenceStore;

/**
 * 文件上传与地址签名
 */
public final class FileUploader {

	private static FileUploader instance;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private FileUploader(Context app) {
		this.context = app;
	}

	/** The instance of ctx's application (a new one when the application changed). */
	public static synchronized FileUploader getInstance(Context ctx) {
		Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		if (instance == null || instance.context != app) {
			instance = new FileUploader(app);
		}
		return instance;
	}

	/**
	 * 签名文件地址：在fileUrl后加上t（服务器时间，秒）和sign=HMAC-SHA256(accessKey, fileName + t)
	 */
	public String signUrl(String fileName, String fileUrl, String accessKey) {
		long t = CryptoUtil.serverTime();
		String sign = CryptoUtil.sign(accessKey, fileName + t);
		return fileUrl + (fileUrl.contains("?") ? "&" : "?") + "t=" + t + "&sign=" + sign;
	}

	/**
	 * 在后台线程把本地文件POST到文件服务器的/8/upload/文件名，结果回调到主线程
	 */
	public void upload(final String filePath, final UploadListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				upload(new File(filePath), listener);
			}
		}).start();
	}

	private void upload(File file, final UploadListener listener) {
		try {
			String host = new PreferenceStore(context).getString("file", "http://file.backend.example");
			String appKey = CryptoUtil.getAppKey(context);
			String time = String.valueOf(CryptoUtil.serverTime());
			HttpURLConnection conn = (HttpURLConnection) new URL(host + "/8/upload/"
					+ URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setFixedLengthStreamingMode(file.length());
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			conn.setRequestProperty("App-Key", appKey);
			conn.setRequestProperty("Request-Time", time);
			conn.setRequestProperty("Request-Sign", CryptoUtil.sign(appKey, file.getName() + time));
			InputStream in = new FileInputStream(file);
			OutputStream out = conn.getOutputStream();
			byte[] buf = new byte[8192];
			long sent = 0;
			int last = -1;
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
				sent += n;
				final int percent = (int) (sent * 100 / Math.max(1, file.length()));
				if (percent != last) {
					last = percent;
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onProgress(percent);
						}
					});
				}
			}
			in.close();
			out.close();
			int code = conn.getResponseCode();
			if (code != 200) {
				fail(listener, code, "upload failed: HTTP " + code);
				return;
			}
			InputStream body = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			for (int n; (n = body.read(buf)) > 0; ) {
				bytes.write(buf, 0, n);
			}
			body.close();
			JSONObject resp = new JSONObject(ApiClient.decodeBytes(bytes.toByteArray()));
			JSONObject status = resp.getJSONObject("status");
			if (status.getInt("code") != 200) {
				fail(listener, status.getInt("code"), status.optString("message"));
				return;
			}
			final JSONObject result = resp.getJSONObject("result");
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onSuccess(result.optString("filename"), result.optString("url"));
				}
			});
		} catch (Exception e) {
			fail(listener, 9015, e.toString());
		}
	}

	private void fail(final UploadListener listener, final int code, final String msg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(code, msg);
			}
		});
	}
}
