/*
 * Emptiness checks that accept null. isEmpty counts spaces as content, while isTrimEmpty doesn't.
 */
package com.seldevia.roadside.core.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null and for text made only of whitespace.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
