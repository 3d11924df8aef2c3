/*
 * Gives one access point to string storage and reads the default store fresh on every call.
 */
package com.seldevia.roadside.core.utils;

import com.tencent.mmkv.MMKV;

/**
 * Strings kept by key in MMKV's default store; MMKV.initialize must have run first.
 */
public class MMKVUtils {
    private static final MMKVUtils sInstance = new MMKVUtils();

    public static MMKVUtils getInstance() {
        return sInstance;
    }

    public String getString(String key) {
        // A key that was never stored gives null.
        return MMKV.defaultMMKV().decodeString(key);
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
