package com.cn.bravetro.helper;

/**
 * Attribute IDs use type byte 0x01. The 81 fields cover entries 0x00 through 0x50 with no gap and
 * no repeat, but they are not declared in ID order. Adding an attribute by hand must take 0x51 or
 * higher, or it will collide with an existing one.
 */
public final class R$attr {

	/**
	 * adId is 0x01 and adSize, declared below it, is 0x00. Code that assumes declaration order
	 * matches numeric order would swap them.
	 */
	public static final int adId=0x7f010001;
	public static final int adSize=0x7f010000;
	public static final int behindOffset=0x7f01000b;
	public static final int behindScrollScale=0x7f01000d;
	public static final int behindWidth=0x7f01000c;
	public static final int touchModeAbove=0x7f01000e;
	public static final int touchModeBehind=0x7f01000f;
	public static final int shadowDrawable=0x7f010010;
	public static final int shadowWidth=0x7f010011;
	public static final int selectorEnabled=0x7f010014;
	public static final int selectorDrawable=0x7f010015;
	public static final int circleBackground=0x7f010016;
	public static final int firstChildPosition=0x7f010017;
	public static final int rotateToCenter=0x7f010018;
	public static final int isRotating=0x7f010019;
	public static final int name=0x7f01001a;
	public static final int border_width=0x7f01001b;
	public static final int border_color=0x7f01001c;
	/**
	 * The psts attributes run from 0x1d to 0x27 but are listed out of order. For example,
	 * pstsIndicatorColor (0x1d) comes after pstsDividerColor (0x1f).
	 */
	public static final int pstsDividerColor=0x7f01001f;
	public static final int pstsDividerPadding=0x7f010022;
	public static final int pstsIndicatorHeight=0x7f010020;
	public static final int pstsIndicatorColor=0x7f01001d;
	public static final int pstsUnderlineHeight=0x7f010021;
	public static final int pstsUnderlineColor=0x7f01001e;
	public static final int pstsTabPaddingLeftRight=0x7f010023;
	public static final int pstsScrollOffset=0x7f010024;
	public static final int pstsTabBackground=0x7f010025;
	public static final int pstsShouldExpand=0x7f010026;
	public static final int pstsTextAllCaps=0x7f010027;
	public static final int point_size=0x7f010004;
	public static final int point_seleted_color=0x7f010005;
	public static final int point_normal_color=0x7f010006;
	public static final int point_radius=0x7f010007;
	public static final int space=0x7f010003;
	public static final int count=0x7f010002;
	/**
	 * numberPickerStyle is 0x46, well above the picker attributes that follow it (0x33 to 0x37).
	 * Its ID sits beside solidColor and the selection divider entries instead.
	 */
	public static final int numberPickerStyle=0x7f010046;
	public static final int track=0x7f010037;
	public static final int thumb=0x7f010036;
	public static final int minValue=0x7f010033;
	public static final int maxValue=0x7f010034;
	public static final int switchStyle=0x7f010035;
	public static final int numberColorNormal=0x7f01002f;
	public static final int numberColorSelected=0x7f010030;
	public static final int numberTextSize=0x7f010031;
	public static final int numberPageSize=0x7f010032;
	public static final int fadeEnabled=0x7f010012;
	public static final int fadeDegree=0x7f010013;
	public static final int textOn=0x7f010038;
	public static final int textOff=0x7f010039;
	public static final int thumbTextPadding=0x7f01003a;
	public static final int switchTextAppearance=0x7f01003b;
	public static final int switchMinWidth=0x7f01003c;
	public static final int switchPadding=0x7f01003d;
	public static final int textColor=0x7f01003e;
	public static final int textSize=0x7f01003f;
	public static final int textStyle=0x7f010040;
	public static final int typeface=0x7f010041;
	public static final int textColorHighlight=0x7f010042;
	public static final int textColorHint=0x7f010043;
	public static final int textColorLink=0x7f010044;
	public static final int textAllCaps=0x7f010045;
	public static final int solidColor=0x7f010047;
	public static final int selectionDivider=0x7f010048;
	public static final int selectionDividerHeight=0x7f010049;
	public static final int selectionDividersDistance=0x7f01004a;
	public static final int internalMinHeight=0x7f01004b;
	public static final int internalMaxHeight=0x7f01004c;
	public static final int internalMinWidth=0x7f01004d;
	public static final int internalMaxWidth=0x7f01004e;
	public static final int internalLayout=0x7f01004f;
	public static final int virtualButtonPressedDrawable=0x7f010050;
	public static final int grid_paddingLeft=0x7f01002b;
	public static final int grid_paddingRight=0x7f01002c;
	public static final int grid_paddingTop=0x7f01002d;
	public static final int grid_paddingBottom=0x7f01002e;
	public static final int viewAbove=0x7f010009;
	public static final int viewBehind=0x7f01000a;
	public static final int mode=0x7f010008;
	public static final int column_count_portrait=0x7f010028;
	public static final int column_count_landscape=0x7f010029;
	public static final int item_margin=0x7f01002a;
}
