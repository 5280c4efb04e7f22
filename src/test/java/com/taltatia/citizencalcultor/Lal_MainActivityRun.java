package com.taltatia.citizencalcultor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs Lal_MainActivity under Robolectric, presses the keys that -Dkeys names
 * (separated by spaces) and prints each key with the display after it.
 */
@RunWith(RobolectricTestRunner.class)
public class Lal_MainActivityRun {

    @Test
    public void run() {
        Lal_MainActivity activity = Robolectric.buildActivity(Lal_MainActivity.class).setup().get();
        String keys = System.getProperty("keys", "").trim();
        if (keys.isEmpty()) {
            System.out.println(press(activity));
            return;
        }
        for (String key : keys.split("\\s+")) {
            System.out.println(key + "  " + press(activity, key));
        }
    }

    /**
     * Clicks the buttons labelled with these keys, in order, and returns the display after. A
     * number such as "200" is typed a digit at a time.
     */
    static String press(Lal_MainActivity activity, String... keys) {
        TextView display = activity.findViewById(R.id.display);
        // Only buttons in the same parent as the display can be found.
        ViewGroup buttons = (ViewGroup) display.getParent();
        // Spaces go between adjacent digits and points, so "200" is typed as 2 0 0 while "M+" and
        // "1/x" stay whole.
        for (String key : String.join(" ", keys).replaceAll("(?<=[0-9.])(?=[0-9.])", " ").split(" ")) {
            // With no keys the split gives one empty string, so the display is read unchanged.
            if (key.isEmpty()) {
                continue;
            }
            View button = null;
            for (int i = 0; i < buttons.getChildCount() && button == null; i++) {
                View child = buttons.getChildAt(i);
                if (child instanceof Button && ((Button) child).getText().toString().equals(key)) {
                    button = child;
                }
            }
            // An unknown label fails the run rather than being skipped.
            if (button == null) {
                throw new IllegalArgumentException("No key " + key);
            }
            button.performClick();
        }
        return display.getText().toString();
    }
}
