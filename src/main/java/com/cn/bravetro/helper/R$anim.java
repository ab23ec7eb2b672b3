package com.cn.bravetro.helper;

/**
 * Each ID packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x04 for animations, then
 * the entry index. So alpha is entry 0 and zoom_out is entry 0x11, 18 in all.
 */
public final class R$anim {
  public static final int alpha = 0x7f040000;
  public static final int alpha2 = 0x7f040001;
  public static final int entrance = 0x7f040002;
  public static final int in = 0x7f040003;
  public static final int list_anim = 0x7f040004;
  public static final int loading = 0x7f040005;
  public static final int login_icon = 0x7f040006;
  public static final int out = 0x7f040007;
  public static final int push_up_in = 0x7f040008;
  public static final int push_up_out = 0x7f040009;
  public static final int slide_in_left = 0x7f04000a;
  public static final int slide_in_right = 0x7f04000b;
  public static final int slide_out_left = 0x7f04000c;
  public static final int slide_out_right = 0x7f04000d;
  public static final int trans = 0x7f04000e;
  public static final int trans2 = 0x7f04000f;
  public static final int zoom_in = 0x7f040010;
  public static final int zoom_out = 0x7f040011;
}
