/*
 * Drives a fresh CalculatorActivity for each key sequence through ClockInTest's helpers and
 * compares the text the display ends with. The cases pin down how operators replace each other,
 * how long operands may grow, how = evaluates and formats, and that results keep a dot even when
 * the default locale writes decimals with a comma.
 */
package com.seldevia.roadside;

import static com.seldevia.roadside.ClockInTest.calculator;
import static com.seldevia.roadside.ClockInTest.press;
import static com.seldevia.roadside.ClockInTest.shown;
import static org.junit.Assert.assertEquals;

import com.seldevia.roadside.ui.activity.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The rules of CalculatorView that the keypad and the saved record rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {
    /**
     * Each call builds a new activity, so no state carries over from one sequence to the next.
     */
    private static String after(String keys) {
        CalculatorActivity activity = calculator();
        press(activity, keys);
        return shown(activity);
    }

    @Test
    public void operatorsSwapAndDoNotRepeat() {
        // An operator after an operator replaces it, and one after a full expression first
        // evaluates it: 3+4+ shows 7+, and 3-5- shows -2-.
        assertEquals("5+", after("5-+"));
        assertEquals("5-", after("5+-"));
        assertEquals("5+", after("5++"));
        assertEquals("7+", after("3+4+"));
        assertEquals("-2-", after("3-5-"));
    }

    @Test
    public void operandsKeepTheirLengthAndDecimalLimits() {
        // Operands stop at nine digits and two decimals, a lone dot gains a leading zero, and a
        // leading zero is dropped before a digit.
        assertEquals("123456789", after("1234567890"));
        assertEquals("5+123456789", after("5+1234567890"));
        assertEquals("1.23", after("1.234"));
        assertEquals("1.2", after("1.2."));
        assertEquals("0.", after("."));
        assertEquals("5+0.", after("5+."));
        assertEquals("5", after("05"));
    }

    @Test
    public void evaluation() {
        // 9-12 gives -3, 2.5+2.5 prints 5 without a fraction, and a sum past nine digits such as
        // 999999999+1 switches to exponent form.
        assertEquals("-3", after("9-12="));
        assertEquals("5", after("2.5+2.5="));
        assertEquals("7", after("7+="));
        assertEquals("1.000000e+09", after("999999999+1="));
        assertEquals("0", after("999999999+1=+"));
        assertEquals("5", after("1+1=5"));
        assertEquals("0.", after("1+1=."));
        assertEquals("", after("1D"));
        assertEquals("1.000000e+09", after("999999999+1=="));
        assertEquals("+5", after("+5-="));
        assertEquals("5", after("+5-.="));
        assertEquals("", after("+="));
    }

    @Test
    public void resultsKeepADotInACommaLocale() {
        Locale locale = Locale.getDefault();
        // Germany's locale writes decimals with a comma; the finally block restores the earlier
        // default so other tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("5", after("2.5+2.5="));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
