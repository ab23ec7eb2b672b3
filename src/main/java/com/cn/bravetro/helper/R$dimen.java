package com.cn.bravetro.helper;

/**
 * Dimension IDs use type byte 0x09. The 17 fields cover entries 0x00 through 0x10 with no gap, so
 * the next free one is 0x11.
 */
public final class R$dimen {
	public static final int activity_horizontal_margin = 0x7f09000f;
	public static final int activity_vertical_margin = 0x7f090010;

	public static final int bg_row_border_width = 0x7f090007;

	public static final int bg_row_corner_radius = 0x7f090001;
	public static final int bg_row_corner_radius_none = 0x7f090002;
	/**
	 * The four padding IDs run left, right, top, bottom (0x03 to 0x06), not in the order they are
	 * declared here.
	 */
	public static final int bg_row_padding_bottom = 0x7f090006;
	public static final int bg_row_padding_left = 0x7f090003;
	public static final int bg_row_padding_right = 0x7f090004;
	public static final int bg_row_padding_top = 0x7f090005;

	public static final int bottom_tab_font_size = 0x7f09000e;
	public static final int bottom_tab_padding_drawable = 0x7f09000c;
	public static final int bottom_tab_padding_up = 0x7f09000d;
	public static final int head_size = 0x7f09000b;
	public static final int left_drawer_avatar_size = 0x7f090000;
	public static final int shadow_width = 0x7f090009;
	public static final int slidingmenu_offset = 0x7f09000a;
	public static final int title_bar_height = 0x7f090008;
}
