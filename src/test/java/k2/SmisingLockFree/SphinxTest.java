package k2.SmisingLockFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SphinxTest {

    private final RunTimeData app = (RunTimeData) RuntimeEnvironment.getApplication();
    private Sphinx sphinx;

    private void open(String blocking, String pack) {
        Intent intent = new Intent(app, Sphinx.class).putExtra("Blocking", blocking).putExtra("Package", pack);
        sphinx = Robolectric.buildActivity(Sphinx.class, intent).setup().get();
    }

    // Keypad ids as Sphinx gives them: digits as themselves, 12 for "ok".
    private void press(int... keys) {
        for (int key : keys)
            sphinx.findViewById(key).performClick();
    }

    private int slotColor(int slot) {
        ViewGroup main = (ViewGroup) ((ViewGroup) sphinx.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup slots = (ViewGroup) main.getChildAt(2);
        return ((ColorDrawable) slots.getChildAt(slot * 2).getBackground()).getColor();
    }

    private void assertResult(String pass) {
        assertTrue(sphinx.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sphinx).getResultCode());
        assertEquals(pass, shadowOf(sphinx).getResultIntent().getStringExtra("Pass"));
    }

    @Test
    public void wrongEntryEmptiesTheSlotsAndZeroOkPassesWithNoPasscode() {
        open("Main", null);
        press(1);
        assertEquals(app.KeyColor[1], slotColor(0));
        press(12);
        assertFalse(sphinx.isFinishing());
        assertEquals(Color.GRAY, slotColor(0));
        press(0, 12);
        assertResult("1");
    }

    @Test
    public void savedPasscodePassesOnItsFourthKey() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PassWord", "1234").commit();
        open("Main", null);
        press(1, 2, 3);
        assertFalse(sphinx.isFinishing());
        press(4);
        assertResult("1");
    }

    @Test
    public void backFails() {
        open("Main", null);
        sphinx.onBackPressed();
        assertResult("0");
    }

    @Test
    public void killProcessPassLetsThePackageThroughAndLaunchesIt() {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Play");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(game, launcher);

        open("KillProcess", "com.example.game");
        press(0, 12);
        assertEquals("com.example.game", app.SkipApp);
        assertEquals(game, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(sphinx.isFinishing());
    }
}
