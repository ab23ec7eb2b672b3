/*
 * Builds the URL of an XML file by putting one of the ten backup host prefixes in front of the
 * given path, with the host chosen by the day of the year so it changes daily.
 */
package com.cn.bravetro.helper.util;

import java.util.Date;

public final class CdnUrls {
    private static String[] primaryHosts = {"http://cdn-a0.example/", "http://cdn-a1.example/",
            "http://cdn-a2.example/", "http://cdn-a3.example/", "http://cdn-a4.example/",
            "http://cdn-a5.example/", "http://cdn-a6.example/", "http://cdn-a7.example/",
            "http://cdn-a8.example/", "http://cdn-a9.example/"};

    private static String[] backupHosts = {"http://cdn-b0.example/", "http://cdn-b1.example/",
            "http://cdn-b2.example/", "http://cdn-b3.example/", "http://cdn-b4.example/",
            "http://cdn-b5.example/", "http://cdn-b6.example/", "http://cdn-b7.example/",
            "http://cdn-b8.example/", "http://cdn-b9.example/"};

    /**
     * @param urlPath 文件路径（不含.xml后缀）
     */
    public static String getXmlUrl(String urlPath) {
        // "%tj" formats the day of the year as three digits from 001 to 366, and parseInt turns it
        // into 1 to 366. For example, day 045 gives 45, and 45 % 10 picks backupHosts[5].
        int day = Integer.parseInt(String.format("%tj", new Date()));
        return backupHosts[day % backupHosts.length] + urlPath + ".xml";
    }
}
