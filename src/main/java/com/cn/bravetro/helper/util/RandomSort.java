/*
 * Randomly reorders an int array and returns the values joined by commas.
 */
package com.cn.bravetro.helper.util;

import android.util.Log;

import java.util.Random;

public final class RandomSort {
    private static String TAG = "RandomSort";

    /**
     * 整型数组乱序，将乱序后的结果按逗号拼接，返回结果
     */
    public static String shuffleJoin(int[] array) {
        int length = array.length;
        int[] result = new int[length];
        Random rand = new Random();

        for (int i = 0; i < length; i++) {
            // Each step picks from the slots not yet used and fills the picked slot with the last
            // unused value. For [1,2,3], picking slot 1 gives 2 first and leaves [1,3,3] with
            // slots 0 to 1 still to pick from. The caller's array is changed in place.
            int randomPosition = rand.nextInt(length - i);
            result[i] = array[randomPosition];
            array[randomPosition] = array[length - 1 - i];
        }

        String joined = "";
        for (int value : result) {
            joined += value + ",";
        }

        // This drops the comma after the last value; an empty array gives "".
        joined = StringUtil.trimTrailing(joined, ",");
        Log.d(TAG, "result:" + joined);
        return joined;
    }

}
