/*
 * Covers the clock-in flow from end to end: the group tab's list of records read from storage
 * under SP_CLOCK, the button that opens CalculatorActivity, the calculator's sixteen-key grid and
 * the record that the last key saves. The static helpers here find views by id and press keys by
 * character, and CalculatorRulesTest reuses press, shown and calculator. Records are stored as a
 * JSON array with the newest appended last, while the list is expected to show the newest first.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.seldevia.roadside.core.utils.JSONUtils;
import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.entity.CalculatorEntity;
import com.seldevia.roadside.ui.activity.CalculatorActivity;
import com.seldevia.roadside.ui.activity.MainActivity;
import com.seldevia.roadside.ui.fragment.group.GroupFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The clock-in list, the calculator it opens, its keypad and the saved record. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    /**
     * Each character's index is that key's position in the grid, so press looks keys up with
     * indexOf; = sits at index 15, the child lastKey reads. A character not in KEYS gives -1,
     * getChildAt returns null, and the click throws.
     */
    static final String KEYS = "789D456+123-Y0.=";
    /**
     * Two stored records in CalculatorEntity's field layout, the second one being the later; the
     * list test expects it on top.
     */
    static final String TWO_RECORDS = "[{\"date\":\"2026.12.01 10.00\",\"time\":\"2026.12.01\",\"price\":\"5元\",\"money\":\"5\"},"
            + "{\"date\":\"2026.12.02 11.30\",\"time\":\"2026.12.02\",\"price\":\"8元\",\"money\":\"8\"}]";

    static View groupTab(MainActivity main) {
        Ui.click(main.getWindow().getDecorView(), R.id.tabGroupRbtn);
        return Ui.page(main, GroupFragment.class).getView();
    }

    /**
     * Returns the first visible TextView directly inside rlEmpty, or null when none is visible,
     * which the tests read as the list being shown instead of the placeholder.
     */
    static TextView placeholder(View group) {
        ViewGroup empty = group.findViewById(R.id.rlEmpty);
        for (int i = 0; i < empty.getChildCount(); i++) {
            if (empty.getChildAt(i) instanceof TextView && empty.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (TextView) empty.getChildAt(i);
            }
        }
        return null;
    }

    static String row(View group, int position, int column) {
        RecyclerView list = group.findViewById(R.id.recyclerView);
        // Works only for rows the RecyclerView has laid out; a position with no view holder makes
        // this line throw.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        // Column 0 is the date text and column 1 the price, going by the assertions that use it.
        return ((TextView) row.getChildAt(column)).getText().toString();
    }

    /** Presses the keys of the calculator, written with the characters of KEYS (D deletes, = is the last key). */
    static void press(CalculatorActivity activity, String keys) {
        GridView grid = activity.findViewById(R.id.gv_calculator);
        for (char key : keys.toCharArray()) {
            grid.getChildAt(KEYS.indexOf(key)).performClick();
            // Runs posted main-thread work after every key, so each click sees the display that
            // the previous one left.
            ShadowLooper.idleMainLooper();
        }
    }

    static String shown(CalculatorActivity activity) {
        return Ui.text(activity, R.id.etResult);
    }

    static String lastKey(CalculatorActivity activity) {
        // Child 15 is the last key, whose label switches between 完成 and = as the keypad test
        // shows.
        return ((TextView) ((GridView) activity.findViewById(R.id.gv_calculator)).getChildAt(15)).getText().toString();
    }

    static CalculatorActivity calculator() {
        return Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    @Test
    public void listShowsStoredRecordsNewestFirstElseThePlaceholder() {
        MainActivity main = Ui.main();
        View group = groupTab(main);
        TextView empty = placeholder(group);
        // With nothing stored, the placeholder shows its text with a top drawable, which is index
        // 1 of getCompoundDrawables.
        assertEquals("暂无数据", empty.getText().toString());
        assertNotNull(empty.getCompoundDrawables()[1]);

        MMKVUtils.getInstance().putString("SP_CLOCK", TWO_RECORDS);
        // Leaving the group tab and coming back is what lets the group page pick up the records
        // just stored.
        Ui.click(main.getWindow().getDecorView(), R.id.tabMineRbtn);
        groupTab(main);
        assertEquals(null, placeholder(group));
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 0 holds the later record, so the list reverses the stored order.
        assertEquals("2026.12.02 11.30", row(group, 0, 0));
        assertEquals("8元", row(group, 0, 1));
        assertEquals("5元", row(group, 1, 1));
    }

    @Test
    public void clockInButtonOpensTheCalculatorWithoutKeyboard() {
        MainActivity main = Ui.main();
        ((ViewGroup) groupTab(main)).getChildAt(2).performClick();
        assertEquals(CalculatorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CalculatorActivity activity = calculator();
        assertEquals("摆摊打卡", Ui.text(activity, R.id.tvTitle));
        // Soft input on focus is off, so the display is typed into only through the grid.
        assertFalse(((EditText) activity.findViewById(R.id.etResult)).getShowSoftInputOnFocus());
        assertEquals(16, ((GridView) activity.findViewById(R.id.gv_calculator)).getChildCount());
    }

    @Test
    public void keypadBuildsAnExpression() {
        CalculatorActivity activity = calculator();
        assertEquals("完成", lastKey(activity));
        press(activity, "12+34");
        assertEquals("12+34", shown(activity));
        // The cursor sits after the five characters of 12+34.
        assertEquals(5, ((EditText) activity.findViewById(R.id.etResult)).getSelectionStart());
        assertEquals("=", lastKey(activity));
        // The + evaluates 12+34 to 46, then 5.123 stops at two decimals as 5.12, and D removes the
        // last character, giving 46+5.1.
        press(activity, "+5.123D");
        assertEquals("46+5.1", shown(activity));
        // Without a final = the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLastKeyStoresTheRecordAndTheListShowsItOnTop() {
        MMKVUtils.getInstance().putString("SP_CLOCK", TWO_RECORDS);
        CalculatorActivity activity = calculator();
        // Here = completes the entry: 12+34 becomes 46, the record is saved and the activity
        // finishes.
        press(activity, "12+34=");
        assertTrue(activity.isFinishing());
        List<CalculatorEntity> records = JSONUtils.fromJson(MMKVUtils.getInstance().getString("SP_CLOCK"),
                new TypeToken<List<CalculatorEntity>>() {
                });
        // The new record is appended after the two stored ones at index 2, even though the list
        // shows it first.
        assertEquals(3, records.size());
        CalculatorEntity record = records.get(2);
        assertEquals("46元", record.getPrice());
        assertEquals("46", record.getMoney());
        // date carries the day and the minute, time only the day, both separated by dots.
        assertTrue(record.getDate().matches("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}\\.\\d{2}"));
        assertTrue(record.getTime().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        assertEquals("46元", row(groupTab(Ui.main()), 0, 1));

        // Pressing = on an empty display still saves a record, priced 0元, at index 3.
        press(calculator(), "=");
        assertEquals("0元", JSONUtils.fromJson(MMKVUtils.getInstance().getString("SP_CLOCK"),
                new TypeToken<List<CalculatorEntity>>() {
                }).get(3).getPrice());
    }
}
