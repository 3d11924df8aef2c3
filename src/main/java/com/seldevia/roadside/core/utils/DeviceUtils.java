/*
 * Converts screen units.
 */
package com.seldevia.roadside.core.utils;

import android.content.Context;

public class DeviceUtils {
    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds the result. For example, 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 pixels.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
