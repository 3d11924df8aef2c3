/*
 * Mimics a cold start under Robolectric. It resolves the activity the package declares for MAIN
 * and LAUNCHER, starts it, and advances the main looper two seconds so that delayed work runs. It
 * then starts each activity the current one asked for until none is pending, and prints the class
 * names and the visible non-empty texts of the final screen. It makes no assertions.
 */
package com.seldevia.roadside;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/**
 * Starts the app the way the device launcher does (README: the start command): resolves the
 * manifest's MAIN/LAUNCHER activity, starts it, lets the splash delay run, follows the activity it
 * starts and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity gives null when no launcher activity is declared, and the test then
        // fails here.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        Activity activity = start(intent);
        System.out.println("started: " + activity.getClass().getName());
        // Two seconds of simulated time let a delayed start fire; a longer delay would leave the
        // first activity in place.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next;
        // Follows the chain of starts, asking only the newest activity for its next intent.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        ShadowLooper.idleMainLooper();
        System.out.println("landed on: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent names its target by class name, so the class is loaded by reflection and must
        // be an Activity subclass.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View view) {
        // Skips views that are hidden or have no visible area, and with them their whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
