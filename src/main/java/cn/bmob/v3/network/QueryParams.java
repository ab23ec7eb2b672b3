/*
 * Collects the table, where conditions, paging, order and included relations through setters, then
 * turns them into one params object in build(). Setters can be called in any order, and build can
 * be called again at any time. where is put into the result by reference, so a later addWhere also
 * changes objects already built.
 */
package cn.bmob.v3.network;

import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询参数。build()生成:<br/>
 * {"data":{"where":{...},"limit":n,"skip":n,"order":"key","include":"a,b"},<br/>
 * "c":表名,"type":2(查询)或3(计数)}
 */
public final class QueryParams {

	private String table;
	private int queryType;
	private final JSONObject where = new JSONObject();
	private int limit;
	private int skip;
	private String order;
	private final List<String> include = new ArrayList<String>();

	/** 查询结果中展开该关联字段 */
	public final void include(String key) {
		// Duplicate keys are kept and joined in the order they were added.
		include.add(key);
	}

	/**
	 * 添加条件：operator为null时where.key=value，否则where.key.operator=value（同一key的条件合并）
	 */
	public final void addWhere(String key, String operator, Object value) {
		try {
			if (operator == null) {
				where.put(key, value);
			} else {
				// A key holding a plain value gives null here, so the new condition object
				// replaces that value. For example, addWhere("age","a",1) followed by
				// addWhere("age","b",2) gives {"age":{"a":1,"b":2}}.
				JSONObject condition = where.optJSONObject(key);
				if (condition == null) {
					condition = new JSONObject();
				}
				condition.put(operator, value);
				where.put(key, condition);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setSkip(int skip) {
		this.skip = skip;
	}

	public final void setOrder(String order) {
		this.order = order;
	}

	/** 2为查询，3为计数 */
	public final void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	/** 表名取自该类实例的getTableName()，无法实例化时用类名 */
	public final void setTable(Class<?> type) {
		try {
			// Any failure falls back to the simple name. That covers a class that is not a
			// BmobObject and a missing or non-public no-argument constructor.
			table = ((BmobObject) type.getDeclaredConstructor().newInstance()).getTableName();
		} catch (Exception e) {
			table = type.getSimpleName();
		}
	}

	public final JSONObject build() {
		JSONObject params = new JSONObject();
		try {
			JSONObject data = new JSONObject();
			data.put("where", where);
			// Zero or negative values and a null order are left out. type is always written, as 0
			// if setQueryType was never called.
			if (limit > 0) {
				data.put("limit", limit);
			}
			if (skip > 0) {
				data.put("skip", skip);
			}
			if (order != null) {
				data.put("order", order);
			}
			if (!include.isEmpty()) {
				data.put("include", TextUtils.join(",", include));
			}
			params.put("data", data);
			params.put("c", table);
			params.put("type", queryType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}
}
