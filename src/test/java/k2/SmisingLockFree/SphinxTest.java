/*
 * Opens Sphinx as Main would and presses its keypad by view id, reading the entry slots' colours
 * to see what was typed; a pass means Sphinx finishes with RESULT_OK and "Pass" set to "1".
 */
package k2.SmisingLockFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SphinxTest {

    private final RunTimeData app = (RunTimeData) RuntimeEnvironment.getApplication();
    private Sphinx sphinx;

    private void open() {
        Intent intent = new Intent(app, Sphinx.class).putExtra("Blocking", "Main");
        sphinx = Robolectric.buildActivity(Sphinx.class, intent).setup().get();
    }

    // Keypad ids as Sphinx gives them: digits as themselves, 12 for "ok".
    private void press(int... keys) {
        for (int key : keys)
            sphinx.findViewById(key).performClick();
    }

    /**
     * Reaches the slot row as the third child of the content root's first view; slots sit at even
     * indexes, so slot 1 is child 2, and each background is a plain colour.
     */
    private int slotColor(int slot) {
        ViewGroup main = (ViewGroup) ((ViewGroup) sphinx.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup slots = (ViewGroup) main.getChildAt(2);
        return ((ColorDrawable) slots.getChildAt(slot * 2).getBackground()).getColor();
    }

    private void assertPassed() {
        assertTrue(sphinx.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sphinx).getResultCode());
        assertEquals("1", shadowOf(sphinx).getResultIntent().getStringExtra("Pass"));
    }

    @Test
    public void wrongEntryEmptiesTheSlotsAndZeroOkPassesWithNoPasscode() {
        open();
        press(1);
        // A typed digit fills the next slot with that digit's KeyColor, so key 1 shows
        // KeyColor[1].
        assertEquals(app.KeyColor[1], slotColor(0));
        press(12);
        assertFalse(sphinx.isFinishing());
        // Pressing ok on a wrong entry clears the slots back to gray and keeps Sphinx open.
        assertEquals(Color.GRAY, slotColor(0));
        press(0, 12);
        assertPassed();
    }

    @Test
    public void savedPasscodePassesOnItsFourthKey() {
        // With "PassWord" saved as 1234 no ok is needed: the fourth matching digit passes.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PassWord", "1234").commit();
        open();
        press(1, 2, 3);
        assertFalse(sphinx.isFinishing());
        press(4);
        assertPassed();
    }
}
