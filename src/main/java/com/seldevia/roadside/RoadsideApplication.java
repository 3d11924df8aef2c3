/*
 * Runs once per process before any screen exists, so the MMKV store and ToastUtils' context are
 * ready before any screen uses them.
 */
package com.seldevia.roadside;

import android.app.Application;

import com.seldevia.roadside.core.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * Sets up the store and the toast context that the utils use.
 */
public class RoadsideApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);
    }
}
