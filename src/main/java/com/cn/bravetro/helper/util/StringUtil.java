package com.cn.bravetro.helper.util;

public final class StringUtil {
    /**
     * 去除字符串末尾的特定字符
     *
     * @param s 源字符串
     * @param trimStr 要去除的字符
     * @return 修剪后的字符串
     */
    public static String trimTrailing(String s, String trimStr) {
        // trimStr goes inside a regex character class, so any mix of its characters is removed
        // from the end. For example, ("1,2,,", ",") gives "1,2". Characters such as "]", "\\" or
        // "^" change the class.
        String p = "[" + trimStr + "]+$";
        return s.replaceAll(p, "");
    }

}
