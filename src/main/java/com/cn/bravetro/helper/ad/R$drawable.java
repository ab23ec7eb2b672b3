package com.cn.bravetro.helper.ad;

/**
 * Holds one drawable resource id as a compile-time int constant.
 */
public final class R$drawable {
    public static final int ic_launcher = 2130837625;
}
