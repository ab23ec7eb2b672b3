/*
 * Holds mutable public statics that other classes read when they run. Changing one at runtime
 * affects every later reader, for example UiTool's website actions.
 */
package com.cn.bravetro.helper.app;

/**
 * Build-time switches and defaults. With every switch 1, the main grid shows every entry and
 * MenuItemClickListener's slots line up with it.
 */
public final class ConfigDefaults {
	public static int communitySwitch = 1;
	public static int weatherSwitch = 1;
	public static int startAppMenu = 1;
	public static int exitMenu = 1;
	public static int rateMenu = 1;
	/** Page views plus clicks before a screen may show its banner. */
	public static int adStartCount = 3;
	public static String websiteUrl = "http://www.example.com/";
}
