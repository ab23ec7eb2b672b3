package com.cn.bravetro.helper;

/**
 * Each int[] lists attribute ids in the order obtainStyledAttributes returns them in its
 * TypedArray. Each Name_attr constant is that attribute's index in its array. Reordering an array
 * without renumbering its constants makes every read pick the wrong attribute. An index at or past
 * the array length is out of range.
 */
public final class R$styleable {
    /**
     * Four ids, so the valid indices are 0 to 3, and isRotating is the last.
     */
    public static final int[] Circle = { 2130771990, 2130771991, 2130771992, 2130771993 };
    public static final int Circle_circleBackground = 0;
    public static final int Circle_firstChildPosition = 1;
    public static final int Circle_rotateToCenter = 2;
    public static final int Circle_isRotating = 3;
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] CircleImageView = { 2130771994, 2130771995, 2130771996 };
    public static final int CircleImageView_name = 0;
    public static final int CircleImageView_border_width = 1;
    public static final int CircleImageView_border_color = 2;
	/**
	 * Six ids, indices 0 to 5, so point_radius at 5 is the last.
	 */
	public static final int[] FlowIndicator = { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
	public static final int FlowIndicator_count = 0; // 显示的indicator的个数
	public static final int FlowIndicator_space = 1; // 点之间的间距
	public static final int FlowIndicator_point_size = 2; // 点的大小
	public static final int FlowIndicator_point_seleted_color = 3; // 选中点的颜色
	public static final int FlowIndicator_point_normal_color = 4; // 非选中点的颜色
	public static final int FlowIndicator_point_radius = 5;
	/**
	 * Ten ids, indices 0 to 9.
	 */
	public static final int[] NumberPicker = { 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048 };
	public static final int NumberPicker_solidColor = 0;
	public static final int NumberPicker_selectionDivider = 1;
	public static final int NumberPicker_selectionDividerHeight = 2;
	public static final int NumberPicker_selectionDividersDistance = 3;
	public static final int NumberPicker_internalMinHeight = 4;
	public static final int NumberPicker_internalMaxHeight = 5;
	public static final int NumberPicker_internalMinWidth = 6;
	public static final int NumberPicker_internalMaxWidth = 7;
	public static final int NumberPicker_internalLayout = 8;
	public static final int NumberPicker_virtualButtonPressedDrawable = 9;
    /**
     * Six ids, with minValue and maxValue at the last two indices, 4 and 5.
     */
    public static final int[] NumberPickerView = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020 };
    public static final int NumberPickerView_numberColorNormal = 0;
    public static final int NumberPickerView_numberColorSelected = 1;
    public static final int NumberPickerView_numberTextSize = 2;
    public static final int NumberPickerView_numberPageSize = 3;
    public static final int NumberPickerView_minValue = 4;
    public static final int NumberPickerView_maxValue = 5;
    /**
     * Eleven ids, so pstsTextAllCaps at 10 is the last valid index.
     */
    public static final int[] PagerSlidingTabStrip = { 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007 };
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
    public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
    /**
     * Fourteen ids, indices 0 to 13, ending with selectorDrawable.
     */
    public static final int[] SlidingMenu = { 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989 };
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_selectorDrawable = 13;
    /**
     * Seven ids, and the four padding entries take indices 3 to 6.
     */
    public static final int[] StaggeredGridView = { 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014 };
    public static final int StaggeredGridView_column_count_portrait = 0;
    public static final int StaggeredGridView_column_count_landscape = 1;
    public static final int StaggeredGridView_item_margin = 2;
    public static final int StaggeredGridView_grid_paddingLeft = 3;
    public static final int StaggeredGridView_grid_paddingRight = 4;
    public static final int StaggeredGridView_grid_paddingTop = 5;
    public static final int StaggeredGridView_grid_paddingBottom = 6;
    /**
     * Eight ids, indices 0 to 7.
     */
    public static final int[] SwitchButton = { 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029 };
    public static final int SwitchButton_thumb = 0;
    public static final int SwitchButton_track = 1;
    public static final int SwitchButton_textOn = 2;
    public static final int SwitchButton_textOff = 3;
    public static final int SwitchButton_thumbTextPadding = 4;
    public static final int SwitchButton_switchTextAppearance = 5;
    public static final int SwitchButton_switchMinWidth = 6;
    public static final int SwitchButton_switchPadding = 7;
    /**
     * A single id, so switchStyle can only be index 0.
     */
    public static final int[] Switch_Style = { 2130772021 };
    public static final int Switch_Style_switchStyle = 0;
    /**
     * Eight ids, so textAllCaps at 7 is the last.
     */
    public static final int[] TextAppearance = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037 };
    public static final int TextAppearance_textColor = 0;
    public static final int TextAppearance_textSize = 1;
    public static final int TextAppearance_textStyle = 2;
    public static final int TextAppearance_typeface = 3;
    public static final int TextAppearance_textColorHighlight = 4;
    public static final int TextAppearance_textColorHint = 5;
    public static final int TextAppearance_textColorLink = 6;
    public static final int TextAppearance_textAllCaps = 7;
    /**
     * Two ids, with adSize at 0 and adId at 1.
     */
    public static final int[] com_baidu_mobads_AdView = { 2130771968, 2130771969 };
    public static final int com_baidu_mobads_AdView_adSize = 0;
    public static final int com_baidu_mobads_AdView_adId = 1;
}
