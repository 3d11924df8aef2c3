/*
 * Checks MainActivity's screen: the three radio tabs move the ViewPager and colour the chosen
 * label, and a refresh message on the Messenger bus returns to the first tab. It also checks that
 * a second Back within two seconds finishes all activities, and that the shared toolbar shows
 * titles, status bar padding and a back arrow only on inner screens. Time is advanced by idling
 * Robolectric's main looper instead of waiting.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.ui.activity.CalculatorActivity;
import com.seldevia.roadside.ui.activity.MainActivity;
import com.seldevia.roadside.ui.activity.SplashActivity;
import com.seldevia.roadside.ui.fragment.group.GroupFragment;
import com.seldevia.roadside.ui.fragment.square.SquareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

/** The main screen's tabs, the refresh message, double Back and the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Text colours of the checked and unchecked labels as ARGB ints, compared against
     * getCurrentTextColor.
     */
    private static final int RED = 0xFFFC1300;
    private static final int GREY = 0xFF9E9E9E;

    @Test
    public void tabsMoveThePagerAndColourTheChosenLabel() {
        MainActivity main = Ui.main();
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.tabHomeRbtn, R.id.tabGroupRbtn, R.id.tabMineRbtn};
        assertEquals(0, pager.getCurrentItem());
        // Visits pages 1, 2 and then 0, so every click changes the tab and the return to the first
        // tab is covered too.
        for (int page : new int[]{1, 2, 0}) {
            Ui.click(main.getWindow().getDecorView(), tabs[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == page ? RED : GREY, ((TextView) main.findViewById(tabs[i])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void refreshMessageBringsTheFirstTabBack() {
        MainActivity main = Ui.main();
        Ui.click(main.getWindow().getDecorView(), R.id.tabMineRbtn);
        // The test passes only if this token matches the one MainActivity listens for.
        Messenger.getDefault().sendNoMsg("token_mainviewmodel_refresh");
        // Idles the looper so that any work posted because of the message runs before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.tabHomeRbtn)).isChecked());
    }

    @Test
    public void secondBackWithinTwoSecondsFinishesEveryActivity() {
        // A SplashActivity is started as well, to show that the second Back finishes activities
        // other than MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Ui.main();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The first Back only shows the exit_app toast and leaves the activity running.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 1.5 seconds later is inside the two-second window, so the next Back counts as the second
        // press.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        SecurityManager before = System.getSecurityManager();
        // Allows every permission except exit, turning System.exit into an exception; the earlier
        // manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
            // System.exit(0), refused so that the test JVM goes on
        } finally {
            System.setSecurityManager(before);
        }
        // Both activities were already finishing when the exit call was refused.
        assertTrue(main.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void toolbarShowsTitlesAndItsBackArrowClosesInnerScreens() {
        MainActivity main = Ui.main();
        View square = Ui.page(main, SquareFragment.class).getView();
        View group = Ui.page(main, GroupFragment.class).getView();
        assertEquals("摆摊秘籍", Ui.text(square, R.id.tvTitle));
        assertEquals("摆摊打卡", Ui.text(group, R.id.tvTitle));
        // The back arrow is hidden on both tab pages.
        assertEquals(View.GONE, square.findViewById(R.id.ivBack).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.ivBack).getVisibility());
        // Looks up the platform's status_bar_height dimension by name; the toolbar's top padding
        // must equal it.
        int statusBar = main.getResources().getDimensionPixelSize(
                main.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        assertEquals(statusBar, square.findViewById(R.id.include).getPaddingTop());

        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertEquals("摆摊打卡", Ui.text(calculator, R.id.tvTitle));
        View back = calculator.findViewById(R.id.ivBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        // On an inner screen the visible back arrow finishes the activity.
        back.performClick();
        assertTrue(calculator.isFinishing());
    }
}
