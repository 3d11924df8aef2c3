/*
 * Drives the app under Robolectric to check the mine tab, the screen for setting the user name and
 * the login screen. Tests build screens through the Ui helpers or Robolectric.buildActivity, seed
 * MMKVUtils with stored values, click views and then read back texts, recorded intents, toasts and
 * dialogs. Values stored after the tab was first shown are checked on the same view object after a
 * tab switch, so the tests expect the page to refresh when it is shown again.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.ui.activity.MainActivity;
import com.seldevia.roadside.ui.activity.user.LoginActivity;
import com.seldevia.roadside.ui.activity.user.PhoneLoginActivity;
import com.seldevia.roadside.ui.fragment.mine.MineFragment;
import com.seldevia.roadside.viewmodel.user.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The mine page, setting the user name and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Ui.click drains the main looper after the tab click, so work the click posted has run before
     * Ui.page searches the fragment manager. Callers keep the returned view and read it again
     * after later switches.
     */
    static View mineTab(MainActivity main) {
        Ui.click(main.getWindow().getDecorView(), R.id.tabMineRbtn);
        return Ui.page(main, MineFragment.class).getView();
    }

    @Test
    public void minePageShowsNameIncomeAndDaysAgainOnEachResume() {
        MainActivity main = Ui.main();
        View mine = mineTab(main);
        // Before anything is stored, the page is expected to show the placeholder name and zero
        // totals.
        assertEquals("设置用户名", Ui.text(mine, R.id.tvName));
        assertEquals("0元", Ui.text(mine, R.id.tvIncome));
        assertEquals("0天", Ui.text(mine, R.id.tvDays));
        assertNotNull(((ImageView) mine.findViewById(R.id.ivAvatar)).getDrawable());

        // Two clock entries share one day, and a third falls on the next day with empty money.
        // Income is therefore expected as 12.5 + 7 = 19.5, and days as the two distinct days, with
        // the empty money adding nothing.
        MMKVUtils.getInstance().putString("SP_PHONE_LOGIN_NUM", "老王");
        MMKVUtils.getInstance().putString("SP_CLOCK", "[{\"time\":\"2026.12.01\",\"money\":\"12.5\"},"
                + "{\"time\":\"2026.12.01\",\"money\":\"7\"},{\"time\":\"2026.12.02\",\"money\":\"\"}]");
        // Switching to home and back is the only step between storing and checking, so the refresh
        // must come from showing the tab again.
        Ui.click(main.getWindow().getDecorView(), R.id.tabHomeRbtn);
        mineTab(main);
        assertEquals("老王", Ui.text(mine, R.id.tvName));
        assertEquals("19.5元", Ui.text(mine, R.id.tvIncome));
        assertEquals("2天", Ui.text(mine, R.id.tvDays));
    }

    @Test
    public void settingTheUserNameStoresItAndRefreshesTheMinePage() {
        // The name is seeded before MainActivity is built, so the name field on the next screen is
        // expected to come prefilled with it.
        MMKVUtils.getInstance().putString("SP_PHONE_LOGIN_NUM", "老王");
        MainActivity main = Ui.main();
        View mine = mineTab(main);
        // Robolectric only records the intent that the avatar click starts and does not launch it,
        // so the name screen is built separately below.
        mine.findViewById(R.id.ivAvatar).performClick();
        assertEquals(PhoneLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        assertEquals("设置用户名", Ui.text(login, R.id.tvTitle));
        EditText name = login.findViewById(R.id.etName);
        assertEquals("老王", name.getText().toString());
        // A name made only of spaces is expected to count as empty: a toast appears and the screen
        // stays open.
        name.setText("  ");
        Ui.click(login.getWindow().getDecorView(), R.id.btnConfirm);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        name.setText("小李");
        Ui.click(login.getWindow().getDecorView(), R.id.btnConfirm);
        // A valid name first shows a dialog. Storing the name, refreshing the mine page of the
        // other activity, dismissing the dialog, toasting and finishing are all expected only once
        // the main looper has run 2000 ms of delayed work.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals("小李", MMKVUtils.getInstance().getString("SP_PHONE_LOGIN_NUM"));
        assertEquals("小李", Ui.text(mine, R.id.tvName));
        assertFalse(dialog.isShowing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginScreenBindsItsButtonAndPhoneEntry() throws ReflectiveOperationException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.toolbar).getVisibility());
        View button = login.findViewById(R.id.btnLogin);
        assertTrue(button.hasOnClickListeners());
        // The click must be handled without closing the login screen.
        button.performClick();
        assertFalse(login.isFinishing());

        View phone = login.findViewById(R.id.tvPhoneLogin);
        assertEquals(View.VISIBLE, phone.getVisibility());
        // The view model is read by reflection. Its observable change reaches the view only
        // through a rebind that the ViewDataBinding stub posts to the main looper, hence the idle
        // before the check.
        Ui.<LoginViewModel>viewModel(login).loginPhoneVisible.set(View.GONE);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, phone.getVisibility());
    }
}
