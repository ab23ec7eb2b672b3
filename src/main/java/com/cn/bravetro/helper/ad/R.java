package com.cn.bravetro.helper.ad;

public final class R {
    /**
     * Holds one drawable resource id as a compile-time int constant.
     */
    public static final class drawable {
        public static final int ic_launcher = 2130837625;
    }
}
