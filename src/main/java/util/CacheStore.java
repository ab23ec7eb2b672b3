/*
 * buildKey hashes the app key with the request's JSON, so equal parameters under one app share one
 * file; save writes the compressed string byte for byte, and load checks the file's age before
 * reading and decompressing it through ApiClient.
 */
package util;

import android.content.Context;

import cn.bmob.v3.network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * 查询结果的本地缓存：每个请求一个文件（缓存目录下backend_cache/），内容是ISO-8859-1编码的gzip字符串。
 */
public final class CacheStore {

	/** 缓存键：appKey与请求参数的MD5 */
	public static String buildKey(Context ctx, JSONObject requestParams) {
		return CryptoUtil.md5(CryptoUtil.getAppKey(ctx) + requestParams);
	}

	/** 保存经ApiClient.compress压缩的数据 */
	public static void save(Context ctx, String key, String data) {
		try {
			// ISO-8859-1 maps chars 0 to 255 one to one onto bytes, so the decode in load gives
			// back the same string.
			Files.write(file(ctx, key).toPath(), data.getBytes(StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 读出并解压缓存的json；没有缓存或已超过maxAge毫秒时返回null */
	public static Object load(Context ctx, String key, long maxAge) {
		File f = file(ctx, key);
		// Age comes from the file's modified time, which each save refreshes.
		if (!f.isFile() || System.currentTimeMillis() - f.lastModified() > maxAge) {
			return null;
		}
		try {
			byte[] data = Files.readAllBytes(f.toPath());
			return ApiClient.decompress(new String(data, StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static File file(Context ctx, String key) {
		File dir = new File(ctx.getCacheDir(), "backend_cache");
		dir.mkdirs();
		return new File(dir, key);
	}
}
