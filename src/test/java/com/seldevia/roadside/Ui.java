/*
 * Every helper works on views and fragments that already exist in a set-up activity. click drains
 * the main looper after each click, so work the click posts, including data-binding rebinds that
 * the ViewDataBinding stub schedules there, has run before the caller asserts.
 */
package com.seldevia.roadside;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.core.base.BaseFragment;
import com.seldevia.roadside.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Test helpers: the main screen as the splash opens it, its tab pages, and views by id. */
final class Ui {
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <F extends Fragment> F page(MainActivity main, Class<F> cls) {
        // Only fragments currently added to the support fragment manager are searched, and the
        // first instance of cls wins. If none is found, the test fails with an AssertionError
        // rather than returning null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static String text(View root, int id) {
        // Throws a ClassCastException if the view is not a TextView, and a NullPointerException if
        // no view with that id sits under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view model that BaseActivity or BaseFragment built for the screen. */
    @SuppressWarnings("unchecked")
    static <T> T viewModel(Object screen) throws ReflectiveOperationException {
        // The field is looked up on the base class because getDeclaredField only sees fields
        // declared by that exact class. Any screen that is not an Activity is taken to be a
        // BaseFragment.
        Field field = (screen instanceof Activity ? BaseActivity.class : BaseFragment.class)
                .getDeclaredField("viewModel");
        field.setAccessible(true);
        return (T) field.get(screen);
    }
}
