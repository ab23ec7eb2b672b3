/*
 * Wraps one shared Gson instance for converting between JSON text and objects in both directions.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Json与对象互转（Gson）。
 */
public final class JsonUtil {

	private static final Gson GSON = new Gson();

	/** 解析json为指定类型；json为空时返回null */
	public static <T> T fromJson(String json, Class<T> clazz) {
		return GSON.fromJson(json, clazz);
	}

	public static String toJson(Object obj) {
		return GSON.toJson(obj);
	}

	/** 解析json对象为Map；json为空时返回空Map */
	public static Map<String, Object> parseMap(String json) {
		// The anonymous TypeToken subclass keeps the full Map<String, Object> type for Gson, which
		// by default returns JSON numbers in such a map as Double.
		Map<String, Object> map = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
		return map == null ? new HashMap<String, Object>() : map;
	}
}
