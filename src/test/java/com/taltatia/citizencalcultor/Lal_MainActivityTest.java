/*
 * Builds a fresh activity before each test, after putting the brain's and the activity's statics
 * back to their starting values, then clicks buttons through Lal_MainActivityRun.press and
 * compares the display text. Presses within one test share one activity, so later sequences in a
 * test begin with AC. The trigonometry test compares parsed numbers with a tolerance instead of
 * text.
 */
package com.taltatia.citizencalcultor;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Presses Lal_MainActivity's buttons and reads its display, one test a job, then the error
 * paths that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class Lal_MainActivityTest {
    private Lal_MainActivity activity;

    @Before
    public void start() {
        // The statics as a fresh process has them: the tests share one class loader.
        Lal_CalculatorBrain.new_operator = "";
        Lal_CalculatorBrain.after_check_new_latest_value = 0;
        Lal_GlobalClass.MUPressed = false;
        Lal_MainActivity.DigitFlage_Extra_Pass_value = false;
        Lal_MainActivity.equal_to_flag = false;
        Lal_MainActivity.last_check_value = 0;
        activity = Robolectric.buildActivity(Lal_MainActivity.class).setup().get();
    }

    private String press(String... keys) {
        return Lal_MainActivityRun.press(activity, keys);
    }

    @Test
    public void numberEntryWithPoint() {
        // With nothing pressed, the display holds String.valueOf the initial result.
        assertEquals("0.0", press());
        assertEquals("0.", press("."));
        // Appends to the "0." entry: the 5 gives "0.5" and the second "." is ignored.
        assertEquals("0.5", press("5", "."));
        assertEquals("2.5", press("x", "5", "="));
    }

    @Test
    public void arithmeticWithEquals() {
        assertEquals("8.0", press("5", "+", "3", "="));
        assertEquals("5.0", press("AC", "9", "-", "4", "="));
        assertEquals("42.0", press("AC", "6", "x", "7", "="));
        assertEquals("4.0", press("AC", "8", "/", "2", "="));
    }

    @Test
    public void repeatedEquals() {
        // Repeated "=" here does not reapply the last operand: three after 5 + 3 give 24.0, not
        // 14.0, and two after 6 / 3 give 2.0.
        assertEquals("24.0", press("5", "+", "3", "=", "=", "="));
        assertEquals("2.0", press("AC", "6", "/", "3", "=", "="));
    }

    @Test
    public void addOnAfterMultipliedPercent() {
        // A new brain, as one after AC: + = adds the 20 to the 200.
        assertEquals("220.0", press("200", "x", "10", "%", "+", "="));
    }

    @Test
    public void percentAfterEachOperator() {
        // Worked values: 200 + 10% = 220, 200 - 10% = 180, 200 x 10% = 20, and 25 / 10% = 25 / 0.1
        // = 250.
        assertEquals("220.0", press("200", "+", "10", "%"));
        assertEquals("180.0", press("AC", "200", "-", "10", "%"));
        assertEquals("20.0", press("AC", "200", "x", "10", "%"));
        assertEquals("250.0", press("AC", "25", "/", "10", "%"));
    }

    @Test
    public void markUpThenPercent() {
        // 80 marked up so that 20% of the result is margin: 80 / (1 - 0.2) = 100.
        assertEquals("100.0", press("80", "MU", "20", "%"));
    }

    @Test
    public void memoryAddSubtractRecall() {
        assertEquals("8.0", press("5", "M+", "3", "M+", "MR"));
        assertEquals("3.0", press("AC", "5", "M+", "2", "M-", "MR"));
    }

    @Test
    public void memoryClear() {
        assertEquals("0.0", press("5", "M+", "MC", "MR"));
        assertEquals("2.0", press("AC", "5", "M+", "MC", "2", "M+", "MR"));
    }

    @Test
    public void grandTotalRecallsTheLastResult() {
        // GT shows the last result, 8.0, not the typed 2.
        assertEquals("8.0", press("5", "+", "3", "=", "2", "GT"));
    }

    @Test
    public void allClearResetsEntryMemoryAndTotal() {
        assertEquals("0.0", press("5", "+", "3", "=", "5", "M+", "AC"));
        assertEquals("0.0", press("MR"));
        assertEquals("0.0", press("GT"));
        assertEquals("4.0", press("2", "+", "2", "="));
    }

    @Test
    public void correctDropsTheLastCharacter() {
        // Dropping "5" from "12.5" leaves the entry "12.", shown as the result 12.0, and the next
        // digit continues after the point.
        assertEquals("12.0", press("1", "2", ".", "5", "CORRECT"));
        assertEquals("12.3", press("3"));
    }

    @Test
    public void unaryKeys() {
        assertEquals("3.0", press("9", "SQUR"));
        assertEquals("16.0", press("AC", "4", "x\u00b2"));
        assertEquals("0.25", press("AC", "4", "1/x"));
        assertEquals("-5.0", press("AC", "5", "+/-"));
    }

    @Test
    public void trigonometryInDegrees() {
        assertEquals(0.5, Double.parseDouble(press("30", "sin")), 1e-9);
        assertEquals(0.5, Double.parseDouble(press("AC", "60", "cos")), 1e-9);
        assertEquals(1.0, Double.parseDouble(press("AC", "45", "tan")), 1e-9);
    }

    @Test
    public void checkReviewsEachStep() {
        press("5", "+", "3", "=");
        assertEquals("+01 5.0", press("Check"));
        assertEquals("=02 3.0", press("Check"));
        assertEquals("+01 5.0", press("Check"));
        assertEquals("8.0", press("="));
        // AC forgets the steps: Check then goes to the brain like any other key.
        assertEquals("0.0", press("AC", "Check"));
    }

    @Test
    public void errorPathsKeepTheOperand() {
        // Dividing by zero and 1/x of zero both show 0.0. CORRECT straight after "+" leaves the
        // pending 5 + so that 3 = still gives 8.
        assertEquals("0.0", press("8", "/", "0", "="));
        assertEquals("0.0", press("AC", "0", "1/x"));
        assertEquals("5.0", press("AC", "5", "+", "CORRECT"));
        assertEquals("8.0", press("3", "="));
    }
}
