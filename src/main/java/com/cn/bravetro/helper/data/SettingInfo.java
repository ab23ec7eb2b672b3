/*
 * Holder for one key and its value, as TestSettingsDao returns them.
 */
package com.cn.bravetro.helper.data;

/**
 * One row of the book's setting table. The value is stored as text.
 */
public final class SettingInfo {
	public String key;
	public String value;
}
