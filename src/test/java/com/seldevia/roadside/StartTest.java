/*
 * Checks the splash screen under Robolectric. The first test leaves storage ungranted, expects the
 * denial toast, and advances the paused main looper in two steps to pin the hand-off to
 * MainActivity at 2000 ms. The second test grants both storage permissions before setup and
 * expects no toast at all.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.seldevia.roadside.ui.activity.MainActivity;
import com.seldevia.roadside.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The splash asks for storage, waits 2000 ms and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void deniedStorageToastsAndMainOpensAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("权限被拒绝！", ShadowToast.getTextOfLatestToast());

        // At 1900 ms nothing may have started yet. The next 100 ms brings the total to exactly
        // 2000 ms, when MainActivity must have been started and the splash must be finishing.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedStorageShowsNoToast() {
        // Robolectric treats permissions as denied until granted, so granting both before setup is
        // what keeps the toast away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowToast.getLatestToast());
    }
}
