/*
 * Keeps only the application context, so toasts can be shown without an activity and no activity
 * is held.
 */
package com.seldevia.roadside.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts through the application context that init hands in.
 */
public class ToastUtils {
    private static Context sContext;

    /**
     * Must run before showShort. RoadsideApplication calls it in onCreate.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
