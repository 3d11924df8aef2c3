/*
 * Exercises ControlDistributeLinearLayout and StatusBarHeightView on their own, without any app
 * screen. Each widget is built from an attribute set made by Robolectric, then laid out or
 * measured by hand. It is checked for its touch handling, or for its height against the platform
 * status_bar_height dimension. JUnit creates a new instance per test method, so each test gets a
 * freshly set-up plain Activity.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.seldevia.roadside.core.utils.statusbar.StatusBarHeightView;
import com.seldevia.roadside.core.widget.ControlDistributeLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two layout widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void controlDistributeLayoutSwallowsTouchesWhileItsFlagIsSet() {
        // isDistributeEvent is set to true through the attribute set, so the layout starts out
        // swallowing touches.
        ControlDistributeLinearLayout layout = new ControlDistributeLinearLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.isDistributeEvent, "true").build());
        View child = new View(activity);
        layout.addView(child);
        // Both views are laid out by hand over the same 100 by 100 box, so that a down event at
        // (10, 10) falls on the child.
        layout.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 100);
        boolean[] touched = {false};
        child.setOnTouchListener((v, event) -> touched[0] = true);

        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(touched[0]);
        // Clearing the flag and sending the same down event again shows that the flag alone
        // decides whether the child sees it.
        layout.setDistributeEvent(false);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(touched[0]);
        // A layout built without attributes must start with the flag cleared.
        assertFalse(new ControlDistributeLinearLayout(activity).isDistributeEvent());
    }

    @Test
    public void statusBarHeightViewIsAsTallAsTheStatusBarOrPadsByIt() {
        // The platform status bar height in pixels, looked up by name so that the expected value
        // follows Robolectric's resources.
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        StatusBarHeightView bar = new StatusBarHeightView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.use_type, "use_height").build());
        // With use_height, the view is measured with an exact 500 px height yet must report the
        // status bar height, so it overrides the exact spec.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(statusBar, bar.getMeasuredHeight());

        StatusBarHeightView padded = new StatusBarHeightView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.use_type, "use_padding_top").build());
        // With use_padding_top, the padding is already present right after construction, before
        // any measure, and the exact 500 px spec is then kept as is.
        assertEquals(statusBar, padded.getPaddingTop());
        padded.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(500, padded.getMeasuredHeight());
    }
}
