/*
 * Turns button presses into calls on a Lal_CalculatorBrain and shows the outcome in one TextView.
 * Digit and point keys build the typed text in the brain's mStrOperand and pass its parsed value
 * through setOperand. Other keys go to performOperation, and the display then shows getResult.
 * Each operator or "=" press also records a numbered label and the brain's result at that moment,
 * which Check steps through and AC clears.
 */
package com.taltatia.citizencalcultor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The calculator screen: a display and one button a key, every key served by onKey. The static
 * fields are the ones that Lal_CalculatorBrain reads, and size_current_value, the Check label
 * shown.
 */
public class Lal_MainActivity extends Activity {
    public static boolean DigitFlage_Extra_Pass_value;
    public static boolean equal_to_flag;
    public static double last_check_value;
    public static String size_current_value = "";

    private Lal_CalculatorBrain mCalculatorBrain;
    private TextView mDisplay;
    // The steps that Check reviews, one label ("+01") and one value each, and the one shown last.
    private final List<String> mCheckLabels = new ArrayList<>();
    private final List<Double> mCheckValues = new ArrayList<>();
    /**
     * Starts at -1 so the first Check shows step 0; with two steps, Check presses show 0, 1, 0.
     */
    private int mCheckIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDisplay = findViewById(R.id.display);
        mCalculatorBrain = new Lal_CalculatorBrain();
        mDisplay.setText(String.valueOf(mCalculatorBrain.getResult()));
    }

    public void onKey(View view) {
        String key = ((Button) view).getText().toString();
        if (key.matches("[0-9.]")) {
            onDigit(key);
            return;
        }
        // With no recorded steps, Check takes the else branch and goes to the brain like any other
        // key.
        if (key.equals("Check") && !mCheckLabels.isEmpty()) {
            mCheckIndex = (mCheckIndex + 1) % mCheckLabels.size();
            size_current_value = mCheckLabels.get(mCheckIndex);
            last_check_value = mCheckValues.get(mCheckIndex);
            // The two statics are set before this call, so they hold the chosen step when the
            // brain gets Check.
            mCalculatorBrain.performOperation(key);
            mDisplay.setText(size_current_value + " " + last_check_value);
        } else {
            if (key.equals(Lal_CalculatorBrain.ADD) || key.equals(Lal_CalculatorBrain.SUBTRACT)
                    || key.equals(Lal_CalculatorBrain.MULTIPLY) || key.equals(Lal_CalculatorBrain.DIVIDE)
                    || key.equals("=")) {
                // The value stored is the result before this key is applied: "5 + 3 =" records
                // "+01" with 5.0, then "=02" with 3.0.
                String operator = key.equals(Lal_CalculatorBrain.MULTIPLY) ? "*" : key;
                mCheckLabels.add(operator + String.format(Locale.US, "%02d", mCheckLabels.size() + 1));
                mCheckValues.add(mCalculatorBrain.getResult());
            }
            // Set before performOperation, so it is true only while an "=" press is handled.
            equal_to_flag = key.equals("=");
            mCalculatorBrain.performOperation(key);
            if (key.equals(Lal_CalculatorBrain.CLEAR)) {
                DigitFlage_Extra_Pass_value = false;
                mCheckLabels.clear();
                mCheckValues.clear();
                mCheckIndex = -1;
            }
            mDisplay.setText(String.valueOf(mCalculatorBrain.getResult()));
        }
        // After any key but a digit or point, the typed entry starts over, except DEL, which drops
        // one character; DEL on an empty entry leaves it empty.
        String operand = mCalculatorBrain.mStrOperand;
        mCalculatorBrain.mStrOperand = key.equals(Lal_CalculatorBrain.DEL) && !operand.isEmpty()
                ? operand.substring(0, operand.length() - 1) : "";
    }

    // A digit or "." extends the typed entry: a first "." gives "0.", a second one is ignored.
    private void onDigit(String key) {
        String operand = mCalculatorBrain.mStrOperand;
        if (key.equals(".")) {
            if (operand.contains(".")) {
                return;
            }
            if (operand.isEmpty()) {
                key = "0.";
            }
        }
        mCalculatorBrain.mStrOperand = operand + key;
        // Parsed on every keystroke, so "0." and "12." give 0.0 and 12.0.
        mCalculatorBrain.setOperand(Double.parseDouble(mCalculatorBrain.mStrOperand));
        DigitFlage_Extra_Pass_value = true;
        mDisplay.setText(mCalculatorBrain.mStrOperand);
    }
}
